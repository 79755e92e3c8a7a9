package com.drararix.share.his.api;

import com.drararix.shared.data.SharedDataStandIn;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

/**
 * Starts a fresh stand-in on a free port for each test class, and beside it a client context set up
 * as a caller's application is.
 */
abstract class StandInClients {

    static ConfigurableApplicationContext standIn;
    static ConfigurableApplicationContext clients;
    static DataSyncApi sync;
    static DataHisApi his;
    static DataSearchApi search;
    static HrHisSearchApi hr;

    @Configuration
    @EnableAutoConfiguration
    @EnableFeignClients(basePackages = "com.drararix.share.his.api")
    static class CallerApplication {
    }

    @BeforeAll
    static void start() {
        standIn = new SpringApplicationBuilder(SharedDataStandIn.class).run("--server.port=0");
        clients = new SpringApplicationBuilder(CallerApplication.class).web(WebApplicationType.NONE).run(
                "--spring.cloud.openfeign.client.config.shared-data.url=http://localhost:"
                        + standIn.getEnvironment().getProperty("local.server.port"),
                "--spring.main.allow-bean-definition-overriding=true");
        sync = clients.getBean(DataSyncApi.class);
        his = clients.getBean(DataHisApi.class);
        search = clients.getBean(DataSearchApi.class);
        hr = clients.getBean(HrHisSearchApi.class);
    }

    @AfterAll
    static void stop() {
        clients.close();
        standIn.close();
    }
}

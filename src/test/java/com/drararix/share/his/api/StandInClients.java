/*
 * Gives each API test class a running SharedDataStandIn server and, beside it, a Feign client
 * context aimed at that server, plus helpers that write sample history through the sync client.
 * start runs the server on a port chosen at startup, reads back the port it bound, and only then
 * builds the client context, so the order of the two builders matters. The four client fields come
 * from that context and are shared by every test of the subclass. writeSample needs start to have
 * run, and stop closes both contexts.
 */
package com.drararix.share.his.api;

import com.drararix.share.his.model.request.HisDataRequest;
import com.drararix.share.his.model.request.HisDimissionRequest;
import com.drararix.shared.data.SharedDataStandIn;

import java.util.List;
import java.util.Map;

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

    /**
     * Has no body: its annotations alone turn on auto-configuration and scan the api package for
     * Feign client interfaces, which getBean later looks up by type.
     */
    @Configuration
    @EnableAutoConfiguration
    @EnableFeignClients(basePackages = "com.drararix.share.his.api")
    static class CallerApplication {
    }

    @BeforeAll
    static void start() {
        // Port 0 lets the server take any free port, which is only known after run returns,
        // through local.server.port.
        standIn = new SpringApplicationBuilder(SharedDataStandIn.class).run("--server.port=0");
        // NONE keeps this context from opening a web server of its own. The url property points
        // Feign clients configured under the name shared-data at the server just started. Allowing
        // overriding lets a later bean definition with the same name replace an earlier one
        // instead of failing startup.
        clients = new SpringApplicationBuilder(CallerApplication.class).web(WebApplicationType.NONE).run(
                "--spring.cloud.openfeign.client.config.shared-data.url=http://localhost:"
                        + standIn.getEnvironment().getProperty("local.server.port"),
                "--spring.main.allow-bean-definition-overriding=true");
        sync = clients.getBean(DataSyncApi.class);
        his = clients.getBean(DataHisApi.class);
        search = clients.getBean(DataSearchApi.class);
        hr = clients.getBean(HrHisSearchApi.class);
    }

    /**
     * Sends one version of one record through the sync client and returns the response data. From
     * SharedDataStandIn that data is the stored version count, 1 for each write.
     */
    static Object save(String bid, String day, Map<String, Object> dataMap) {
        HisDataRequest request = new HisDataRequest();
        request.setDataBid(bid);
        request.setEffectiveDate(day);
        request.setDataMap(dataMap);
        return sync.saveData(request).getData();
    }

    /**
     * Departments 1, 2 (under 3 from 03-01) and 3 (from 02-01, disabled from 04-01); employees 101
     * (did 1, then did 2 reporting to 102 from 02-15), 102 (did 1) and 103 (did 2, reporting to 102,
     * left on 03-01).
     */
    static void writeSample() {
        // SharedDataStandIn merges each write onto the version in force that day. The later
        // partial maps therefore keep the earlier fields: dep-2 on 03-01, dep-3 on 04-01 and
        // emp-101 on 02-15 keep their names, dids and statuses.
        save("dep-1", "2024-01-01", Map.of("did", 1, "name", "总部", "organizationUnitStatus", "Enable",
                "positionList", List.of(Map.of("bid", "p1", "name", "经理"))));
        save("dep-2", "2024-01-01", Map.of("did", 2, "name", "研发部", "parentDid", 1, "organizationUnitStatus", "Enable"));
        save("dep-3", "2024-02-01", Map.of("did", 3, "name", "销售部", "parentDid", 1, "organizationUnitStatus", "Enable"));
        save("dep-2", "2024-03-01", Map.of("parentDid", 3));
        save("dep-3", "2024-04-01", Map.of("organizationUnitStatus", "Disable"));
        save("emp-101", "2024-01-01", Map.of("eid", 101, "fullName", "张三", "employeeCode", "E101", "did", 1,
                "positionBid", "p1", "hiringStatus", "Active"));
        save("emp-101", "2024-02-15", Map.of("did", 2, "directReportEid", 102));
        save("emp-102", "2024-01-01", Map.of("eid", 102, "fullName", "李四", "did", 1, "hiringStatus", "Active"));
        save("emp-103", "2024-01-01", Map.of("eid", 103, "fullName", "王五", "did", 2, "hiringStatus", "Active",
                "directReportEid", 102));
        // The leave goes through the dimission endpoint rather than save. SharedDataStandIn copies
        // the request's non-null fields, except paramCid, dataBid and effectiveDate, into a
        // version dated 2024-03-01 on top of what emp-103 already holds.
        HisDimissionRequest leave = new HisDimissionRequest();
        leave.setDataBid("emp-103");
        leave.setEffectiveDate("2024-03-01");
        leave.setGmtLeave("2024-03-01");
        leave.setHiringStatus("Left");
        sync.dimissionHis(leave);
    }

    @AfterAll
    static void stop() {
        // Each SharedDataStandIn context holds its own in-memory stores, so closing it here means
        // the next test class starts with no data.
        clients.close();
        standIn.close();
    }
}

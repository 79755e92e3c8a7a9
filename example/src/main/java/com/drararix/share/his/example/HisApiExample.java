/*
 * Command-line client that writes one department and two employee records through the sync client,
 * then reads them back three ways and prints each result as JSON: chosen employee fields on
 * 2024-02-15, the department tree fetched for January through February, and the headcount of
 * department 10. Spring Boot builds the context without a web server and calls run once the
 * clients are injected. main closes the context after run returns, so the program ends when the
 * calls are done.
 */
package com.drararix.share.his.example;

import com.drararix.commons.util.JsonUtil;
import com.drararix.share.his.api.DataSearchApi;
import com.drararix.share.his.api.DataSyncApi;
import com.drararix.share.his.api.HrHisSearchApi;
import com.drararix.share.his.domain.HisDepTree;
import com.drararix.share.his.domain.HisEmpFieldEnum;
import com.drararix.share.his.model.request.HisDataRequest;
import com.drararix.share.his.model.request.HisDepInfoRequest;
import com.drararix.share.his.model.request.HisDepSimpleInfoRequest;
import com.drararix.share.his.model.request.HisEmpInfoRequest;

import java.util.List;
import java.util.Map;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * 示例:调用方应用通过客户端写入一个部门和两名员工,再读回并打印。
 * 服务地址默认 http://localhost:8600,可用 --spring.cloud.openfeign.client.config.shared-data.url=... 修改。
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.drararix.share.his.api")
public class HisApiExample implements CommandLineRunner {

    /**
     * Set once by the constructor and used only by run.
     */
    private final DataSyncApi dataSyncApi;
    private final DataSearchApi dataSearchApi;
    private final HrHisSearchApi hrHisSearchApi;

    public HisApiExample(DataSyncApi dataSyncApi, DataSearchApi dataSearchApi, HrHisSearchApi hrHisSearchApi) {
        this.dataSyncApi = dataSyncApi;
        this.dataSearchApi = dataSearchApi;
        this.hrHisSearchApi = hrHisSearchApi;
    }

    /**
     * Properties set on the builder are Spring Boot defaults, so command-line arguments passed to
     * run override them.
     */
    public static void main(String[] args) {
        // 四个客户端同名 shared-data,需允许同名bean覆盖
        new SpringApplicationBuilder(HisApiExample.class).web(WebApplicationType.NONE)
                .properties("spring.cloud.openfeign.client.config.shared-data.url=http://localhost:8600",
                        "spring.main.allow-bean-definition-overriding=true")
                .run(args).close();
    }

    /**
     * Sends one version of a record: dataBid names the record, effectiveDate the day the version
     * starts and dataMap its fields; the reply is not read.
     */
    private void save(String dataBid, String effectiveDate, Map<String, Object> dataMap) {
        HisDataRequest request = new HisDataRequest();
        request.setDataBid(dataBid);
        request.setEffectiveDate(effectiveDate);
        request.setDataMap(dataMap);
        dataSyncApi.saveData(request);
    }

    @Override
    public void run(String... args) {
        save("dep-10", "2024-01-01", Map.of("did", 10, "name", "研发部", "organizationUnitStatus", "Enable"));
        save("emp-1", "2024-01-01", Map.of("eid", 1, "fullName", "张三", "did", 10, "hiringStatus", "Active"));
        // emp-2 starts on 2024-02-01, so both employees already have a version on the 2024-02-15
        // query day.
        save("emp-2", "2024-02-01", Map.of("eid", 2, "fullName", "李四", "did", 10, "hiringStatus", "Active"));

        // addField picks the fields returned per employee, and the eid list limits the query to
        // the two employees just written.
        HisEmpInfoRequest empRequest = new HisEmpInfoRequest()
                .addField(HisEmpFieldEnum.FULL_NAME, HisEmpFieldEnum.DID, HisEmpFieldEnum.HIRING_STAUTS);
        empRequest.setDate("2024-02-15");
        empRequest.setEidList(List.of(1, 2));
        System.out.println("员工 2024-02-15: " + JsonUtil.toJson(dataSearchApi.searchEmpInfoByDate(empRequest).getData()));

        HisDepSimpleInfoRequest treeRequest = new HisDepSimpleInfoRequest();
        treeRequest.setStart("2024-01-01");
        treeRequest.setEnd("2024-02-29");
        HisDepTree tree = hrHisSearchApi.listDepInfoByDateRange(treeRequest).getData();
        // getDateList reads a single day out of the tree that was fetched for the whole range.
        System.out.println("部门树 2024-02-15: " + JsonUtil.toJson(tree.getDateList("2024-02-15")));

        HisDepInfoRequest countRequest = new HisDepInfoRequest();
        countRequest.setDate("2024-02-15");
        countRequest.setDids(List.of(10));
        System.out.println("部门人数 2024-02-15: " + JsonUtil.toJson(hrHisSearchApi.getEmpCountByDids(countRequest).getData()));
    }
}

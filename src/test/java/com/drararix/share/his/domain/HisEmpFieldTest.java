/*
 * Checks how HisEmpInfoRequest.addField gathers field enums, how HisEmpFieldEnum turns them into
 * property names and object field names, and that HisEmpInfo.clean keeps only the employee's
 * identity fields and version date.
 */
package com.drararix.share.his.domain;

import com.drararix.share.his.model.request.HisEmpInfoRequest;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class HisEmpFieldTest {

    @Test
    void addFieldKeepsFirstSeenOrderAndTheEnumNamesThePropertyAndObjectFields() {
        // JOB_BID given twice and a null array add nothing new, so the list holds each field once,
        // in the order first seen.
        HisEmpInfoRequest request = new HisEmpInfoRequest()
                .addField(HisEmpFieldEnum.JOB_BID, HisEmpFieldEnum.EID, HisEmpFieldEnum.JOB_BID)
                .addField((HisEmpFieldEnum[]) null)
                .addField(HisEmpFieldEnum.DEP_NAME);

        assertThat(request.getFields()).containsExactly(HisEmpFieldEnum.JOB_BID, HisEmpFieldEnum.EID, HisEmpFieldEnum.DEP_NAME);
        assertThat(HisEmpFieldEnum.listField(request.getFields())).containsExactly("jobBid", "eid", "depName");
        // The object names differ from the property names: jobBid becomes job_description and
        // depName becomes did__info, while eid stays eid.
        assertThat(HisEmpFieldEnum.listObjField(request.getFields())).containsExactly("job_description", "eid", "did__info");
        // A null field list gives an empty list rather than null.
        assertThat(HisEmpFieldEnum.listField(null)).isEmpty();
    }

    @Test
    void cleanKeepsOnlyTheIdentityOfTheEmployee() {
        HisEmpInfo info = new HisEmpInfo();
        info.setEid(5);
        info.setFullName("张三");
        info.setEmployeeCode("E005");
        info.setVerTime("2024-01-01");
        info.setDid(3);
        info.setDepName("研发部");
        info.setPositionBid("p1");
        info.setJobGrade("P6");
        info.setHiringStatus("Active");
        info.setHiringType("FullTime");

        // Of the ten fields set above, four survive: eid, fullName, employeeCode and verTime. The
        // other six become null.
        info.clean();

        assertThat(info).extracting("eid", "fullName", "employeeCode", "verTime")
                .containsExactly(5, "张三", "E005", "2024-01-01");
        assertThat(info).extracting("did", "depName", "positionBid", "jobGrade", "hiringStatus", "hiringType")
                .containsOnlyNulls();
    }
}

/*
 * Checks organization and staffing queries against the shared sample. The sample holds three
 * departments: 总部 (did 1), 研发部 (did 2) and 销售部 (did 3). Did 3 is absent on 2024-01-01, appears by
 * 2024-03-01 with did 2 under it, and is disabled from 2024-04-01. The tests cover department
 * lists and the dated tree, paging, headcounts that leave out employees who have left unless
 * asked, eid lookups for authorization ranges, employee position periods and lookups on past
 * versions.
 */
package com.drararix.share.his.api;

import com.drararix.share.his.domain.DepPosition;
import com.drararix.share.his.domain.HisDepTree;
import com.drararix.share.his.domain.HisEmpSingle;
import com.drararix.share.his.model.request.HisDataByConditionRequest;
import com.drararix.share.his.model.request.HisDataWorkUnitListRequest;
import com.drararix.share.his.model.request.HisDepInfoRequest;
import com.drararix.share.his.model.request.HisDepSimpleInfoRequest;
import com.drararix.share.his.model.request.HisEidForAuthRequest;
import com.drararix.share.his.model.request.HisEmpSingleRequest;
import com.drararix.share.his.model.request.HisSearchRequest;
import com.drararix.share.his.model.request.PersonalInfoHisRequest;
import com.drararix.shared.data.domain.request.QueryRequest;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.drararix.share.his.api.DataSearchApiTest.condition;
import static com.drararix.share.his.api.DataSearchApiTest.eids;
import static com.drararix.share.his.api.DataSearchApiTest.field;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

class HrHisSearchApiTest extends StandInClients {

    @BeforeAll
    static void data() {
        writeSample();
    }

    static HisDepInfoRequest onDay(String date) {
        HisDepInfoRequest request = new HisDepInfoRequest();
        request.setDate(date);
        return request;
    }

    static HisEmpSingle single(Integer eid, String date, String startDate, String endDate) {
        HisEmpSingle single = new HisEmpSingle();
        single.setEid(eid);
        single.setDate(date);
        single.setStartDate(startDate);
        single.setEndDate(endDate);
        return single;
    }

    @Test
    void organization() {
        HisDepInfoRequest request = onDay("2024-04-15");
        // Each department comes with the version in force on 2024-04-15; did 3 is included
        // although disabled, since no status filter is set.
        assertThat(hr.listAllDepInfo(request).getData()).extracting("did", "name", "bid", "verTime")
                .containsExactly(tuple(1, "总部", "dep-1", "2024-01-01"), tuple(2, "研发部", "dep-2", "2024-03-01"),
                        tuple(3, "销售部", "dep-3", "2024-04-01"));
        // No version falls between 2024-04-15 and 2024-04-20, so both days give the same list.
        assertThat(hr.listAllDepInfo(onDay("2024-04-20")).getData()).isEqualTo(hr.listAllDepInfo(request).getData());
        request.setDepStatus(List.of("Enable"));
        assertThat(hr.listAllDepInfoSimple(request).getData()).extracting("did").containsExactly(1, 2);
        request.setDids(List.of(2, 3));
        // The status filter still applies, so of dids 2 and 3 only the enabled 2 remains.
        assertThat(hr.listDeptByDids(request).getData()).extracting("did").containsExactly(2);

        HisDepSimpleInfoRequest range = new HisDepSimpleInfoRequest();
        range.setStart("2024-01-01");
        range.setEnd("2024-04-30");
        HisDepTree tree = hr.listDepInfoByDateRange(range).getData();
        assertThat(tree.getDateList("2024-01-01")).extracting("did").containsExactly(1, 2);
        // By 2024-03-01 did 3 sits under did 1, and did 2 has moved under did 3.
        assertThat(tree.getDateList("2024-03-01")).extracting("did", "parentDid", "organizationUnitStatus")
                .containsExactly(tuple(1, null, "Enable"), tuple(2, 3, "Enable"), tuple(3, 1, "Enable"));
        assertThat(tree.getDateList("2024-04-01")).extracting("organizationUnitStatus").containsExactly("Enable", "Enable", "Disable");

        HisDataWorkUnitListRequest page = new HisDataWorkUnitListRequest();
        page.setDate("2024-04-15");
        // Three units at two per page make two pages, and page 2, counted from 1, holds only
        // dep-3.
        page.setPageSize(2);
        page.setNowPageIndex(2);
        assertThat(search.searchWorkUnitHisDataList(page).getData())
                .extracting("totalItem", "totalPage", "nowPageIndex").containsExactly(3, 2, 2);
        assertThat(search.searchWorkUnitHisDataList(page).getData().getObjDataList()).extracting("bid").containsExactly("dep-3");
        page.setMetaQueryList(List.of(condition("organizationUnitStatus", "eq", "Enable")));
        // With pageSize null the result holds both enabled units although nowPageIndex is still 2,
        // so no paging is applied.
        page.setPageSize(null);
        assertThat(search.searchWorkUnitHisDataList(page).getData().getObjDataList())
                .extracting(unit -> unit.getDataMap().get("name")).containsExactly("总部", "研发部");
    }

    @Test
    void countsAndEidsByDepartmentLeaveOutWhoHasLeft() {
        HisDepInfoRequest request = onDay("2024-03-15");
        // On 2024-03-15 employee 103 has left, so of 101, 102 and 103 only two are counted.
        assertThat(hr.getDepAndEmpCount(request).getData()).extracting("depCount", "empCount").containsExactly(3, 2);
        request.setDid(2);
        assertThat(hr.getEmpCountByDid(request).getData()).isEqualTo(1);
        assertThat(eids(hr.listEidByDid(request))).containsExactly(101);
        // Including those who left adds 103 to did 2; a hiringStatus filter of Active drops it
        // again.
        request.setContainsDimissionEmp(true);
        assertThat(hr.getEmpCountByDid(request).getData()).isEqualTo(2);
        request.setHiringStatus(List.of("Active"));
        assertThat(hr.getEmpCountByDid(request).getData()).isEqualTo(1);

        HisDepInfoRequest byDids = onDay("2024-03-15");
        byDids.setDids(List.of(1, 2, 3));
        // did 3 has no employees and is missing from the map instead of mapping to 0.
        assertThat(hr.getEmpCountByDids(byDids).getData()).isEqualTo(Map.of(1, 1, 2, 1));

        HisEidForAuthRequest auth = new HisEidForAuthRequest();
        auth.setDids(List.of(2));
        auth.setStart("2024-01-01");
        auth.setEnd("2024-01-31");
        // Authorization covers anyone in did 2 on some day of the range: January gives 103, and
        // reaching March adds 101, who moved in on 2024-02-15.
        assertThat(eids(hr.listEidByDidsForAuth(auth))).containsExactly(103);
        auth.setEnd("2024-03-31");
        assertThat(eids(hr.listEidByDidsForAuth(auth))).containsExactly(101, 103);
    }

    @Test
    void employeeVersionsAndDynamicQueries() {
        HisEmpSingleRequest positions = new HisEmpSingleRequest();
        // One entry asks for a range and the other for a single day, leaving the unused fields
        // null.
        positions.setList(List.of(single(101, null, "2024-01-01", "2024-03-31"), single(103, "2024-01-05", null, null)));
        Map<Integer, List<DepPosition>> byEid = hr.listDepPositionBatch(positions).getData();
        // For 101 the range yields two periods, the first ending the day before the 2024-02-15
        // move; the current one has a null end, not the range end.
        assertThat(byEid.get(101)).extracting("did", "positionBid", "startDate", "endDate")
                .containsExactly(tuple(1, "p1", "2024-01-01", "2024-02-14"), tuple(2, "p1", "2024-02-15", null));
        // For 103 the single day 2024-01-05 yields the one period in force then, closed the day
        // before 103's 2024-03-01 version.
        assertThat(byEid.get(103)).extracting("did", "startDate", "endDate").containsExactly(tuple(2, "2024-01-01", "2024-02-29"));

        HisSearchRequest earliest = new HisSearchRequest();
        earliest.setEidList(List.of(101, 103));
        earliest.setMetaQueryList(List.of(condition("did", "eq", 2)));
        // Each eid gets its earliest version with did 2: 103 from 2024-01-01, 101 from 2024-02-15.
        assertThat(hr.listHisDataWithMinVerTime(earliest).getData()).extracting(row -> row.get("eid"), row -> row.get("verTime"))
                .containsExactly(tuple(103, "2024-01-01"), tuple(101, "2024-02-15"));

        HisDepInfoRequest didsOn = onDay("2024-03-15");
        didsOn.setDids(List.of(1));
        assertThat(hr.getDidByEidList(didsOn).getData()).containsExactly(Map.of("did", 1, "eid", 102));

        HisSearchRequest departments = new HisSearchRequest();
        departments.setDate("2024-04-15");
        departments.setMetaQueryList(List.of(condition("organizationUnitStatus", "eq", "Disable")));
        departments.setTableData(List.of(field("name")));
        assertThat(hr.dynamicGetDepInfo(departments).getData()).containsExactly(Map.of("name", "销售部"));

        QueryRequest query = new QueryRequest();
        query.setDate("2024-01-05");
        query.setEids(List.of(102));
        query.setFields(List.of("fullName", "hiringStatus"));
        // Only the two requested fields come back for 102 as of 2024-01-05.
        assertThat(hr.dzGetHisInfo(query).getData()).containsExactly(Map.of("fullName", "李四", "hiringStatus", "Active"));

        HisDepSimpleInfoRequest changes = new HisDepSimpleInfoRequest();
        changes.setStart("2024-02-01");
        changes.setEnd("2024-03-31");
        changes.setDids(List.of("2"));
        // dids are passed as strings here; each eid is paired with the day within the range on
        // which its did 2 history changed.
        assertThat(hr.getEidsByChange(changes).getData())
                .containsExactly(Map.of("eid", 101, "verTime", "2024-02-15"), Map.of("eid", 103, "verTime", "2024-03-01"));

        PersonalInfoHisRequest after = new PersonalInfoHisRequest();
        after.setEid(101);
        after.setVerTime("2024-02-15");
        // The answer differs between 2024-02-14 and 2024-02-15, the day of 101's did change.
        assertThat(hr.getPersonalInfoHisByCondition(after).getData()).isFalse();
        after.setVerTime("2024-02-14");
        assertThat(hr.getPersonalInfoHisByCondition(after).getData()).isTrue();

        HisDataByConditionRequest last = new HisDataByConditionRequest();
        last.setEid(103);
        last.setEffectiveDate("2024-03-10");
        // On 2024-03-10 the version in force for 103 is the one from 2024-03-01, so the data comes
        // from the version before it: Active and without gmtLeave.
        assertThat(hr.getFieldDataByLastVerNoSelf(last).getData()).containsEntry("hiringStatus", "Active").doesNotContainKey("gmtLeave");
        last.setEid(102);
        // 102 has no earlier version to return, so the data is null.
        assertThat(hr.getFieldDataByLastVerNoSelf(last).getData()).isNull();
    }
}

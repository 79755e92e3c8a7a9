/*
 * Checks the read clients against sample data written once before all tests: employee fields on a
 * day or over a range, eid selection by conditions, a where clause or direct reports, and searches
 * built with HistorySearchBuilder. HrHisSearchApiTest imports the condition, field and eids
 * helpers. The expected values follow one timeline: 101 is in did 1 from 2024-01-01 and in did 2
 * from 2024-02-15, 102 stays in did 1, 103 is in did 2 from 2024-01-01 and has left by 2024-03-15,
 * and 104 yields no data.
 */
package com.drararix.share.his.api;

import com.drararix.commons.web.response.Response;
import com.drararix.share.his.commons.enums.MessageCode;
import com.drararix.share.his.domain.HisEmpFieldEnum;
import com.drararix.share.his.domain.base.HisSearchData;
import com.drararix.share.his.model.request.HisEidSearchRequest;
import com.drararix.share.his.model.request.HisEmpInfoRequest;
import com.drararix.share.his.model.request.HisSearchRequest;
import com.drararix.share.his.model.request.HisSqlSearchRequest;
import com.drararix.share.his.model.request.HistoryBatchSearchRequest;
import com.drararix.share.his.model.request.HistorySearchRequest;
import com.drararix.share.his.model.request.HistorySearchRequest.HistorySearchBuilder;
import com.drararix.share.his.model.request.SearchChangesByEidsByRangeRequest;
import com.drararix.share.his.model.request.SearchEidByDirectReportAndDateRequest;
import com.drararix.shared.search.common.RangeDate;
import com.drararix.shared.search.request.MetaQuery;
import com.drararix.shared.search.request.TableQuery;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.roaringbitmap.model.BitMap;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

class DataSearchApiTest extends StandInClients {

    @BeforeAll
    static void data() {
        writeSample();
    }

    /**
     * Builds a single-symbol condition; Arrays.asList, unlike List.of, accepts null values.
     */
    static MetaQuery condition(String field, String symbol, Object... values) {
        MetaQuery query = new MetaQuery();
        query.setMetaField(field);
        query.setSymbols(List.of(symbol));
        query.setValues(Arrays.asList(values));
        return query;
    }

    static TableQuery field(String field) {
        TableQuery query = new TableQuery();
        query.setMetaField(field);
        return query;
    }

    /**
     * Both ends count: the 2024-02-14 to 2024-02-16 range below yields three day keys.
     */
    static RangeDate range(String start, String end) {
        RangeDate range = new RangeDate();
        range.setGmtStart(start);
        range.setGmtEnd(end);
        return range;
    }

    /**
     * containsExactly on this array ties the assertions to the order getEids returns.
     */
    static int[] eids(Response<BitMap> response) {
        return response.getData().getEids();
    }

    @Test
    void employeeHistory() {
        HisEmpInfoRequest request = new HisEmpInfoRequest().addField(HisEmpFieldEnum.FULL_NAME, HisEmpFieldEnum.DID);
        request.setDate("2024-03-15");
        request.setEidList(List.of(101, 104));
        // Only 101 comes back: 104 has no row, employeeCode was not requested so it reads null,
        // and verTime is the version in force, 2024-02-15.
        assertThat(search.searchEmpInfoByDate(request).getData()).extracting("eid", "verTime", "fullName", "did", "employeeCode")
                .containsExactly(tuple(101, "2024-02-15", "张三", 2, null));
        request.setEidList(List.of(104));
        // When no eid has data the result is null, not an empty list.
        assertThat(search.searchEmpInfoByDate(request).getData()).isNull();

        // The range result includes the 2024-01-01 version already in force when the range opens
        // on 2024-01-10, then the 2024-02-15 one.
        BitMap eids = new BitMap();
        eids.add(101);
        request.setEidBitMap(eids);
        request.setStartDate("2024-01-10");
        request.setEndDate("2024-02-20");
        assertThat(search.searchEmpInfoByDateRange(request).getData()).extracting("verTime", "did")
                .containsExactly(tuple("2024-01-01", 1), tuple("2024-02-15", 2));

        // Each day maps to the version in force then; 2023-12-31 precedes 101's first version, so
        // its did is null.
        HisEidSearchRequest dates = new HisEidSearchRequest();
        dates.setEid(101);
        dates.setDateList(List.of("2023-12-31", "2024-01-05", "2024-03-01"));
        assertThat(search.searchDidByEidAndDate(dates).getData()).extracting("date", "did")
                .containsExactly(tuple("2023-12-31", null), tuple("2024-01-05", 1), tuple("2024-03-01", 2));

        // Periods are clipped to the range: the first starts at 2024-01-10 instead of 2024-01-01,
        // ends the day before the 2024-02-15 change, and the last ends at the range end.
        SearchChangesByEidsByRangeRequest changes = new SearchChangesByEidsByRangeRequest();
        changes.setEids(List.of(101));
        changes.setStart("2024-01-10");
        changes.setEnd("2024-03-31");
        assertThat(search.listChangesByEidsAndDateRange(changes).getData().get(101)).extracting("did", "startDate", "endDate")
                .containsExactly(tuple(1, "2024-01-10", "2024-02-14"), tuple(2, "2024-02-15", "2024-03-31"));
    }

    @Test
    void eidSelection() {
        HisSearchRequest request = new HisSearchRequest();
        request.setDate("2024-03-15");
        request.setMetaQueryList(List.of(condition("did", "eq", 2)));
        assertThat(eids(search.searchEidByDate(request))).containsExactly(101, 103);
        // "=" selects like "eq"; with logic and, 103 is dropped because its hiringStatus is Left.
        request.setMetaQueryList(List.of(condition("did", "=", 2), condition("hiringStatus", "ne", "Left")));
        request.setLogic("and");
        assertThat(eids(search.searchEidByDate(request))).containsExactly(101);
        // A like symbol is refused with a BAD_REQUEST code in the response rather than an
        // exception.
        request.setMetaQueryList(List.of(condition("did", "like", 2)));
        assertThat(search.searchEidByDate(request).getCode()).isEqualTo(MessageCode.BAD_REQUEST.getCode());

        request.setMetaQueryList(List.of(condition("did", "in", 2)));
        // A range match needs did 2 on any day in the range: January holds only 103, and
        // stretching to 2024-02-20 adds 101 from its 2024-02-15 move.
        request.setRangeDate(range("2024-01-01", "2024-01-31"));
        assertThat(eids(search.searchEidByDateRange(request))).containsExactly(103);
        request.setRangeDate(range("2024-01-01", "2024-02-20"));
        assertThat(eids(search.searchEidByDateRange(request))).containsExactly(101, 103);

        HisSqlSearchRequest sql = new HisSqlSearchRequest();
        sql.setDate("2024-03-15");
        // The clause compares field names with quoted values, did included.
        sql.setWhereSql("did = '1' or hiringStatus = 'Left'");
        assertThat(eids(search.searchEidByDateAndWhereSql(sql))).containsExactly(102, 103);

        SearchEidByDirectReportAndDateRequest reports = new SearchEidByDirectReportAndDateRequest();
        reports.setDate("2024-03-15");
        reports.setDirectReportEids(List.of(102, 101));
        // Each eid passed in maps to the eids reporting to it that day; 101, having none, maps to
        // an empty list rather than being left out.
        assertThat(search.searchEidByDirectReportAndDate(reports).getData())
                .isEqualTo(Map.of(102, List.of(101, 103), 101, List.of()));
    }

    @Test
    void dataSearch() {
        HisSearchRequest request = new HisSearchRequest();
        request.setDate("2024-03-15");
        request.setEidList(List.of(101, 102));
        request.setTableData(List.of(field("fullName")));
        // dataMap holds only fullName, the one requested field, and verTime is each employee's
        // version in force.
        assertThat(search.searchData(request).getData()).extracting("eid", "verTime", "dataMap")
                .containsExactly(tuple(101, "2024-02-15", Map.of("fullName", "张三")), tuple(102, "2024-01-01", Map.of("fullName", "李四")));

        request.setEidList(List.of(101));
        request.setTableData(List.of(field("did")));
        request.setRangeDate(range("2024-02-14", "2024-02-16"));
        Map<String, List<HisSearchData>> days = search.searchDataByDateRange(request).getData();
        // Every day of the range is a key; did changes from 1 to 2 on 2024-02-15.
        assertThat(days.keySet()).containsExactly("2024-02-14", "2024-02-15", "2024-02-16");
        assertThat(days.values()).extracting(list -> list.get(0).getDataMap().get("did")).containsExactly(1, 2, 2);

        // startDate alone makes a point-in-time search: did 1 on 2024-03-15 matches only 102.
        HistorySearchRequest byDid = HistorySearchBuilder.builder().startDate("2024-03-15")
                .addQueryCondition("employee", "did", "eq", 1).addResultCondition("employee", "fullName").get();
        assertThat(search.search(byDid).getData()).extracting("eid", "dataMap")
                .containsExactly(tuple(102, Map.of("fullName", "李四")));
        // With an end date every version overlapping the range is returned, including 2024-01-01
        // versions that began before it; searchForLastVersion keeps each eid's latest.
        HistorySearchBuilder overRange = HistorySearchBuilder.builder().eids(List.of(101, 103))
                .startDate("2024-02-01").endDate("2024-03-15").addResultCondition("employee", "did");
        assertThat(search.search(overRange.get()).getData()).extracting("eid", "verTime")
                .containsExactly(tuple(101, "2024-01-01"), tuple(101, "2024-02-15"), tuple(103, "2024-01-01"), tuple(103, "2024-03-01"));
        assertThat(search.search(overRange.searchForLastVersion().get()).getData()).extracting("eid", "verTime")
                .containsExactly(tuple(101, "2024-02-15"), tuple(103, "2024-03-01"));

        HistoryBatchSearchRequest batch = new HistoryBatchSearchRequest();
        batch.setHistoryRangeDate(range("2024-03-14", "2024-03-15"));
        // The second request carries no dates of its own, so historyRangeDate supplies them; the
        // results of both requests are joined, 102 then 103.
        batch.setHistorySearchRequests(List.of(byDid,
                HistorySearchBuilder.builder().addQueryCondition("employee", "hiringStatus", "eq", "Left").get()));
        assertThat(search.search(batch).getData()).extracting("eid").containsExactly(102, 103);

        // A search with no dates at all is refused with BAD_REQUEST and the message checked below.
        Response<List<HisSearchData>> noDates = search.search(HistorySearchBuilder.builder().get());
        assertThat(noDates.getCode()).isEqualTo(MessageCode.BAD_REQUEST.getCode());
        assertThat(noDates.getMsg()).isEqualTo("日期数据不能为空");
    }
}

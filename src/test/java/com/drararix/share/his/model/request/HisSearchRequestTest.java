/*
 * Checks HisSearchRequest.transfer, which turns a builder-made HistorySearchRequest or a
 * HistoryBatchSearchRequest into the request the search endpoints take. A single search becomes
 * one condition group under an outer "or", carrying the cid, the date or date range, the result
 * fields and the query conditions. A batch makes one group per request. A request with no dates,
 * or with an empty operator, is refused with a BizException.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.ex.BizException;
import com.drararix.share.his.model.request.HistorySearchRequest.HistorySearchBuilder;
import com.drararix.shared.search.request.MetaQueryExt;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

class HisSearchRequestTest {

    @Test
    void transferTurnsABuiltSearchIntoOneConditionGroup() {
        HistorySearchRequest search = HistorySearchBuilder.builder().cid(7L)
                .startDate("2024-01-01").endDate("2024-01-31")
                .addQueryCondition("employee", "did", "in", 3, 4)
                .addResultCondition("employee", "fullName").get();
        // The logic is set after get in upper case, to show that transfer lower-cases the group's
        // logic while the outer logic stays "or".
        search.setLogic("AND");

        HisSearchRequest request = HisSearchRequest.transfer(search);

        assertThat(request.getParamCid()).isEqualTo(7L);
        // With both dates given, the request carries a range and no single date.
        assertThat(request.getDate()).isNull();
        assertThat(request.getRangeDate().getGmtStart()).isEqualTo("2024-01-01");
        assertThat(request.getRangeDate().getGmtEnd()).isEqualTo("2024-01-31");
        assertThat(request.getLogic()).isEqualTo("or");
        assertThat(request.getTableData()).extracting("metaField").containsExactly("fullName");
        // The single group holds the built condition, and its values keep the order passed to
        // addQueryCondition.
        MetaQueryExt group = request.getMetaQueryExtList().get(0);
        assertThat(group.getLogic()).isEqualTo("and");
        MetaQueryExt condition = group.getMetaQueryExtList().get(0);
        assertThat(condition.getMetaObj()).isEqualTo("employee");
        assertThat(condition.getMetaField()).isEqualTo("did");
        assertThat(condition.getSymbols()).isEqualTo("in");
        assertThat(condition.getValues()).containsExactly(3, 4);
    }

    @Test
    void oneDateOfTheRangeBecomesTheDateAndNoneIsRefused() {
        // With only a start date, that date becomes the single date and no range is kept. With no
        // query conditions the group still exists, but its condition list is null.
        HisSearchRequest onlyStart = HisSearchRequest.transfer(HistorySearchBuilder.builder().startDate("2024-02-01").get());
        assertThat(onlyStart.getDate()).isEqualTo("2024-02-01");
        assertThat(onlyStart.getRangeDate()).isNull();
        assertThat(onlyStart.getMetaQueryExtList().get(0).getMetaQueryExtList()).isNull();

        // An end date alone becomes the date in the same way.
        assertThat(HisSearchRequest.transfer(HistorySearchBuilder.builder().endDate("2024-03-01").get()).getDate())
                .isEqualTo("2024-03-01");

        // A builder with no dates and a bare request both fail inside transfer, with the same
        // message.
        assertThatThrownBy(() -> HisSearchRequest.transfer(HistorySearchBuilder.builder().get()))
                .isInstanceOf(BizException.class).hasMessage("日期数据不能为空");
        assertThatThrownBy(() -> HisSearchRequest.transfer(new HistorySearchRequest()))
                .isInstanceOf(BizException.class).hasMessage("日期数据不能为空");
    }

    @Test
    void anEmptyOperatorIsRefused() {
        // The empty symbol is refused during transfer, not later when a search runs.
        HistorySearchRequest search = HistorySearchBuilder.builder().startDate("2024-01-01")
                .addQueryCondition("employee", "did", "", 3).get();

        assertThatThrownBy(() -> HisSearchRequest.transfer(search))
                .isInstanceOf(BizException.class).hasMessage("操作符异常");
    }

    @Test
    void batchTransferMakesAGroupPerRequestWithTheBatchDatesAndTheFirstTableData() {
        // Neither request sets dates or a cid; those come only from the batch.
        HistorySearchRequest first = HistorySearchBuilder.builder()
                .addQueryCondition("employee", "did", "eq", 3)
                .addResultCondition("employee", "eid").get();
        HistorySearchRequest second = HistorySearchBuilder.builder()
                .addQueryCondition("employee", "hiringStatus", "ne", "Left")
                .addResultCondition("employee", "did").get();
        second.setLogic("AND");
        HistoryBatchSearchRequest batch = new HistoryBatchSearchRequest();
        batch.setCid(9L);
        // The batch range is taken from a builder given only an end date, so transfer turns it
        // into the single date 2024-05-05.
        batch.setHistoryRangeDate(HistorySearchBuilder.builder().endDate("2024-05-05").get().getHistoryRangeDate());
        batch.setHistorySearchRequests(Arrays.asList(first, second));

        HisSearchRequest request = HisSearchRequest.transfer(batch);

        assertThat(request.getParamCid()).isEqualTo(9L);
        assertThat(request.getDate()).isEqualTo("2024-05-05");
        // Only the first request's result fields are used: eid, and not the second request's did.
        assertThat(request.getTableData()).extracting("metaField").containsExactly("eid");
        List<MetaQueryExt> groups = request.getMetaQueryExtList();
        // There is one group per request, in list order. The first request set no logic and gets
        // "or"; the second request's AND becomes "and".
        assertThat(groups).extracting("logic").containsExactly("or", "and");
        assertThat(groups.get(1).getMetaQueryExtList()).extracting("metaField", "symbols")
                .containsExactly(tuple("hiringStatus", "ne"));
    }
}

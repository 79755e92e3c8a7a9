/*
 * Drives the write clients and checks their effects by counting versions through fixByOldValue,
 * usually with equal old and new values so the count changes nothing. The tests cover single and
 * listed saves, history and future rows, and the sync start that makes saved rows visible in
 * history. They also cover fixes over date ranges, revert and copy, and range and whole-record
 * deletes. Further cases are the employee events of transfer, leave, leave-date change and
 * cancellation, and refusal of a write without dataBid.
 */
package com.drararix.share.his.api;

import com.drararix.commons.web.response.Response;
import com.drararix.share.his.commons.enums.MessageCode;
import com.drararix.share.his.model.request.DataBatchUpdateRequest;
import com.drararix.share.his.model.request.DataSyncRequest;
import com.drararix.share.his.model.request.FutureDataRequest;
import com.drararix.share.his.model.request.HisDataCopyRequest;
import com.drararix.share.his.model.request.HisDataFixBatchRequest;
import com.drararix.share.his.model.request.HisDataFixRequest;
import com.drararix.share.his.model.request.HisDataRequest;
import com.drararix.share.his.model.request.HisDataRevertRequest;
import com.drararix.share.his.model.request.HisDepInfoRequest;
import com.drararix.share.his.model.request.HisDimissionRequest;
import com.drararix.share.his.model.request.HisTransferToPositionRequest;
import com.drararix.share.his.model.request.HistoryDataRequest;
import com.drararix.share.his.model.request.SharedHisDataMqRequest;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class DataSyncApiTest extends StandInClients {

    static HisDataFixRequest fixRequest(String bid, String start, String end, String field, Object value) {
        HisDataFixRequest request = new HisDataFixRequest();
        request.setDataBid(bid);
        request.setEffectiveStartDate(start);
        request.setEffectiveEndDate(end);
        request.setFieldCode(field);
        request.setValue(value);
        return request;
    }

    /**
     * How many versions of the record from start on hold oldValue in field; they are set to newValue.
     */
    static Object fixByOldValue(String bid, String start, String field, String oldValue, String newValue) {
        HisDataFixRequest request = fixRequest(bid, start, null, field, null);
        request.setOldValue(oldValue);
        request.setNewValue(newValue);
        return sync.dataFixByOldValue(request).getData();
    }

    static HisDataCopyRequest copyRequest(String bid, String from, String to, Map<String, Object> dataMap) {
        HisDataCopyRequest request = new HisDataCopyRequest();
        request.setDataBid(bid);
        request.setFromDate(from);
        request.setToDate(to);
        request.setDataMap(dataMap);
        return request;
    }

    @Test
    void savesReachHistoryAndTheSyncTableMovesThereOnStart() {
        assertThat(save("s1", "2024-01-01", Map.of("eid", 1, "hiringStatus", "Active"))).isEqualTo(1);
        HisDataRequest second = new HisDataRequest();
        second.setDataBid("s2");
        // s2 has no effective date, yet the list call still counts it among the 2 saved.
        second.setDataMap(Map.of("eid", 2));
        HisDataRequest third = new HisDataRequest();
        third.setDataBid("s3");
        third.setEffectiveDate("2024-01-01");
        third.setDataMap(Map.of("did", 30));
        assertThat(sync.saveDataList(List.of(second, third)).getData()).isEqualTo(2);

        HistoryDataRequest.HistoryData rows = new HistoryDataRequest.HistoryData();
        rows.setHisDatas(List.of(Map.of("bid", "s1", "verTime", "2024-02-01", "hiringStatus", "Probation"),
                Map.of("bid", "s3", "verTime", "2024-02-01", "name", "研发部")));
        HistoryDataRequest historyData = new HistoryDataRequest();
        historyData.setDatas(List.of(rows));
        // History rows are maps that name their record under bid and their day under verTime.
        assertThat(sync.saveHistoryData(historyData).getData()).isEqualTo(2);
        FutureDataRequest.FutureDataEntry entry = new FutureDataRequest.FutureDataEntry();
        entry.setFutureField("hiringStatus");
        entry.setFutureValue("Probation");
        FutureDataRequest.FutureData future = new FutureDataRequest.FutureData();
        future.setDataBid("s1");
        future.setEffectDate(LocalDate.parse("2024-03-01"));
        future.setFutureDataEntrys(List.of(entry));
        FutureDataRequest futureData = new FutureDataRequest();
        futureData.setDatas(List.of(future));
        assertThat(sync.saveFutureData(futureData).getData()).isEqualTo(1);
        // Nothing saved so far is visible to the fix yet: the count stays 0 until the sync starts.
        assertThat(fixByOldValue("s1", "2024-01-01", "hiringStatus", "Probation", "Regular")).isEqualTo(0);

        // The first start reports 3 and a second start 0, so rows already moved are not moved
        // again.
        assertThat(sync.startSyncHistory(new DataSyncRequest()).getData()).isEqualTo(3);
        assertThat(sync.startSyncHistory(new DataSyncRequest()).getData()).isEqualTo(0);
        // After the sync s1 holds Probation in two versions, matching the 2024-02-01 history row
        // and the 2024-03-01 future value; both are now set to Regular.
        assertThat(fixByOldValue("s1", "2024-01-01", "hiringStatus", "Probation", "Regular")).isEqualTo(2);
        // s3's 2024-02-01 row set only name, yet both its versions count for did 30, so a later
        // version keeps fields it does not set.
        assertThat(fixByOldValue("s3", "2024-01-01", "did", "30", "31")).isEqualTo(2);

        DataBatchUpdateRequest update = new DataBatchUpdateRequest();
        update.setVerTime("2024-04-01");
        update.setDatas(List.of(Map.of("bid", "s1", "did", 31), Map.of("bid", "s2", "did", 31)));
        // batchUpdate reports its count as the string "2", one per map.
        assertThat(sync.batchUpdate(update).getData()).isEqualTo("2");
        assertThat(fixByOldValue("s1", "2024-04-01", "eid", "1", "1")).isEqualTo(1);
    }

    @Test
    void fixesChangeTheVersionsOfTheirRange() {
        for (String day : List.of("2024-01-01", "2024-02-01", "2024-03-01")) {
            save("f1", day, Map.of("eid", 5, "status", "A"));
        }

        // An empty end date leaves the range open, so the 2024-02-01 and 2024-03-01 versions
        // change and only January keeps A.
        assertThat(sync.dataFix(fixRequest("f1", "2024-02-01", "", "status", "B")).getData()).isEqualTo(2);
        assertThat(fixByOldValue("f1", "2024-01-01", "status", "A", "A")).isEqualTo(1);
        HisDataFixBatchRequest batch = new HisDataFixBatchRequest();
        // Each fix covers just one version, January and March 1, for a total of 2.
        batch.setList(List.of(fixRequest("f1", "2024-01-01", "2024-01-31", "status", "C"),
                fixRequest("f1", "2024-03-01", "2024-03-01", "status", "C")));
        assertThat(sync.dataFixBatch(batch).getData()).isEqualTo(2);
        // Its range ends on 2024-02-28, so only the 2024-02-01 version gets Active, as the count
        // of 1 below confirms.
        assertThat(sync.changeFromPendingToHire(fixRequest("f1", "2024-02-01", "2024-02-28", "hiringStatus", "Active"))
                .getData()).isEqualTo(1);
        assertThat(fixByOldValue("f1", "2024-01-01", "status", "C", "C")).isEqualTo(2);
        assertThat(fixByOldValue("f1", "2024-01-01", "hiringStatus", "Active", "Active")).isEqualTo(1);
    }

    @Test
    void revertRemovesAVersionAndCopyWritesTheOneInForce() {
        save("r1", "2024-01-01", Map.of("eid", 6, "did", 1));
        save("r1", "2024-02-01", Map.of("did", 2));

        HisDataRevertRequest revert = new HisDataRevertRequest();
        revert.setDataBid("r1");
        revert.setEffectiveDate("2024-02-01");
        // Reverting removes the 2024-02-01 version; repeating finds nothing and returns 0.
        assertThat(sync.dataRevert(revert).getData()).isEqualTo(1);
        assertThat(sync.dataRevert(revert).getData()).isEqualTo(0);

        // After the revert the version in force on 2024-02-15 is the 2024-01-01 one with did 1; it
        // is written again at 2024-04-01 with positionBid added.
        assertThat(sync.dataCopy(copyRequest("r1", "2024-02-15", "2024-04-01", Map.of("positionBid", "p9"))).getData())
                .isEqualTo(1);
        // Copying from 2023-12-31 fails because no version is in force that day; copying from
        // 2024-04-01 carries p9 on to 2024-05-01.
        assertThat(his.copy(copyRequest("r1", "2023-12-31", "2024-05-01", null)).getData()).isFalse();
        assertThat(his.copy(copyRequest("r1", "2024-04-01", "2024-05-01", null)).getData()).isTrue();
        // did 1 now appears in three versions (January, April, May) and p9 in the two copies.
        assertThat(fixByOldValue("r1", "2024-01-01", "did", "1", "1")).isEqualTo(3);
        assertThat(fixByOldValue("r1", "2024-01-01", "positionBid", "p9", "p9")).isEqualTo(2);
    }

    @Test
    void deletesRemoveARangeOrTheWholeRecord() {
        for (String day : List.of("2024-01-01", "2024-02-01", "2024-03-01")) {
            save("d1", day, Map.of("did", 7));
        }

        // Only the 2024-02-01 version lies in the range, so the first delete succeeds and the
        // repeat finds nothing.
        assertThat(his.deleteByDataBidAndRange(fixRequest("d1", "2024-01-15", "2024-02-15", null, null)).getData()).isTrue();
        assertThat(his.deleteByDataBidAndRange(fixRequest("d1", "2024-01-15", "2024-02-15", null, null)).getData()).isFalse();
        HisDataRequest delete = new HisDataRequest();
        delete.setDataBid("d1");
        delete.setType("delete");
        // Type delete with no date removes the whole record: its two remaining versions, then 0 on
        // repeat.
        assertThat(sync.saveData(delete).getData()).isEqualTo(2);
        assertThat(sync.saveData(delete).getData()).isEqualTo(0);
    }

    @Test
    void employeeEventsWriteTheirFieldsAtTheirDay() {
        save("e1", "2024-01-01", Map.of("eid", 8, "hiringStatus", "Pending"));
        HisTransferToPositionRequest transfer = new HisTransferToPositionRequest();
        transfer.setDataBid("e1");
        transfer.setEid(8);
        transfer.setEffectiveDate("2024-01-10");
        transfer.setHiringStatus("Active");
        assertThat(sync.transferToPositionHis(transfer).getData()).isEqualTo(1);
        HisDimissionRequest leave = new HisDimissionRequest();
        leave.setDataBid("e1");
        leave.setEffectiveDate("2024-06-30");
        leave.setGmtLeave("2024-06-30");
        leave.setHiringStatus("Left");
        assertThat(sync.dimissionHis(leave).getData()).isEqualTo(1);
        // Moving the leave date writes a new version on 2024-07-31 rather than changing the
        // 2024-06-30 one, as the eid count below shows.
        leave.setGmtLeave("2024-07-31");
        leave.setEffectiveDate("2024-07-31");
        assertThat(sync.gmtLeaveChange(leave).getData()).isEqualTo(1);
        // Cancelling returns the employee to Active from 2024-08-01 without the 2024-07-31 leave
        // date.
        leave.setGmtLeaveOld("2024-07-31");
        leave.setGmtLeave(null);
        leave.setHiringStatus("Active");
        leave.setEffectiveDate("2024-08-01");
        assertThat(sync.dimissionCancelHis(leave).getData()).isEqualTo(1);
        HisDepInfoRequest staff = new HisDepInfoRequest();
        staff.setDate("2024-08-10");
        // After the cancellation eid 8 is among those listed on 2024-08-10.
        assertThat(hr.listEidByDid(staff).getData().getEids()).contains(8);
        SharedHisDataMqRequest message = new SharedHisDataMqRequest();
        message.setDataBid("e1");
        message.setVerTime("2024-09-01");
        message.setDataMap(Map.of("hiringStatus", "Regular"));
        // The three messages reuse one request, replacing verTime and dataMap before each call.
        assertThat(sync.positive(message).getData()).isEqualTo(1);
        message.setVerTime("2024-09-02");
        message.setDataMap(Map.of("dateOfJoin", "2024-01-02"));
        assertThat(sync.dateOfJoinChange(message).getData()).isEqualTo(1);
        message.setVerTime("2024-10-01");
        message.setDataMap(Map.of("gmtLeave", "2024-10-01"));
        assertThat(sync.dimission(message).getData()).isEqualTo(1);

        // Eight versions: the first save plus one per event call (2024-01-10, 06-30, 07-31, 08-01,
        // 09-01, 09-02, 10-01).
        assertThat(fixByOldValue("e1", "2024-01-01", "eid", "8", "8")).isEqualTo(8);
        // Active holds on 2024-01-10 and again from the 2024-08-01 cancel; the 2024-07-31 version
        // still has Left.
        assertThat(fixByOldValue("e1", "2024-01-01", "hiringStatus", "Active", "Active")).isEqualTo(2);
        // Only the 2024-07-31 version keeps that leave date; the cancel's version does not.
        assertThat(fixByOldValue("e1", "2024-01-01", "gmtLeave", "2024-07-31", "2024-07-31")).isEqualTo(1);
        // Regular, set on 2024-09-01, carries through the 2024-09-02 and 2024-10-01 versions,
        // which change other fields.
        assertThat(fixByOldValue("e1", "2024-01-01", "hiringStatus", "Regular", "Regular")).isEqualTo(3);
    }

    @Test
    void aWriteWithoutDataBidIsRefused() {
        HisDataRequest request = new HisDataRequest();
        request.setDataMap(Map.of("eid", 9));

        Response response = sync.saveData(request);

        // The refusal arrives as a response code, mapped back to MessageCode through its string
        // form.
        assertThat(MessageCode.getByCode(String.valueOf(response.getCode()))).isEqualTo(MessageCode.BID_NOT_EMPTY_ERR);
    }
}

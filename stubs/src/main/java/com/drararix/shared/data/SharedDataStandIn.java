// Stand-in for the shared-data service, which cannot be had here: it keeps everything in memory and
// computes every answer from what callers wrote to it.
package com.drararix.shared.data;

import com.drararix.commons.ex.BizException;
import com.drararix.commons.web.response.Response;
import com.drararix.share.his.api.DataHisApi;
import com.drararix.share.his.api.DataSyncApi;
import com.drararix.share.his.commons.enums.MessageCode;
import com.drararix.share.his.model.request.DataBatchUpdateRequest;
import com.drararix.share.his.model.request.DataSyncRequest;
import com.drararix.share.his.model.request.FutureDataRequest;
import com.drararix.share.his.model.request.HisDataCopyRequest;
import com.drararix.share.his.model.request.HisDataFixBatchRequest;
import com.drararix.share.his.model.request.HisDataFixRequest;
import com.drararix.share.his.model.request.HisDataRequest;
import com.drararix.share.his.model.request.HisDataRevertRequest;
import com.drararix.share.his.model.request.HisDimissionRequest;
import com.drararix.share.his.model.request.HisTransferToPositionRequest;
import com.drararix.share.his.model.request.HistoryDataRequest;
import com.drararix.share.his.model.request.SharedHisDataMqRequest;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestController;

/**
 * 历史服务替身:实现客户端接口本身,路径和请求体与客户端一致,默认端口8600(--server.port修改)
 */
@SpringBootApplication
@RestController
public class SharedDataStandIn implements DataSyncApi, DataHisApi {

    private final HisStore history = new HisStore();

    // 同步表:saveFutureData、saveHistoryData写入,startSyncHistory移入历史
    private final HisStore sync = new HisStore();

    private final ObjectMapper objectMapper;

    public SharedDataStandIn(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    public static void main(String[] args) {
        new SpringApplicationBuilder(SharedDataStandIn.class).properties("server.port=8600").run(args);
    }

    /**
     * 缺少dataBid
     */
    static class BidEmptyException extends RuntimeException {
    }

    @ExceptionHandler(BizException.class)
    public Response<Object> bizError(BizException e) {
        return Response.error(MessageCode.BAD_REQUEST.getCode(), e.getMessage());
    }

    @ExceptionHandler(BidEmptyException.class)
    public Response<Object> bidError() {
        return Response.error(MessageCode.BID_NOT_EMPTY_ERR.getCode(), MessageCode.BID_NOT_EMPTY_ERR.getDesc());
    }

    static String bid(Object bid) {
        if (bid == null || StringUtils.isBlank(bid.toString())) {
            throw new BidEmptyException();
        }
        return bid.toString();
    }

    static String dayOrToday(String day) {
        return StringUtils.isBlank(day) ? LocalDate.now().toString() : day;
    }

    /**
     * 请求中除paramCid、dataBid、effectiveDate外不为null的字段
     */
    private Map<String, Object> eventValues(Object request) {
        Map<String, Object> values = new LinkedHashMap<>(objectMapper.convertValue(request, Map.class));
        values.keySet().removeAll(List.of("paramCid", "dataBid", "effectiveDate"));
        values.values().removeIf(Objects::isNull);
        return values;
    }

    private int writeRows(HisStore store, List<Map<String, Object>> rows, String verTime) {
        int count = 0;
        for (Map<String, Object> row : rows) {
            Map<String, Object> values = new LinkedHashMap<>(row);
            String day = dayOrToday(verTime != null ? verTime : (String) values.remove("verTime"));
            count += store.write(bid(values.remove("bid")), day, values);
        }
        return count;
    }

    /**
     * 把start到end之间版本的field改为value;oldValue不为null时只改等于oldValue的
     */
    private int fix(HisDataFixRequest request, Object oldValue, Object value) {
        int count = 0;
        for (Map<String, Object> row : history.dated(bid(request.getDataBid()), request.getEffectiveStartDate(),
                request.getEffectiveEndDate()).values()) {
            if (oldValue == null || oldValue.equals(String.valueOf(row.get(request.getFieldCode())))) {
                row.put(request.getFieldCode(), value);
                count++;
            }
        }
        return count;
    }

    private int copyVersion(HisDataCopyRequest request) {
        String bid = bid(request.getDataBid());
        Map<String, Object> row = history.inForce(bid, request.getFromDate());
        if (row == null) {
            return 0;
        }
        if (request.getDataMap() != null) {
            row.putAll(request.getDataMap());
        }
        history.remove(bid, request.getToDate(), request.getToDate());
        return history.write(bid, request.getToDate(), row);
    }

    @Override
    public Response<Integer> startSyncHistory(DataSyncRequest request) {
        int count = 0;
        for (HisStore.Version version : sync.drain()) {
            count += history.write(version.bid(), version.verTime(), version.row());
        }
        return Response.ok(count);
    }

    @Override
    public Response<Integer> saveFutureData(FutureDataRequest request) {
        int count = 0;
        for (FutureDataRequest.FutureData data : request.getDatas()) {
            Map<String, Object> values = new LinkedHashMap<>();
            data.getFutureDataEntrys().forEach(entry -> values.put(entry.getFutureField(), entry.getFutureValue()));
            String day = data.getEffectDate() == null ? null : data.getEffectDate().toString();
            count += sync.write(bid(data.getDataBid()), dayOrToday(day), values);
        }
        return Response.ok(count);
    }

    @Override
    public Response<Integer> saveHistoryData(HistoryDataRequest request) {
        int count = 0;
        for (HistoryDataRequest.HistoryData data : request.getDatas()) {
            count += writeRows(sync, data.getHisDatas(), null);
        }
        return Response.ok(count);
    }

    @Override
    public Response<Integer> saveData(HisDataRequest request) {
        String bid = bid(request.getDataBid());
        if ("delete".equals(request.getType())) {
            return Response.ok(history.removeRecord(bid));
        }
        return Response.ok(history.write(bid, dayOrToday(request.getEffectiveDate()), request.getDataMap()));
    }

    @Override
    public Response<Integer> dataFix(HisDataFixRequest request) {
        return Response.ok(fix(request, null, request.getValue()));
    }

    @Override
    public Response<Integer> dataRevert(HisDataRevertRequest request) {
        String day = request.getEffectiveDate();
        return Response.ok(history.remove(bid(request.getDataBid()), day, day));
    }

    @Override
    public Response<Integer> dataFixBatch(HisDataFixBatchRequest request) {
        int count = 0;
        for (HisDataFixRequest fix : request.getList()) {
            count += fix(fix, null, fix.getValue());
        }
        return Response.ok(count);
    }

    @Override
    public Response<Integer> dataFixByOldValue(HisDataFixRequest request) {
        return Response.ok(fix(request, String.valueOf(request.getOldValue()), request.getNewValue()));
    }

    @Override
    public Response<Integer> dataCopy(HisDataCopyRequest request) {
        return Response.ok(copyVersion(request));
    }

    @Override
    public Response<Integer> saveDataList(List<HisDataRequest> list) {
        int count = 0;
        for (HisDataRequest request : list) {
            count += saveData(request).getData();
        }
        return Response.ok(count);
    }

    @Override
    public Response<Integer> dimissionHis(HisDimissionRequest request) {
        return Response.ok(history.write(bid(request.getDataBid()), request.getEffectiveDate(), eventValues(request)));
    }

    @Override
    public Response<Integer> transferToPositionHis(HisTransferToPositionRequest request) {
        return Response.ok(history.write(bid(request.getDataBid()), request.getEffectiveDate(), eventValues(request)));
    }

    @Override
    public Response<Integer> dimissionCancelHis(HisDimissionRequest request) {
        return dimissionHis(request);
    }

    @Override
    public Response<Integer> changeFromPendingToHire(HisDataFixRequest request) {
        return dataFix(request);
    }

    @Override
    public Response<String> batchUpdate(DataBatchUpdateRequest request) {
        return Response.ok(String.valueOf(writeRows(history, request.getDatas(), request.getVerTime())));
    }

    @Override
    public Response<Integer> gmtLeaveChange(HisDimissionRequest request) {
        return dimissionHis(request);
    }

    @Override
    public Response<Integer> dimission(SharedHisDataMqRequest request) {
        return Response.ok(history.write(bid(request.getDataBid()), request.getVerTime(), request.getDataMap()));
    }

    @Override
    public Response<Integer> positive(SharedHisDataMqRequest request) {
        return dimission(request);
    }

    @Override
    public Response<Integer> dateOfJoinChange(SharedHisDataMqRequest request) {
        return dimission(request);
    }

    @Override
    public Response<Boolean> copy(HisDataCopyRequest request) {
        return Response.ok(copyVersion(request) > 0);
    }

    @Override
    public Response<Boolean> deleteByDataBidAndRange(HisDataFixRequest request) {
        return Response.ok(history.remove(bid(request.getDataBid()), request.getEffectiveStartDate(),
                request.getEffectiveEndDate()) > 0);
    }
}

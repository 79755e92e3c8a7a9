/*
 * Declares a Feign client for the write side of the shared-data history store. It covers syncing,
 * saving, correcting, reverting and copying records, plus handlers for employee events such as
 * leaving, cancelled leaving, confirmation and join-date changes. Every call is a POST with a
 * request body. All return a raw Response with no typed payload except batchUpdate, which returns
 * a String, so most callers can only inspect the status. Several endpoints share request types, so
 * the path rather than the body type decides which operation runs.
 */
package com.drararix.share.his.api;

import com.drararix.commons.web.response.Response;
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

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * This client targets the same shared-data service name as the search and copy clients.
 */
@FeignClient(name = "shared-data")
@Api(value = "数据同步api", tags = "数据同步api")
public interface DataSyncApi {

    /**
     * Only a raw Response comes back, so the caller learns whether the trigger call succeeded but
     * receives no result data.
     */
    @PostMapping("/sharedHis/startSyncHistory")
    @ApiOperation(value = "触发同步复制历史数据", httpMethod = "POST")
    Response startSyncHistory(@RequestBody DataSyncRequest request);

    /**
     * Future-dated records go to the sync table through this endpoint. Past records use
     * saveHistoryData below with a different request type.
     */
    @PostMapping("/sharedHis/saveFutureData")
    @ApiOperation(value = "保存未来数据到同步表", httpMethod = "POST")
    Response saveFutureData(@RequestBody FutureDataRequest request);

    /**
     * This still writes to the sync table. Writing to the history table itself goes through
     * saveData.
     */
    @PostMapping("/sharedHis/saveHistoryData")
    @ApiOperation(value = "保存历史数据到同步表", httpMethod = "POST")
    Response saveHistoryData(@RequestBody HistoryDataRequest request);

    /**
     * 保存数据
     */
    @PostMapping("/sharedHis/saveData")
    @ApiOperation(value = "保存数据到历史表", httpMethod = "POST")
    Response saveData(@RequestBody HisDataRequest request);

    /**
     * 数据订正
     */
    @PostMapping("/sharedHis/dataFix")
    @ApiOperation(value = "数据订正", httpMethod = "POST")
    Response dataFix(@RequestBody HisDataFixRequest request);

    /**
     * 数据回滚
     */
    @PostMapping("/sharedHis/dataRevert")
    @ApiOperation(value = "根据事件bid将数据中某些字段还原到上一个版本", httpMethod = "POST")
    Response dataRevert(@RequestBody HisDataRevertRequest request);

    /**
     * 数据批量订正
     */
    @PostMapping("/sharedHis/dataFixBatch")
    @ApiOperation(value = "数据订正", httpMethod = "POST")
    Response dataFixBatch(@RequestBody HisDataFixBatchRequest request);

    /**
     * 数据订正
     */
    @PostMapping("/sharedHis/dataFixByOldValue")
    @ApiOperation(value = "根据指定旧值数据订正", httpMethod = "POST")
    Response dataFixByOldValue(@RequestBody HisDataFixRequest request);

    /**
     * 数据拷贝
     */
    @PostMapping("/sharedHis/dataCopy")
    @ApiOperation(value = "数据拷贝", httpMethod = "POST")
    Response dataCopy(@RequestBody HisDataCopyRequest request);

    /**
     * This is the batch form of saveData. The body is a JSON array of HisDataRequest, so one call
     * carries many records.
     */
    @PostMapping("/sharedHis/saveDataList")
    @ApiOperation(value = "保存列表数据到历史表", httpMethod = "POST")
    Response saveDataList(@RequestBody List<HisDataRequest> list);



    /**
     * It pairs with dimissionCancelHis below, which takes the same HisDimissionRequest to process
     * the reversal of a leave.
     */
    @PostMapping("/sharedHis/dimissionHis")
    @ApiOperation(value = "处理离职历史数据", httpMethod = "POST")
    Response dimissionHis(@RequestBody HisDimissionRequest request);

    /**
     * This handles the move from pending hire to active employee, as opposed to
     * changeFromPendingToHire, which handles a status edit made before joining.
     */
    @PostMapping("/sharedHis/transferToPositionHis")
    @ApiOperation(value = "处理待入职转在职历史数据", httpMethod = "POST")
    Response transferToPositionHis(@RequestBody HisTransferToPositionRequest request);

    /**
     * The body type matches dimissionHis, so only the path tells the service that the leave is
     * being cancelled.
     */
    @PostMapping("/sharedHis/dimissionCancelHis")
    @ApiOperation(value = "处理离职撤销历史数据", httpMethod = "POST")
    Response dimissionCancelHis(@RequestBody HisDimissionRequest request);

    /**
     * It reuses HisDataFixRequest from dataFix and dataFixByOldValue, here for people not yet
     * joined whose employment status was changed.
     */
    @PostMapping("/sharedHis/changeFromPendingToHire")
    @ApiOperation(value = "处理未入职，雇佣状态被修改的历史数据", httpMethod = "POST")
    Response changeFromPendingToHire(@RequestBody HisDataFixRequest request);

    /**
     * This is the only call in this client with a typed payload: a String inside Response.
     */
    @ApiOperation(value = "批量更新历史数据", httpMethod = "POST")
    @PostMapping("/sharedHis/batchUpdate")
    Response<String> batchUpdate(@RequestBody DataBatchUpdateRequest request);

    /**
     * This is the third user of HisDimissionRequest, for a changed leave date rather than a new or
     * cancelled leave.
     */
    @ApiOperation(value = "离职日期被修改", httpMethod = "POST")
    @PostMapping("/sharedHis/gmtLeaveChange")
    Response gmtLeaveChange(@RequestBody HisDimissionRequest request);

    /**
     * These three take the shared-his MQ data format, SharedHisDataMqRequest, as the HTTP body.
     */
    @ApiOperation(value = "处理离职业务", httpMethod = "POST")
    @PostMapping("/sharedHis/dimission")
    Response dimission(@RequestBody SharedHisDataMqRequest request);

    /**
     * It takes the same MQ-format body as dimission. Only the path selects confirmation handling.
     */
    @ApiOperation(value = "处理转正业务", httpMethod = "POST")
    @PostMapping("/sharedHis/positive")
    Response positive(@RequestBody SharedHisDataMqRequest request);

    /**
     * The same MQ-format body is used here as well, and this path routes it to the join-date
     * change handling.
     */
    @ApiOperation(value = "处理入职日期变更业务", httpMethod = "POST")
    @PostMapping("/sharedHis/dateOfJoinChange")
    Response dateOfJoinChange(@RequestBody SharedHisDataMqRequest request);
}

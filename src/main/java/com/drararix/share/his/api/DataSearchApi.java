/*
 * Declares a Feign client that reads historical data from the shared-data service over POST, with
 * typed payloads wrapped in Response. The queries come in three shapes. Some return record lists
 * for a point in time or a date range. Some select employees and answer with a BitMap. Others look
 * up departments or direct reports keyed by Integer eids. Callers unwrap Response themselves, and
 * the interface keeps no state between calls.
 */
package com.drararix.share.his.api;

import com.drararix.commons.web.response.Response;
import com.drararix.share.his.domain.DidDate;
import com.drararix.share.his.domain.DidDateRange;
import com.drararix.share.his.domain.HisDataWorkUnitInfo;
import com.drararix.share.his.domain.HisEmpInfo;
import com.drararix.share.his.domain.base.HisSearchData;
import com.drararix.share.his.model.request.HisDataWorkUnitListRequest;
import com.drararix.share.his.model.request.HisEidSearchRequest;
import com.drararix.share.his.model.request.HisEmpInfoRequest;
import com.drararix.share.his.model.request.HisSearchRequest;
import com.drararix.share.his.model.request.HisSqlSearchRequest;
import com.drararix.share.his.model.request.HistoryBatchSearchRequest;
import com.drararix.share.his.model.request.HistorySearchRequest;
import com.drararix.share.his.model.request.SearchChangesByEidsByRangeRequest;
import com.drararix.share.his.model.request.SearchEidByDirectReportAndDateRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.roaringbitmap.model.BitMap;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 数据查询
 */
@FeignClient(name = "shared-data")
@Api(value = "数据查询API", tags = "数据查询API")
public interface DataSearchApi {

    /**
     * This method is overloaded with the batchSearch method below. Java picks the endpoint from
     * the argument type: HistorySearchRequest here, HistoryBatchSearchRequest there.
     */
    @PostMapping("/sharedHis/search")
    @ApiOperation(value = "查询历史数据", httpMethod = "POST")
    Response<List<HisSearchData>> search(@RequestBody HistorySearchRequest searchRequest);

    @PostMapping("/sharedHis/batchSearch")
    @ApiOperation(value = "批量查询历史数据", httpMethod = "POST")
    Response<List<HisSearchData>> search(@RequestBody HistoryBatchSearchRequest searchRequest);


    /**
     * 查询
     */
    @PostMapping("/sharedHis/searchData")
    @ApiOperation(value = "查询历史数据,根据时间点、eids、条件查询数据")
    Response<List<HisSearchData>> searchData(@RequestBody HisSearchRequest request);

    /**
     * It takes the same HisSearchRequest as searchData but groups the results under String keys.
     * The declared LinkedHashMap type keeps the entries in the order they are decoded, so
     * iteration follows the reply rather than hash order.
     */
    @PostMapping("/sharedHis/searchDataByDateRange")
    @ApiOperation(value = "查询历史数据,根据日期范围、eids、条件查询数据")
    Response<LinkedHashMap<String, List<HisSearchData>>> searchDataByDateRange(@RequestBody HisSearchRequest request);

    /**
     * 根据日期圈人
     */
    @PostMapping("/sharedHis/searchEidByDate")
    @ApiOperation(value = "根据时间点 圈人")
    Response<BitMap> searchEidByDate(@RequestBody HisSearchRequest request);

    /**
     * 根据日期圈人
     */
    @PostMapping("/sharedHis/searchEidByDateRange")
    @ApiOperation(value = "根据时间段圈人")
    Response<BitMap> searchEidByDateRange(@RequestBody HisSearchRequest request);

    /**
     * There is one DidDate per requested date, so callers can pair each result with its input date
     * by position in the list.
     */
    @PostMapping("/sharedHis/searchDidByEidAndDate")
    @ApiOperation(value = "根据eid和日期查询所在部门,返回的list size和传入的日期list数量一致")
    Response<List<DidDate>> searchDidByEidAndDate(@RequestBody HisEidSearchRequest request);

    /**
     * Do not assume the results line up with the input eids by index, because eids with no match
     * are dropped. When nothing matches, getData() is null rather than an empty list, so guard
     * before iterating.
     */
    @PostMapping("/sharedHis/searchEmpInfoByDate")
    @ApiOperation(value = "根据时间点、eid列表 查询员工历史基础信息\n" +
            "返回的list size <= 传入的eid list size\n" +
            "如传入eid 1、2、3、4,只查询到eid 1的数据,返回的list.size 为1,都没查询到返回的response.getData()为null")
    Response<List<HisEmpInfo>> searchEmpInfoByDate(@RequestBody HisEmpInfoRequest request);

    /**
     * This uses the same request type as the point-in-time lookup, read as a range. Fields whose
     * value is null are omitted from the returned entries, so check for a missing key before
     * reading one.
     */
    @PostMapping("/sharedHis/searchEmpInfoByDateRange")
    @ApiOperation(value = "根据时间范围 查询员工历史基础信息,值null时不返回key")
    Response<List<HisEmpInfo>> searchEmpInfoByDateRange(@RequestBody HisEmpInfoRequest request);

    /**
     * Paging follows the main work-unit table, so conditions on sub-table fields cannot narrow the
     * page.
     */
    @PostMapping("/sharedHis/searchWorkUnitHisDataList")
    @ApiOperation(value = "根据时间 查询组织信息、组织属性、审批属性等，以主表数据为主，进行分页，不能进行子表单的条件查询")
    Response<HisDataWorkUnitInfo> searchWorkUnitHisDataList(@RequestBody HisDataWorkUnitListRequest request);

    /**
     * The reply groups eids in a Map keyed by Integer, with one List of Integer per key, rather
     * than as a flat list.
     */
    @PostMapping("/sharedHis/searchEidByDirectReportAndDate")
    @ApiOperation(value = "根据时间日期，直线汇报人eid列表查询对应eid列表")
    Response<Map<Integer, List<Integer>>> searchEidByDirectReportAndDate(SearchEidByDirectReportAndDateRequest directReportRequest);

    /**
     * Each eid maps to its DidDateRange entries, which are the department spans that fall inside
     * the requested date range.
     */
    @PostMapping("/sharedHis/listChangesByEidsAndDateRange")
    @ApiOperation(value = "根据 cid,eids 日期区间 查询eids在该日期范围内的部门异动数据", httpMethod = "POST")
    Response<Map<Integer, List<DidDateRange>>> listChangesByEidsAndDateRange(@RequestBody SearchChangesByEidsByRangeRequest request);

    /**
     * Unlike the other selection calls, which take HisSearchRequest, this one takes its filter
     * from HisSqlSearchRequest. Only the employee table can be queried.
     */
    @PostMapping("/sharedHis/searchEidByDateAndWhereSql")
    @ApiOperation(value = "根据日期，查询条件 圈人，只支持查询员工表")
    Response<BitMap> searchEidByDateAndWhereSql(@RequestBody HisSqlSearchRequest request);
}

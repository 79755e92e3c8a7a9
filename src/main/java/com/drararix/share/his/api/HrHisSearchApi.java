/*
 * Declares a Feign client for the shared-data service that reads historical organization and
 * employee data as it stood on a date or over a date range. Each method POSTs its request object
 * as the body to the path in its mapping, and the service reply arrives inside the common Response
 * wrapper. Results are typed domain objects, BitMap sets of employee ids, or loosely typed lists
 * of column-to-value maps for the dynamic queries. The interface keeps no state, so calls need no
 * particular order, and the Swagger annotations only document each endpoint.
 */
package com.drararix.share.his.api;

import com.drararix.commons.web.response.Response;
import com.drararix.share.his.domain.DepEmpCount;
import com.drararix.share.his.domain.DepPosition;
import com.drararix.share.his.domain.HisDepInfo;
import com.drararix.share.his.domain.HisDepTree;
import com.drararix.share.his.model.request.HisDataByConditionRequest;
import com.drararix.share.his.model.request.HisDepInfoRequest;
import com.drararix.share.his.model.request.HisDepSimpleInfoRequest;
import com.drararix.share.his.model.request.HisEidForAuthRequest;
import com.drararix.share.his.model.request.HisEmpSingleRequest;
import com.drararix.share.his.model.request.HisSearchRequest;
import com.drararix.share.his.model.request.PersonalInfoHisRequest;
import com.drararix.shared.data.domain.request.QueryRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.roaringbitmap.model.BitMap;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "shared-data")
@Api(value = "人事定制历史数据查询API", tags = "人事定制历史数据查询API")
public interface HrHisSearchApi {
    /**
     * Loads every department with its attributes and positions for the date and cid. It is
     * documented as slow, so listAllDepInfoSimple is the preferred call when only the tree shape
     * is needed.
     */
    @PostMapping("/listAllDepInfo")
    @ApiOperation(value = "根据日期、cid查询当时全部组织及组织相关信息,用于构建历史组织树,包含组织属性、岗位等性能慢", httpMethod = "POST")
    Response<List<HisDepInfo>> listAllDepInfo(@RequestBody HisDepInfoRequest request);

    @PostMapping("/listAllDepInfoSimple")
    @ApiOperation(value = "根据日期、cid查询当时全部组织,用于构建历史组织树,只查询组织,更快，推荐使用这个", httpMethod = "POST")
    Response<List<HisDepInfo>> listAllDepInfoSimple(@RequestBody HisDepInfoRequest request);

    /**
     * Returns the same shape as the full list but only for the dids carried in the request.
     */
    @PostMapping("/listDeptByDids")
    @ApiOperation(value ="根据日期、cid,dids查询历史组织树",httpMethod = "POST")
    Response<List<HisDepInfo>> listDeptByDids(@RequestBody HisDepInfoRequest request);

    /**
     * One call covers a whole date range, and the HisDepTree carries only did, parentDid and
     * organizationUnitStatus for each day.
     */
    @PostMapping("/listDepInfoByDateRange")
    @ApiOperation(value = "根据日期范围、cid查询当时全部组织及组织相关信息,用于构建范围内每天历史组织树,示例甲用,返回did,parentDid,organizationUnitStatus", httpMethod = "POST")
    Response<HisDepTree> listDepInfoByDateRange(@RequestBody HisDepSimpleInfoRequest request);

    @PostMapping("/getDepAndEmpCount")
    @ApiOperation(value = "根据日期、cid查询当时全部组织及员工数量,组织数量根据组织状态查,员工数量已离职的不统计", httpMethod = "POST")
    Response<DepEmpCount> getDepAndEmpCount(@RequestBody HisDepInfoRequest request);

    @PostMapping("/getEmpCountByDid")
    @ApiOperation(value = "根据日期、cid、did查询当时组织下员工数量,员工数量已离职的不统计", httpMethod = "POST")
    Response<Integer> getEmpCountByDid(@RequestBody HisDepInfoRequest request);

    /**
     * Departments with no matching employees are left out of the map rather than mapped to zero,
     * so read it with getOrDefault(did, 0).
     */
    @PostMapping("/getEmpCountByDids")
    @ApiOperation(value = "根据日期、cid、dids查询当时组织下员工数量,可传入员工雇佣状态,若某部门未查询到员工，在返回的map中也不存在对应did的key,返回的map中key为did,value为员工数量", httpMethod = "POST")
    Response<Map<Integer, Integer>> getEmpCountByDids(@RequestBody HisDepInfoRequest request);

    @PostMapping("/listEidByDid")
    @ApiOperation(value = "根据日期、cid、did查询当时组织全部员工eid,员工已离职的不统计", httpMethod = "POST")
    Response<BitMap> listEidByDid(@RequestBody HisDepInfoRequest request);

    /**
     * Returns one BitMap of employee ids that combines those in the given departments over the
     * date range with those in them now.
     */
    @PostMapping("/listEidByDidsForAuth")
    @ApiOperation(value = "根据日期范围、cid、did列表查询当时组织下全部员工eid和当前组织下全部eid,示例乙权限用", httpMethod = "POST")
    Response<BitMap> listEidByDidsForAuth(@RequestBody HisEidForAuthRequest request);

    @PostMapping("/listDepPositionBatch")
    @ApiOperation(value = "根据日期、日期范围、cid、eid查询组织、岗位,薪资组使用", httpMethod = "POST")
    Response<Map<Integer, List<DepPosition>>> listDepPositionBatch(@RequestBody HisEmpSingleRequest request);

    /**
     * Where an employee has several matching history rows, only the row with the smallest ver_time
     * is returned.
     */
    @PostMapping("/listHisDataWithMinVerTime")
    @ApiOperation(value = "根据eidList,条件查询历史数据，取ver_time最小的记录", httpMethod = "POST")
    Response<List<Map<String, Object>>> listHisDataWithMinVerTime(@RequestBody HisSearchRequest request);

    @PostMapping("/getDidByEidList")
    @ApiOperation(value = "根据日期 cid,条件查询历史数据,只查询did,eid)", httpMethod = "POST")
    Response<List<Map<String, Object>>> getDidByEidList(@RequestBody HisDepInfoRequest request);

    @PostMapping("/dynamicGetDepInfo")
    @ApiOperation(value = "根据日期 cid,条件查询历史数据,字段动态查询)", httpMethod = "POST")
    Response<List<Map<String, Object>>> dynamicGetDepInfo(@RequestBody HisSearchRequest request);

    @PostMapping("/dzGetHisInfo")
    @ApiOperation(value = "定制获取历史信息", httpMethod = "POST")
    Response<List<Map<String, Object>>> dzGetHisInfo(@RequestBody QueryRequest request);

    @ApiOperation(value = "根据日期及cid查询变动的eid)", httpMethod = "POST")
    @PostMapping("/getEidsByChange")
    Response<List<Map<String, Object>>> getEidsByChange(@RequestBody HisDepSimpleInfoRequest request);

    @ApiOperation(value = "根据日期,cid,eid查询指定日期之后是否有员工历史数据", httpMethod = "POST")
    @PostMapping("/getPersonalInfoHisByCondition")
    Response<Boolean> getPersonalInfoHisByCondition(@RequestBody PersonalInfoHisRequest request);

    /**
     * Returns the previous version of the fields to be restored, leaving out the current record
     * itself.
     */
    @ApiOperation(value = "查询要复原的字段上一个版本的数据", httpMethod = "POST")
    @PostMapping("/getFieldDataByLastVerNoSelf")
    Response<Map<String, Object>> getFieldDataByLastVerNoSelf(@RequestBody HisDataByConditionRequest request);
}

/*
 * Carries the parameters of a historical-data query and builds them from the single and batch
 * history request types. Both `transfer` methods copy the cid and pass the source date range to
 * `transferDate`, which either fills `rangeDate` or puts one day into `date`. They then turn each
 * source `MetaQuery` list into one `MetaQueryExt` group that holds that source's normalised logic,
 * and join the groups with a top-level "or". Date errors are raised before any condition is
 * converted, and operator errors are raised by `getOpr` while conditions are converted. `equals`,
 * `hashCode` and `toString` cover all ten fields.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;
import com.drararix.commons.ex.BizException;
import com.drararix.commons.util.StringUtil;
import com.drararix.shared.search.common.RangeDate;
import com.drararix.shared.search.request.MetaQuery;
import com.drararix.shared.search.request.MetaQueryExt;
import com.drararix.shared.search.request.TableQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.roaringbitmap.model.BitMap;

/**
 * Serves as a mutable request bean; every field can stay null, and the two `transfer` factories
 * fill only cid, the date fields, logic, `tableData` and `metaQueryExtList`.
 */
@Api(value = "历史数据通用查询", tags = "历史数据通用查询对象")
public class HisSearchRequest extends AbstractBase {


    /**
     * Both `transfer` methods fill this straight from the source request's `getCid()`.
     */
    @ApiModelProperty("cid")
    private Long paramCid;

    @ApiModelProperty("主对象分类id")
    private Long categoryId;

    /**
     * `transferDate` sets this when exactly one bound of the source range is non-blank; in that
     * case `rangeDate` is not created.
     */
    @ApiModelProperty("yyyy-MM-dd，根据时间点查询数据或查询eid使用")
    private String date;

    /**
     * `transferDate` fills this through `setStart`/`setEnd` only when both bounds are non-blank.
     */
    @ApiModelProperty("历史数据起止查询日期， 格式为yyyy-MM-dd，根据时间段圈人可用这些，其余直接使用date即可")
    private RangeDate rangeDate;

    @ApiModelProperty("要查询的对象及字段编号,查询数据时使用，圈人时不需要传入")
    private List<TableQuery> tableData;

    @ApiModelProperty("通用组件的查询条件组")
    private List<MetaQuery> metaQueryList;

    /**
     * `transfer` fills this list, not `metaQueryList`. Each element is a group whose nested list
     * holds one source request's converted conditions.
     */
    @ApiModelProperty("通用组件的查询条件组,优先使用这个")
    private List<MetaQueryExt> metaQueryExtList;

    /**
     * `transfer` always sets this to "or", so the groups in `metaQueryExtList` are ORed; the logic
     * from each source is kept inside its own group.
     */
    @ApiModelProperty("通用组件的查询连接符号and ,or,null时默认or")
    private String logic;

    @ApiModelProperty("根据eid查询数据")
    private BitMap eidBitMap;

    @ApiModelProperty("根据eid查询数据,数据量大时推荐用eidBitMap，接口内部优先取eidBitMap")
    private List<Integer> eidList;


    /**
     * Creates the `RangeDate` on first use, so `setStart` and `setEnd` can be called in either
     * order without losing the other bound; `date` is left unchanged.
     */
    public void setStart(String start){
        if(rangeDate==null){
            rangeDate = new RangeDate();
        }
        rangeDate.setGmtStart(start);
    }
    public void setEnd(String end){
        if(rangeDate==null){
            rangeDate = new RangeDate();
        }
        rangeDate.setGmtEnd(end);
    }

    /**
     * Builds exactly one group even when the source has no conditions; that group's nested list is
     * then null because `getMetaQueryExtList` returns null for empty input. `tableData` is passed
     * on by reference.
     */
    public static HisSearchRequest transfer(HistorySearchRequest searchRequest){
        HisSearchRequest request = new HisSearchRequest();
        request.setParamCid(searchRequest.getCid());
        transferDate(searchRequest.getHistoryRangeDate(), request);
        request.setLogic("or");
        List<MetaQueryExt> metaQueryExtList = new ArrayList<>();
        List<TableQuery> tableData = searchRequest.getTableData();
        MetaQueryExt metaQueryExt = new MetaQueryExt();
        List<MetaQuery> metaQueryList = searchRequest.getMetaQueryList();
        String logic = getLogic(searchRequest.getLogic());
        List<MetaQueryExt> tempMetaQueryExtList = getMetaQueryExtList(metaQueryList);
        metaQueryExt.setLogic(logic);
        metaQueryExt.setMetaQueryExtList(tempMetaQueryExtList);
        metaQueryExtList.add(metaQueryExt);
        request.setTableData(tableData);
        request.setMetaQueryExtList(metaQueryExtList);

        return request;
    }

    /**
     * Adds one group per element of the batch, in list order. A null or empty batch list gives an
     * empty group list and null `tableData`, but the date is still checked first and can still
     * throw.
     */
    public static HisSearchRequest transfer(HistoryBatchSearchRequest batchRequest){
        List<HistorySearchRequest> list = batchRequest.getHistorySearchRequests();
        HisSearchRequest request = new HisSearchRequest();
        request.setParamCid(batchRequest.getCid());
        transferDate(batchRequest.getHistoryRangeDate(), request);
        request.setLogic("or");
        List<MetaQueryExt> metaQueryExtList = new ArrayList<>();
        List<TableQuery> tableData = null;
        if(list!=null && list.size()>0){
            for(HistorySearchRequest tempRequest:list){
                MetaQueryExt metaQueryExt = new MetaQueryExt();
                // Keeps the first non-null `tableData` and ignores any later one. For example,
                // with requests whose table data is null, A and B, the result uses A.
                if(tableData==null){
                    tableData = tempRequest.getTableData();
                }
                List<MetaQuery> metaQueryList = tempRequest.getMetaQueryList();
                String logic = getLogic(tempRequest.getLogic());
                List<MetaQueryExt> tempMetaQueryExtList = getMetaQueryExtList(metaQueryList);
                metaQueryExt.setLogic(logic);
                metaQueryExt.setMetaQueryExtList(tempMetaQueryExtList);
                metaQueryExtList.add(metaQueryExt);
            }
        }

        request.setTableData(tableData);
        request.setMetaQueryExtList(metaQueryExtList);

        return request;
    }

    /**
     * Maps blank input (null, empty or whitespace) to "or" and lowercases anything else, so "AND"
     * becomes "and". No other value is rejected here.
     */
    public static String getLogic(String logic) {
        if (StringUtils.isBlank(logic)) {
            logic = "or";
        } else {
            logic = logic.toLowerCase();
        }
        return logic;
    }

    /**
     * Accepts a range with at least one non-blank bound. Two bounds become `rangeDate`, and a
     * single bound becomes `date`, whichever side it came from. Because blank is tested with
     * `isBlank`, a whitespace-only bound counts as missing.
     */
    public static void transferDate(RangeDate historyRangeDate, HisSearchRequest request) {
        if(historyRangeDate==null){
            throw new BizException("日期数据不能为空");
        }
        String start = historyRangeDate.getGmtStart();
        String end = historyRangeDate.getGmtEnd();
        // A range object whose bounds are both blank fails the same way as a null range.
        if(StringUtils.isBlank(start) && StringUtils.isBlank(end)){
            throw new BizException("日期数据不能为空");
        }
        if(StringUtils.isNotBlank(start) && StringUtils.isNotBlank(end)){
            request.setStart(start);
            request.setEnd(end);
        }else if(StringUtils.isBlank(start) && StringUtils.isNotBlank(end)){
            request.setDate(end);
        }else if(StringUtils.isNotBlank(start) && StringUtils.isBlank(end)){
            request.setDate(start);
        }
    }

    /**
     * Returns null, not an empty list, for null or empty input. Otherwise it returns one
     * `MetaQueryExt` per `MetaQuery`, in order, copying object, field and values by reference.
     */
    public static List<MetaQueryExt> getMetaQueryExtList(List<MetaQuery> metaQueryList) {
        List<MetaQueryExt> tempMetaQueryExtList = null;
        if(metaQueryList!=null && metaQueryList.size()>0){
            tempMetaQueryExtList = new ArrayList<>();

            for(MetaQuery mq:metaQueryList){
                MetaQueryExt mqExt = new MetaQueryExt();
                mqExt.setMetaObj(mq.getMetaObj());
                mqExt.setMetaField(mq.getMetaField());
                // Only the first operator of each condition is kept, and any further operators in
                // its list are dropped.
                mqExt.setSymbols(getOpr(mq.getSymbols()));
                mqExt.setValues(mq.getValues());
                tempMetaQueryExtList.add(mqExt);
            }
        }
        return tempMetaQueryExtList;
    }

    /**
     * Throws `BizException` when the list is null or empty, or when its first element is empty
     * according to `StringUtil.isEmpty`; otherwise it returns that first element unchanged.
     */
    public static String getOpr(List<String> oprList) {
        if(oprList==null || oprList.size()==0){
            throw new BizException("操作符异常");
        }
        String opr = oprList.get(0);
        if(StringUtil.isEmpty(opr)){
            throw new BizException("操作符异常");
        }
        return opr;
    }

    public Long getParamCid() {
        return paramCid;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getDate() {
        return date;
    }

    public RangeDate getRangeDate() {
        return rangeDate;
    }

    public List<TableQuery> getTableData() {
        return tableData;
    }

    public List<MetaQuery> getMetaQueryList() {
        return metaQueryList;
    }

    public List<MetaQueryExt> getMetaQueryExtList() {
        return metaQueryExtList;
    }

    public String getLogic() {
        return logic;
    }

    public BitMap getEidBitMap() {
        return eidBitMap;
    }

    public List<Integer> getEidList() {
        return eidList;
    }

    public void setParamCid(Long paramCid) {
        this.paramCid = paramCid;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRangeDate(RangeDate rangeDate) {
        this.rangeDate = rangeDate;
    }

    public void setTableData(List<TableQuery> tableData) {
        this.tableData = tableData;
    }

    public void setMetaQueryList(List<MetaQuery> metaQueryList) {
        this.metaQueryList = metaQueryList;
    }

    public void setMetaQueryExtList(List<MetaQueryExt> metaQueryExtList) {
        this.metaQueryExtList = metaQueryExtList;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public void setEidBitMap(BitMap eidBitMap) {
        this.eidBitMap = eidBitMap;
    }

    public void setEidList(List<Integer> eidList) {
        this.eidList = eidList;
    }

    /**
     * Compares all ten fields with null-safe `equals`. The list and bitmap fields are compared by
     * their own `equals` implementations.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HisSearchRequest)) return false;
        HisSearchRequest other = (HisSearchRequest) o;
        // Asking the other object's `canEqual` keeps equality symmetric when a subclass overrides
        // it: a subclass instance rejects a plain `HisSearchRequest`.
        if (!other.canEqual(this)) return false;
        Object this$paramCid = this.getParamCid(), other$paramCid = other.getParamCid();
        if (this$paramCid == null ? other$paramCid != null : !this$paramCid.equals(other$paramCid)) return false;
        Object this$categoryId = this.getCategoryId(), other$categoryId = other.getCategoryId();
        if (this$categoryId == null ? other$categoryId != null : !this$categoryId.equals(other$categoryId))
            return false;
        Object this$date = this.getDate(), other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        Object this$rangeDate = this.getRangeDate(), other$rangeDate = other.getRangeDate();
        if (this$rangeDate == null ? other$rangeDate != null : !this$rangeDate.equals(other$rangeDate)) return false;
        Object this$tableData = this.getTableData(), other$tableData = other.getTableData();
        if (this$tableData == null ? other$tableData != null : !this$tableData.equals(other$tableData)) return false;
        Object this$metaQueryList = this.getMetaQueryList(), other$metaQueryList = other.getMetaQueryList();
        if (this$metaQueryList == null ? other$metaQueryList != null : !this$metaQueryList.equals(other$metaQueryList))
            return false;
        Object this$metaQueryExtList = this.getMetaQueryExtList(), other$metaQueryExtList = other.getMetaQueryExtList();
        if (this$metaQueryExtList == null ? other$metaQueryExtList != null : !this$metaQueryExtList.equals(other$metaQueryExtList))
            return false;
        Object this$logic = this.getLogic(), other$logic = other.getLogic();
        if (this$logic == null ? other$logic != null : !this$logic.equals(other$logic)) return false;
        Object this$eidBitMap = this.getEidBitMap(), other$eidBitMap = other.getEidBitMap();
        if (this$eidBitMap == null ? other$eidBitMap != null : !this$eidBitMap.equals(other$eidBitMap)) return false;
        Object this$eidList = this.getEidList(), other$eidList = other.getEidList();
        if (this$eidList == null ? other$eidList != null : !this$eidList.equals(other$eidList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof HisSearchRequest;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result*59 plus its hash, using 43 for null. With only paramCid
        // null, the first step gives 1*59+43 = 102.
        final int PRIME = 59;
        int result = 1;
        Object $paramCid = this.getParamCid();
        result = result * PRIME + ($paramCid == null ? 43 : $paramCid.hashCode());
        Object $categoryId = this.getCategoryId();
        result = result * PRIME + ($categoryId == null ? 43 : $categoryId.hashCode());
        Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        Object $rangeDate = this.getRangeDate();
        result = result * PRIME + ($rangeDate == null ? 43 : $rangeDate.hashCode());
        Object $tableData = this.getTableData();
        result = result * PRIME + ($tableData == null ? 43 : $tableData.hashCode());
        Object $metaQueryList = this.getMetaQueryList();
        result = result * PRIME + ($metaQueryList == null ? 43 : $metaQueryList.hashCode());
        Object $metaQueryExtList = this.getMetaQueryExtList();
        result = result * PRIME + ($metaQueryExtList == null ? 43 : $metaQueryExtList.hashCode());
        Object $logic = this.getLogic();
        result = result * PRIME + ($logic == null ? 43 : $logic.hashCode());
        Object $eidBitMap = this.getEidBitMap();
        result = result * PRIME + ($eidBitMap == null ? 43 : $eidBitMap.hashCode());
        Object $eidList = this.getEidList();
        result = result * PRIME + ($eidList == null ? 43 : $eidList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HisSearchRequest(paramCid=" + this.getParamCid() + ", categoryId=" + this.getCategoryId() + ", date=" + this.getDate() + ", rangeDate=" + this.getRangeDate() + ", tableData=" + this.getTableData() + ", metaQueryList=" + this.getMetaQueryList() + ", metaQueryExtList=" + this.getMetaQueryExtList() + ", logic=" + this.getLogic() + ", eidBitMap=" + this.getEidBitMap() + ", eidList=" + this.getEidList() + ")";
    }
}

/*
 * Carries the parameters of a paged, filtered list query: a cid, a date, a form category id, a
 * page index, a page size and a list of MetaQuery conditions. The object only stores values;
 * nothing here applies defaults, checks ranges or interprets the conditions, so that is left to
 * whatever consumes it. Equals, hashCode and toString all cover the same six fields through their
 * getters, with nulls compared and hashed safely.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;
import com.drararix.shared.search.request.MetaQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("HisDataWorkUnitListRequest")
public class HisDataWorkUnitListRequest extends AbstractBase {

    @ApiModelProperty("查询cid")
    private Long paramCid;

    @ApiModelProperty("查询日期")
    private String date;

    @ApiModelProperty("查询表单分类")
    private Long categoryId;

    /**
     * Boxed Integer, so an unset page index stays null rather than 0. The "start at page 1"
     * default named in the annotation is not applied in this class and must be applied by the
     * reader.
     */
    @ApiModelProperty("页码,默认从第1页开始计数")
    private Integer nowPageIndex;

    /**
     * Also boxed, so null is how "not given" is represented. The annotation ties that case to
     * returning an unpaged result, which happens outside this class.
     */
    @ApiModelProperty("每页记录数,不传不分页")
    private Integer pageSize;

    /**
     * The list reference is stored and returned as is, with no copy made.
     */
    @ApiModelProperty("通用组件的查询条件组")
    private List<MetaQuery> metaQueryList;

    public Long getParamCid() {
        return paramCid;
    }

    public String getDate() {
        return date;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Integer getNowPageIndex() {
        return nowPageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<MetaQuery> getMetaQueryList() {
        return metaQueryList;
    }

    public void setParamCid(Long paramCid) {
        this.paramCid = paramCid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setNowPageIndex(Integer nowPageIndex) {
        this.nowPageIndex = nowPageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Because the list is kept by reference, mutating it after the request is placed in a
     * hash-based collection changes hashCode and can make the entry unreachable.
     */
    public void setMetaQueryList(List<MetaQuery> metaQueryList) {
        this.metaQueryList = metaQueryList;
    }


    /**
     * Equality walks the six fields in order and stops at the first difference. The canEqual call
     * keeps the result symmetric when subclasses are involved.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HisDataWorkUnitListRequest)) return false;
        final HisDataWorkUnitListRequest other = (HisDataWorkUnitListRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$paramCid = this.getParamCid();
        final Object other$paramCid = other.getParamCid();
        if (this$paramCid == null ? other$paramCid != null : !this$paramCid.equals(other$paramCid)) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        final Object this$categoryId = this.getCategoryId();
        final Object other$categoryId = other.getCategoryId();
        if (this$categoryId == null ? other$categoryId != null : !this$categoryId.equals(other$categoryId))
            return false;
        final Object this$nowPageIndex = this.getNowPageIndex();
        final Object other$nowPageIndex = other.getNowPageIndex();
        if (this$nowPageIndex == null ? other$nowPageIndex != null : !this$nowPageIndex.equals(other$nowPageIndex))
            return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$metaQueryList = this.getMetaQueryList();
        final Object other$metaQueryList = other.getMetaQueryList();
        // Uses List.equals, which compares element by element in order, so the same conditions
        // listed in a different order make two requests unequal.
        if (this$metaQueryList == null ? other$metaQueryList != null : !this$metaQueryList.equals(other$metaQueryList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof HisDataWorkUnitListRequest;
    }

    /**
     * Each field is folded in with the multiplier 59 and 43 for null. For example, with paramCid
     * set to 1L (hash 1), the first step gives 1*59+1=60, and a null date then gives
     * 60*59+43=3583.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $paramCid = this.getParamCid();
        result = result * PRIME + ($paramCid == null ? 43 : $paramCid.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        final Object $categoryId = this.getCategoryId();
        result = result * PRIME + ($categoryId == null ? 43 : $categoryId.hashCode());
        final Object $nowPageIndex = this.getNowPageIndex();
        result = result * PRIME + ($nowPageIndex == null ? 43 : $nowPageIndex.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $metaQueryList = this.getMetaQueryList();
        result = result * PRIME + ($metaQueryList == null ? 43 : $metaQueryList.hashCode());
        return result;
    }

    /**
     * Lists print through their own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "HisDataWorkUnitListRequest(paramCid=" + this.getParamCid() + ", date=" + this.getDate() + ", categoryId=" + this.getCategoryId() + ", nowPageIndex=" + this.getNowPageIndex() + ", pageSize=" + this.getPageSize() + ", metaQueryList=" + this.getMetaQueryList() + ")";
    }
}

/*
 * Holds a department query over a date range: a cid, start and end dates as text, and a list of
 * department ids. The class only stores and returns these values. Equals, hashCode and toString
 * all use the same four fields, comparing and hashing nulls safely.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class HisDepSimpleInfoRequest extends AbstractBase {
    @ApiModelProperty("paramCid")
    private Long paramCid;

    /**
     * Start and end are kept as raw strings. Nothing here parses them or checks that start comes
     * on or before end.
     */
    @ApiModelProperty("yyyy-MM-dd,开始日期")
    private String start;

    @ApiModelProperty("yyyy-MM-dd,结束日期")
    private String end;

    /**
     * The ids are held as Strings, and the list is stored by reference without copying.
     */
    @ApiModelProperty("did")
    private List<String> dids;

    public Long getParamCid() {
        return paramCid;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public List<String> getDids() {
        return dids;
    }

    public void setParamCid(Long paramCid) {
        this.paramCid = paramCid;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setDids(List<String> dids) {
        this.dids = dids;
    }


    /**
     * All four fields must match, and a list matches only with the same elements in the same
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HisDepSimpleInfoRequest)) return false;
        final HisDepSimpleInfoRequest other = (HisDepSimpleInfoRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$paramCid = this.getParamCid();
        final Object other$paramCid = other.getParamCid();
        if (this$paramCid == null ? other$paramCid != null : !this$paramCid.equals(other$paramCid)) return false;
        final Object this$start = this.getStart();
        final Object other$start = other.getStart();
        if (this$start == null ? other$start != null : !this$start.equals(other$start)) return false;
        final Object this$end = this.getEnd();
        final Object other$end = other.getEnd();
        if (this$end == null ? other$end != null : !this$end.equals(other$end)) return false;
        final Object this$dids = this.getDids();
        final Object other$dids = other.getDids();
        if (this$dids == null ? other$dids != null : !this$dids.equals(other$dids)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof HisDepSimpleInfoRequest;
    }

    /**
     * With every field null, the steps run 1 to 102 to 6061 to 357642 to 21100921, each one being
     * result*59+43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $paramCid = this.getParamCid();
        result = result * PRIME + ($paramCid == null ? 43 : $paramCid.hashCode());
        final Object $start = this.getStart();
        result = result * PRIME + ($start == null ? 43 : $start.hashCode());
        final Object $end = this.getEnd();
        result = result * PRIME + ($end == null ? 43 : $end.hashCode());
        final Object $dids = this.getDids();
        result = result * PRIME + ($dids == null ? 43 : $dids.hashCode());
        return result;
    }

    /**
     * Null fields and the list print through string concatenation, so a null list shows as null.
     */
    @Override
    public String toString() {
        return "HisDepSimpleInfoRequest(paramCid=" + this.getParamCid() + ", start=" + this.getStart() + ", end=" + this.getEnd() + ", dids=" + this.getDids() + ")";
    }
}

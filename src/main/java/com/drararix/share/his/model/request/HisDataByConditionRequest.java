/*
 * Plain holder of four lookup values: paramCid, eid, effectiveDate and eventBid. Unlike the other
 * request types it extends nothing, so these four fields are its whole state. equals, hashCode and
 * toString are built from all of them.
 */
package com.drararix.share.his.model.request;

import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName: HisDataByConditionRequest
 * @Description 通过条件（cid,eid,effectiveDate）获取当前对象的单条基础信息
 */
public class HisDataByConditionRequest {

    @ApiModelProperty(value = "paramCid")
    private Long paramCid;
    /**
     * eid is an Integer while paramCid is a Long, so callers must box values of the matching type
     * for equals to succeed.
     */
    @ApiModelProperty(value = "员工id")
    private Integer eid;
    /**
     * The date is kept as text and nothing here parses it or checks its pattern, so comparison is
     * by string: two spellings of the same day are unequal.
     */
    @ApiModelProperty(value = "yyyy-MM-dd,异动日期")
    private String effectiveDate;
    @ApiModelProperty(value = "异动事件bid")
    private String eventBid;

    public Long getParamCid() {
        return this.paramCid;
    }

    public Integer getEid() {
        return this.eid;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public String getEventBid() {
        return this.eventBid;
    }

    public void setParamCid(Long paramCid) {
        this.paramCid = paramCid;
    }

    public void setEid(Integer eid) {
        this.eid = eid;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEventBid(String eventBid) {
        this.eventBid = eventBid;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HisDataByConditionRequest)) return false;
        HisDataByConditionRequest other = (HisDataByConditionRequest) o;
        // The class has no superclass besides Object, so canEqual is the only hook a subclass has
        // to opt out of equality with this type.
        if (!other.canEqual(this)) return false;
        Object this$paramCid = getParamCid(), other$paramCid = other.getParamCid();
        if ((this$paramCid == null) ? (other$paramCid != null) : !this$paramCid.equals(other$paramCid))
            return false;
        Object this$eid = getEid(), other$eid = other.getEid();
        if ((this$eid == null) ? (other$eid != null) : !this$eid.equals(other$eid)) return false;
        Object this$effectiveDate = getEffectiveDate(), other$effectiveDate = other.getEffectiveDate();
        if ((this$effectiveDate == null) ? (other$effectiveDate != null) : !this$effectiveDate.equals(other$effectiveDate))
            return false;
        Object this$eventBid = getEventBid(), other$eventBid = other.getEventBid();
        // The last field check is folded into the return: true only when both eventBid are null or
        // both are equal strings.
        return !((this$eventBid == null) ? (other$eventBid != null) : !this$eventBid.equals(other$eventBid));
    }

    protected boolean canEqual(Object other) {
        return other instanceof HisDataByConditionRequest;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $paramCid = getParamCid();
        result = result * PRIME + (($paramCid == null) ? 43 : $paramCid.hashCode());
        Object $eid = getEid();
        result = result * PRIME + (($eid == null) ? 43 : $eid.hashCode());
        Object $effectiveDate = getEffectiveDate();
        result = result * PRIME + (($effectiveDate == null) ? 43 : $effectiveDate.hashCode());
        Object $eventBid = getEventBid();
        // With all four fields null the hash is 21100921, the same value any other four-field type
        // here gets when all its fields are null.
        result = result * PRIME + (($eventBid == null) ? 43 : $eventBid.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as the word null, so an unset field and a field holding the text
        // "null" look the same in logs.
        return "HisDataByConditionRequest(paramCid=" + getParamCid() + ", eid=" + getEid() + ", effectiveDate=" + getEffectiveDate() + ", eventBid=" + getEventBid() + ")";
    }
}

/*
 * Holds the inputs of a request to revert one stored data record: a cid, an object category id, an
 * object code, a data bid, an effective date, an event and the event's bid. Callers fill it
 * through the setters and read it through the getters, and Swagger annotations describe each field
 * in the API documentation. Equality, hashing and the text form are all built from the same seven
 * getters. Two instances therefore match only when every one of those fields matches, with null
 * equal to null.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The class extends AbstractBase, but equals, hashCode and toString below never call the
 * superclass, so only the fields declared here decide equality and the printed form.
 */
@ApiModel("HisDataRevertRequest")
public class HisDataRevertRequest extends AbstractBase {
    /**
     * cid
     */
    @ApiModelProperty("cid")
    private Long paramCid;


    @ApiModelProperty("对象分类id")
    private Long objCategoryId;


    @ApiModelProperty("对象编号")
    private String objCode;


    @ApiModelProperty("数据bid")
    private String dataBid;


    /**
     * The effective date is kept as a plain String, and nothing in this class parses or checks it,
     * so a value in any format passes through unchanged.
     */
    @ApiModelProperty("生效日期")
    private String effectiveDate;

    /**
     * 入职、离职等
     */
    @ApiModelProperty("事件 入职、离职等")
    private String event;

    @ApiModelProperty("事件相关bid")
    private String eventBid;


    public Long getParamCid() {
        return paramCid;
    }

    public Long getObjCategoryId() {
        return objCategoryId;
    }

    public String getObjCode() {
        return objCode;
    }

    public String getDataBid() {
        return dataBid;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEvent() {
        return event;
    }

    public String getEventBid() {
        return eventBid;
    }


    /**
     * Setters assign without any check, so null is accepted for every field; equals and hashCode
     * handle those nulls.
     */
    public void setParamCid(Long paramCid) {
        this.paramCid = paramCid;
    }

    public void setObjCategoryId(Long objCategoryId) {
        this.objCategoryId = objCategoryId;
    }

    public void setObjCode(String objCode) {
        this.objCode = objCode;
    }

    public void setDataBid(String dataBid) {
        this.dataBid = dataBid;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventBid(String eventBid) {
        this.eventBid = eventBid;
    }


    /**
     * Fields are compared in declaration order and the method returns false at the first mismatch.
     * The identity check short-circuits the case of comparing an object with itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HisDataRevertRequest)) return false;
        final HisDataRevertRequest other = (HisDataRevertRequest) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse equality with a plain instance, which keeps equals symmetric in both
        // directions.
        if (!other.canEqual(this)) return false;
        final Object this$paramCid = this.getParamCid();
        final Object other$paramCid = other.getParamCid();
        // The same null-safe pattern repeats for every field: two nulls count as equal, a null
        // against a non-null is unequal, and otherwise the value's own equals decides.
        if (this$paramCid == null ? other$paramCid != null : !this$paramCid.equals(other$paramCid)) return false;
        final Object this$objCategoryId = this.getObjCategoryId();
        final Object other$objCategoryId = other.getObjCategoryId();
        if (this$objCategoryId == null ? other$objCategoryId != null : !this$objCategoryId.equals(other$objCategoryId))
            return false;
        final Object this$objCode = this.getObjCode();
        final Object other$objCode = other.getObjCode();
        if (this$objCode == null ? other$objCode != null : !this$objCode.equals(other$objCode)) return false;
        final Object this$dataBid = this.getDataBid();
        final Object other$dataBid = other.getDataBid();
        if (this$dataBid == null ? other$dataBid != null : !this$dataBid.equals(other$dataBid)) return false;
        final Object this$effectiveDate = this.getEffectiveDate();
        final Object other$effectiveDate = other.getEffectiveDate();
        if (this$effectiveDate == null ? other$effectiveDate != null : !this$effectiveDate.equals(other$effectiveDate))
            return false;
        final Object this$event = this.getEvent();
        final Object other$event = other.getEvent();
        if (this$event == null ? other$event != null : !this$event.equals(other$event)) return false;
        final Object this$eventBid = this.getEventBid();
        final Object other$eventBid = other.getEventBid();
        if (this$eventBid == null ? other$eventBid != null : !this$eventBid.equals(other$eventBid)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to require its own type, otherwise it could
     * compare equal to a base instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof HisDataRevertRequest;
    }

    /**
     * The hash is folded over the same fields as equals, each one multiplied in by 59, with 43
     * standing in for null, so equal objects always hash alike. For example, with paramCid and
     * objCategoryId both null, the result runs 1 to 102 to 6061. Int overflow on later steps wraps
     * silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $paramCid = this.getParamCid();
        result = result * PRIME + ($paramCid == null ? 43 : $paramCid.hashCode());
        final Object $objCategoryId = this.getObjCategoryId();
        result = result * PRIME + ($objCategoryId == null ? 43 : $objCategoryId.hashCode());
        final Object $objCode = this.getObjCode();
        result = result * PRIME + ($objCode == null ? 43 : $objCode.hashCode());
        final Object $dataBid = this.getDataBid();
        result = result * PRIME + ($dataBid == null ? 43 : $dataBid.hashCode());
        final Object $effectiveDate = this.getEffectiveDate();
        result = result * PRIME + ($effectiveDate == null ? 43 : $effectiveDate.hashCode());
        final Object $event = this.getEvent();
        result = result * PRIME + ($event == null ? 43 : $event.hashCode());
        final Object $eventBid = this.getEventBid();
        result = result * PRIME + ($eventBid == null ? 43 : $eventBid.hashCode());
        return result;
    }

    /**
     * Each getter is concatenated as it is, so a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "HisDataRevertRequest(paramCid=" + this.getParamCid() + ", objCategoryId=" + this.getObjCategoryId() + ", objCode=" + this.getObjCode() + ", dataBid=" + this.getDataBid() + ", effectiveDate=" + this.getEffectiveDate() + ", event=" + this.getEvent() + ", eventBid=" + this.getEventBid() + ")";
    }
}

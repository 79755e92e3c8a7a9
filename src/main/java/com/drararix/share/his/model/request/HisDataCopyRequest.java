/*
 * Request describing a copy of one record's history data. It identifies the record by paramCid,
 * objCategoryId, objCode and dataBid, gives a source fromDate and a target toDate, and carries a
 * dataMap of values to replace plus an event and its bid. equals and hashCode cover all nine
 * fields in declaration order and ignore anything inherited from AbstractBase.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * @ClassName: HisDataCopyRequest
 * @Description 历史信息复制入参
 */
@ApiModel(value = "HisDataCopyRequest")
public class HisDataCopyRequest extends AbstractBase {

    /**
     * This field is the one the Swagger text calls cid; elsewhere in the code it is reached only
     * as paramCid.
     */
    @ApiModelProperty(value = "cid")
    private Long paramCid;

    @ApiModelProperty(value = "对象分类id")
    private Long objCategoryId;

    @ApiModelProperty(value = "对象编号")
    private String objCode;

    @ApiModelProperty(value = "数据bid")
    private String dataBid;

    /**
     * Both dates are Strings with no parsing or ordering check here, so a toDate earlier than
     * fromDate, or a malformed value, passes through unchanged.
     */
    @ApiModelProperty(value = "原生效日期")
    private String fromDate;

    @ApiModelProperty(value = "新生效日期")
    private String toDate;

    /**
     * The map is held by reference, so entries the caller adds after setting it change equality
     * and the hash. Its values are typed Object, so an array value is compared by identity, not by
     * content, under Map.equals.
     */
    @ApiModelProperty(value = "拷贝时要替换的map")
    private Map<String, Object> dataMap;

    /**
     * event is free text; no fixed set of values is enforced here.
     */
    @ApiModelProperty(value = "事件 入职、离职等")
    private String event;

    @ApiModelProperty(value = "事件相关bid")
    private String eventBid;

    public Long getParamCid() {
        return this.paramCid;
    }

    public Long getObjCategoryId() {
        return this.objCategoryId;
    }

    public String getObjCode() {
        return this.objCode;
    }

    public String getDataBid() {
        return this.dataBid;
    }

    public String getFromDate() {
        return this.fromDate;
    }

    public String getToDate() {
        return this.toDate;
    }

    public Map<String, Object> getDataMap() {
        return this.dataMap;
    }

    public String getEvent() {
        return this.event;
    }

    public String getEventBid() {
        return this.eventBid;
    }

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

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setDataMap(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventBid(String eventBid) {
        this.eventBid = eventBid;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HisDataCopyRequest)) return false;
        HisDataCopyRequest other = (HisDataCopyRequest) o;
        // canEqual is checked before any field, so a subclass that narrows canEqual is unequal to
        // a plain instance even when all nine fields match.
        if (!other.canEqual(this)) return false;
        Object this$paramCid = getParamCid(), other$paramCid = other.getParamCid();
        if ((this$paramCid == null) ? (other$paramCid != null) : !this$paramCid.equals(other$paramCid))
            return false;
        Object this$objCategoryId = getObjCategoryId(), other$objCategoryId = other.getObjCategoryId();
        if ((this$objCategoryId == null) ? (other$objCategoryId != null) : !this$objCategoryId.equals(other$objCategoryId))
            return false;
        Object this$objCode = getObjCode(), other$objCode = other.getObjCode();
        if ((this$objCode == null) ? (other$objCode != null) : !this$objCode.equals(other$objCode)) return false;
        Object this$dataBid = getDataBid(), other$dataBid = other.getDataBid();
        if ((this$dataBid == null) ? (other$dataBid != null) : !this$dataBid.equals(other$dataBid)) return false;
        Object this$fromDate = getFromDate(), other$fromDate = other.getFromDate();
        if ((this$fromDate == null) ? (other$fromDate != null) : !this$fromDate.equals(other$fromDate)) return false;
        Object this$toDate = getToDate(), other$toDate = other.getToDate();
        if ((this$toDate == null) ? (other$toDate != null) : !this$toDate.equals(other$toDate)) return false;
        Object this$dataMap = getDataMap(), other$dataMap = other.getDataMap();
        // Map.equals compares entry sets, so two maps with the same keys and values are equal
        // whatever their insertion order or implementation class.
        if ((this$dataMap == null) ? (other$dataMap != null) : !this$dataMap.equals(other$dataMap)) return false;
        Object this$event = getEvent(), other$event = other.getEvent();
        if ((this$event == null) ? (other$event != null) : !this$event.equals(other$event)) return false;
        Object this$eventBid = getEventBid(), other$eventBid = other.getEventBid();
        // The ninth check is folded into the return: true only when both eventBid are null or both
        // are equal strings.
        return !((this$eventBid == null) ? (other$eventBid != null) : !this$eventBid.equals(other$eventBid));
    }

    protected boolean canEqual(Object other) {
        return other instanceof HisDataCopyRequest;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $paramCid = getParamCid();
        result = result * PRIME + (($paramCid == null) ? 43 : $paramCid.hashCode());
        Object $objCategoryId = getObjCategoryId();
        result = result * PRIME + (($objCategoryId == null) ? 43 : $objCategoryId.hashCode());
        Object $objCode = getObjCode();
        result = result * PRIME + (($objCode == null) ? 43 : $objCode.hashCode());
        Object $dataBid = getDataBid();
        result = result * PRIME + (($dataBid == null) ? 43 : $dataBid.hashCode());
        Object $fromDate = getFromDate();
        result = result * PRIME + (($fromDate == null) ? 43 : $fromDate.hashCode());
        Object $toDate = getToDate();
        result = result * PRIME + (($toDate == null) ? 43 : $toDate.hashCode());
        Object $dataMap = getDataMap();
        // Map.hashCode sums the entry hashes, so it does not depend on iteration order and agrees
        // with the order-free Map.equals above.
        result = result * PRIME + (($dataMap == null) ? 43 : $dataMap.hashCode());
        Object $event = getEvent();
        result = result * PRIME + (($event == null) ? 43 : $event.hashCode());
        Object $eventBid = getEventBid();
        // Nine rounds of multiplying by 59 pass the int range for most inputs. The arithmetic
        // wraps silently, as Java int multiplication does, and the result stays the same for equal
        // field values.
        result = result * PRIME + (($eventBid == null) ? 43 : $eventBid.hashCode());
        return result;
    }

    public String toString() {
        // The whole dataMap prints through Map.toString, so the output includes every replacement
        // value and grows with the map.
        return "HisDataCopyRequest(paramCid=" + getParamCid() + ", objCategoryId=" + getObjCategoryId() + ", objCode=" + getObjCode() + ", dataBid=" + getDataBid() + ", fromDate=" + getFromDate() + ", toDate=" + getToDate() + ", dataMap=" + getDataMap() + ", event=" + getEvent() + ", eventBid=" + getEventBid() + ")";
    }
}

/*
 * Bundles the filters of a department-information query: a cid, a date, department statuses, one
 * department id, a list of department ids, employee hiring statuses, and a flag for including
 * departed employees. The values are only stored and read back here; no field is validated or
 * related to another. Equals, hashCode and toString each cover all seven fields through their
 * getters, with the boolean flag handled separately because it is a primitive.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * There is no ApiModel annotation on this class. Its fields still carry ApiModelProperty
 * descriptions.
 */
public class HisDepInfoRequest extends AbstractBase {

    @ApiModelProperty("paramCid")
    private Long paramCid;

    @ApiModelProperty("yyyy-MM-dd,日期")
    private String date;

    @ApiModelProperty("组织状态")
    private List<String> depStatus;

    /**
     * The single did and the dids list are independent fields. Nothing here requires one, forbids
     * both, or keeps them consistent.
     */
    @ApiModelProperty("did")
    private Integer did;

    @ApiModelProperty("员工雇佣状态")
    private List<String> hiringStatus;

    @ApiModelProperty("dids")
    private List<Integer> dids;

    /**
     * A primitive boolean defaults to false when never set, which matches the "not included by
     * default" wording of the annotation.
     */
    @ApiModelProperty("是否包含离职员工，默认不包含")
    private boolean containsDimissionEmp;

    public Long getParamCid() {
        return paramCid;
    }

    public String getDate() {
        return date;
    }

    public List<String> getDepStatus() {
        return depStatus;
    }

    public Integer getDid() {
        return did;
    }

    public List<String> getHiringStatus() {
        return hiringStatus;
    }

    public List<Integer> getDids() {
        return dids;
    }

    /**
     * Follows the JavaBeans "is" prefix for a primitive boolean getter, so bean-based tools see
     * the property as containsDimissionEmp.
     */
    public boolean isContainsDimissionEmp() {
        return containsDimissionEmp;
    }

    public void setParamCid(Long paramCid) {
        this.paramCid = paramCid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepStatus(List<String> depStatus) {
        this.depStatus = depStatus;
    }

    public void setDid(Integer did) {
        this.did = did;
    }

    public void setHiringStatus(List<String> hiringStatus) {
        this.hiringStatus = hiringStatus;
    }

    /**
     * The given list is stored directly, so later changes the caller makes to it show up in this
     * request and in its hashCode.
     */
    public void setDids(List<Integer> dids) {
        this.dids = dids;
    }

    public void setContainsDimissionEmp(boolean containsDimissionEmp) {
        this.containsDimissionEmp = containsDimissionEmp;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HisDepInfoRequest)) return false;
        final HisDepInfoRequest other = (HisDepInfoRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$paramCid = this.getParamCid();
        final Object other$paramCid = other.getParamCid();
        if (this$paramCid == null ? other$paramCid != null : !this$paramCid.equals(other$paramCid)) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        final Object this$depStatus = this.getDepStatus();
        final Object other$depStatus = other.getDepStatus();
        if (this$depStatus == null ? other$depStatus != null : !this$depStatus.equals(other$depStatus)) return false;
        final Object this$did = this.getDid();
        final Object other$did = other.getDid();
        if (this$did == null ? other$did != null : !this$did.equals(other$did)) return false;
        final Object this$hiringStatus = this.getHiringStatus();
        final Object other$hiringStatus = other.getHiringStatus();
        if (this$hiringStatus == null ? other$hiringStatus != null : !this$hiringStatus.equals(other$hiringStatus))
            return false;
        final Object this$dids = this.getDids();
        final Object other$dids = other.getDids();
        if (this$dids == null ? other$dids != null : !this$dids.equals(other$dids)) return false;
        // A primitive has no null case, so a direct != comparison is enough here.
        if (this.isContainsDimissionEmp() != other.isContainsDimissionEmp()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof HisDepInfoRequest;
    }

    /**
     * Six reference fields are folded in with the multiplier 59 and 43 for null. The boolean then
     * adds 79 when true or 97 when false, so flipping only the flag changes the hash by 18.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $paramCid = this.getParamCid();
        result = result * PRIME + ($paramCid == null ? 43 : $paramCid.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        final Object $depStatus = this.getDepStatus();
        result = result * PRIME + ($depStatus == null ? 43 : $depStatus.hashCode());
        final Object $did = this.getDid();
        result = result * PRIME + ($did == null ? 43 : $did.hashCode());
        final Object $hiringStatus = this.getHiringStatus();
        result = result * PRIME + ($hiringStatus == null ? 43 : $hiringStatus.hashCode());
        final Object $dids = this.getDids();
        result = result * PRIME + ($dids == null ? 43 : $dids.hashCode());
        // Distinct constants for true and false keep the flag's two states from hashing alike.
        result = result * PRIME + (this.isContainsDimissionEmp() ? 79 : 97);
        return result;
    }

    /**
     * Each field prints through its getter; null lists appear as null and the boolean as true or
     * false.
     */
    @Override
    public String toString() {
        return "HisDepInfoRequest(paramCid=" + this.getParamCid() + ", date=" + this.getDate() + ", depStatus=" + this.getDepStatus() + ", did=" + this.getDid() + ", hiringStatus=" + this.getHiringStatus() + ", dids=" + this.getDids() + ", containsDimissionEmp=" + this.isContainsDimissionEmp() + ")";
    }
}

/*
 * Holds one employee's record as a serializable bean whose property names match the property names
 * listed in HisEmpFieldEnum. Null properties are left out of JSON output, and clean() nulls every
 * department, position, job and hiring property while keeping the identity, name, code, verTime
 * and status. The deprecated verDel reads back from status rather than from its own field. Lombok
 * @Data adds equals, hashCode and toString, and every getter and setter it would generate is
 * written out by hand here.
 */
package com.drararix.share.his.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * NON_NULL drops null reference properties from JSON; verDel and status are primitive ints, so
 * they are always written, as 0 when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class HisEmpInfo implements Serializable{

    /**
     * Kept as a plain string; nothing in this class parses it or checks its format.
     */
    @ApiModelProperty("生效日期")
    private String verTime;

    @ApiModelProperty("0正常 1被删除,弃用,是否删除请使用status")
    @Deprecated
    private int verDel;

    /**
     * Primitive, so a new instance starts at 0; getVerDel returns this same value.
     */
    @ApiModelProperty("0正常 1被删除")
    private int status;

    /**
     * Boxed, unlike status, so an unset eid stays null and is left out of JSON.
     */
    @ApiModelProperty("eid")
    private Integer eid;

    @ApiModelProperty("did")
    private Integer did;

    @ApiModelProperty("员工姓名")
    private String fullName;


    @ApiModelProperty("员工工号")
    private String employeeCode;

    @ApiModelProperty("部门名称")
    private String depName;

    @ApiModelProperty("部门编码")
    private String depCode;


    @ApiModelProperty("所属岗位")
    private String positionBid;

    @ApiModelProperty("岗位名称")
    private String positionName;

    @ApiModelProperty("岗位编码")
    private String positionCode;

    @ApiModelProperty("职位bid")
    private String jobBid;

    @ApiModelProperty("职位名称")
    private String jobName;

    @ApiModelProperty("职位编号")
    private String jobCode;

    @ApiModelProperty("职位级别")
    private String jobGrade;

    @ApiModelProperty("职位级别名称")
    private String jobGradeName;

    @ApiModelProperty("雇佣状态 Active")
    private String hiringStatus;

    @ApiModelProperty("雇佣状态描述值 在职")
    private String hiringStatusName;


    @ApiModelProperty("雇佣类型 FullTime")
    private String hiringType;

    @ApiModelProperty("雇佣类型描述值 全职")
    private String hiringTypeName;

    /**
     * After this call the NON_NULL rule omits all the cleared properties, so only verTime, status,
     * verDel, eid, fullName and employeeCode remain in JSON; calling it a second time changes
     * nothing further.
     */
    public void clean() {
        setDid(null);
        setDepName(null);

        setHiringStatus(null);
        setHiringStatusName(null);

        setJobBid(null);
        setJobName(null);

        setPositionBid(null);
        setPositionName(null);

        setDepCode(null);
        setPositionCode(null);
        setJobCode(null);

        setJobGrade(null);
        setJobGradeName(null);

        setHiringType(null);
        setHiringTypeName(null);

    }

    // verDel is deprecated; its value is taken from status
    public int getVerDel() {
        return status;
    }

    public String getVerTime() {
        return verTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it must handle null.
     */
    public Integer getEid() {
        return eid;
    }

    public Integer getDid() {
        return did;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getDepName() {
        return depName;
    }

    public String getDepCode() {
        return depCode;
    }

    public String getPositionBid() {
        return positionBid;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getJobBid() {
        return jobBid;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobCode() {
        return jobCode;
    }

    public String getJobGrade() {
        return jobGrade;
    }

    public String getJobGradeName() {
        return jobGradeName;
    }

    public String getHiringStatus() {
        return hiringStatus;
    }

    public String getHiringStatusName() {
        return hiringStatusName;
    }

    public String getHiringType() {
        return hiringType;
    }

    public String getHiringTypeName() {
        return hiringTypeName;
    }

    public void setVerTime(String verTime) {
        this.verTime = verTime;
    }

    @Deprecated
    public void setVerDel(int verDel) {
        // Writes only the verDel field, which no getter here reads, so getVerDel still returns
        // status afterwards.
        this.verDel = verDel;
    }

    /**
     * Changing status also changes what getVerDel returns, since both read this one field.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setEid(Integer eid) {
        this.eid = eid;
    }

    /**
     * Accepts null; clean() relies on that to reset the department id.
     */
    public void setDid(Integer did) {
        this.did = did;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    public void setPositionBid(String positionBid) {
        this.positionBid = positionBid;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public void setJobBid(String jobBid) {
        this.jobBid = jobBid;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public void setJobGrade(String jobGrade) {
        this.jobGrade = jobGrade;
    }

    public void setJobGradeName(String jobGradeName) {
        this.jobGradeName = jobGradeName;
    }

    /**
     * Stores the code as given; hiringStatusName is a separate property and is not derived from it
     * here.
     */
    public void setHiringStatus(String hiringStatus) {
        this.hiringStatus = hiringStatus;
    }

    public void setHiringStatusName(String hiringStatusName) {
        this.hiringStatusName = hiringStatusName;
    }

    public void setHiringType(String hiringType) {
        this.hiringType = hiringType;
    }

    /**
     * Stores the value as given; clean() resets it to null together with the other hiring
     * properties.
     */
    public void setHiringTypeName(String hiringTypeName) {
        this.hiringTypeName = hiringTypeName;
    }
}

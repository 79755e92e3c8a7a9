/*
 * Names the employee properties a caller can select, pairing each property name used in HisEmpInfo
 * with the name of the matching field on the object side. The two static helpers turn a selection
 * list into either list of names, and main prints one fieldMap.put line per constant, mapping the
 * object name to the property name.
 */
package com.drararix.share.his.domain;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

public enum HisEmpFieldEnum {


    EID("eid","eid"),


    @ApiModelProperty("员工名称")
    FULL_NAME("fullName", "full_name"),

    @ApiModelProperty("工号")
    EMPLOYEE_CODE("employeeCode", "employee_code"),

    DID("did", "did"),

    @ApiModelProperty("部门名称")
    DEP_NAME("depName", "did__info"),

    @ApiModelProperty("部门编码,非必要勿查，影响性能")
    DEP_CODE("depCode", "unit_code"),


    @ApiModelProperty("所属岗位bid")
    POSITION_BID("positionBid", "position_bid"),

    /**
     * Most name constants add "__name" to the object name of their id constant, e.g. position_bid
     * becomes position_bid__name; DEP_NAME instead uses did__info.
     */
    @ApiModelProperty("岗位名称")
    POSITION_NAME("positionName", "position_bid__name"),

    @ApiModelProperty("岗位编码,非必要勿查，影响性能")
    POSITION_CODE("positionCode", "position_code"),



    @ApiModelProperty("所属职位bid")
    JOB_BID("jobBid", "job_description"),

    @ApiModelProperty("所属职位名称")
    JOB_NAME("jobName", "job_description__name"),

    @ApiModelProperty("所属职位编码,非必要勿查，影响性能")
    JOB_CODE("jobCode", "job_code"),

    @ApiModelProperty("职位级别")
    JOB_GRADE("jobGrade", "job_grade"),
    @ApiModelProperty("职位级别名称")
    JOB_GRADE_NAME("jobGradeName", "job_grade__name"),


    @ApiModelProperty("雇佣状态")
    HIRING_STAUTS("hiringStatus", "hiring_status"),

    @ApiModelProperty("雇佣状态描述值")
    HIRING_STAUTS_NAME("hiringStatusName", "hiring_status__name"),

    @ApiModelProperty("雇佣类型")
    HIRING_TYPE("hiringType", "hiring_type"),

    @ApiModelProperty("雇佣类型描述值")
    HIRING_TYPE_NAME("hiringTypeName", "hiring_type__name");

    private  String field;

    private  String objField;

    public String getField() {
        return field;
    }

    public String getObjField() {
        return objField;
    }

    HisEmpFieldEnum(String field, String objField) {
        this.field = field;
        this.objField = objField;
    }

    /**
     * Keeps the input order and any duplicates; a null list gives an empty list, while a null
     * element fails at getObjField.
     */
    public static List<String> listObjField(List<HisEmpFieldEnum> fields) {
        List<String> dbFields = new ArrayList<>();
        if (fields != null) {
            for (HisEmpFieldEnum field : fields) {
                dbFields.add(field.getObjField());
            }
        }
        return dbFields;
    }

    /**
     * Works like listObjField but collects property names, e.g. [POSITION_NAME, EID] gives
     * [positionName, eid].
     */
    public static List<String> listField(List<HisEmpFieldEnum> fields) {
        List<String> dbFields = new ArrayList<>();
        if (fields != null) {
            for (HisEmpFieldEnum field : fields) {
                dbFields.add(field.getField());
            }
        }
        return dbFields;
    }

    /**
     * Prints one line per constant in declaration order; for EID the line is fieldMap.put("eid",
     * "eid");
     */
    public static void main(String[] args) {
        for (HisEmpFieldEnum field : HisEmpFieldEnum.values()) {
            System.out.println("fieldMap.put(\"" + field.getObjField() + "\", \"" + field.getField() + "\");");
        }
    }


}

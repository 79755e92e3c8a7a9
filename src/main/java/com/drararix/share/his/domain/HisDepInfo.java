/*
 * Serializable snapshot of one organization unit as of an effective date, with its identifiers,
 * name, code, parent link, display level and ordering, plus lists of line supervisors, dotted-line
 * supervisors and positions. Lombok's @Data supplies the accessors, except for the hand-written
 * verDel getter.
 */
package com.drararix.share.his.domain;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class HisDepInfo implements Serializable {

    @ApiModelProperty("生效日期")
    private String verTime;
    @Deprecated
    @ApiModelProperty("0正常 1被删除,弃用,是否删除请使用status")
    private int verDel;
    @ApiModelProperty("0正常 1被删除")
    private int status;
    @ApiModelProperty("组织bid")
    private String bid;
    @ApiModelProperty("组织did")
    private Integer did;
    @ApiModelProperty("组织名称")
    private String name;
    @ApiModelProperty("组织编码")
    private String unitCode;
    @ApiModelProperty("上级组织did")
    private Integer parentDid;
    @ApiModelProperty("组织层级展示")
    private Integer presentationLevel;
    @ApiModelProperty("组织状态")
    private String organizationUnitStatus;
    @ApiModelProperty("直线主管集合,返回eid fullName")
    private List<HisEmpInfo> lineSupervisors;
    @ApiModelProperty("虚线主管集合,返回eid fullName")
    private List<HisEmpInfo> dottedSupervisors;
    @ApiModelProperty("岗位列表,返回bid name")
    private List<HisPosition> positionList;
    @ApiModelProperty("组织顺序")
    private Integer workUnitSequence;

    /**
     * verDel已弃用,返回status的值
     */
    public int getVerDel() {
        // The verDel field itself is never returned here. Readers of verDel get status, while the
        // Lombok-generated setter still writes the separate field.
        return status;
    }
}

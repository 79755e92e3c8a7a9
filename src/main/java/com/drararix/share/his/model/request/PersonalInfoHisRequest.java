/*
 * Lombok data holder pairing a cid and an employee id with a yyyy-MM-dd version date for a history
 * lookup.
 */
package com.drararix.share.his.model.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class PersonalInfoHisRequest {

    @ApiModelProperty(value = "paramCid")
    private Long paramCid;
    @ApiModelProperty(value = "yyyy-MM-dd,版本时间")
    private String verTime;
    @ApiModelProperty(value = "员工id")
    private Integer eid;
}

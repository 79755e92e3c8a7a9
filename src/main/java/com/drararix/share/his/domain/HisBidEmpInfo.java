/*
 * A serializable history record that pairs a version key and its effective time with eid and did;
 * JSON output leaves out null fields.
 */
package com.drararix.share.his.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class HisBidEmpInfo implements Serializable {

    @ApiModelProperty("历史主键")
    private Long verId;

    @ApiModelProperty("生效日期")
    private Date verTime;

    @ApiModelProperty("eid")
    private Integer eid;

    @ApiModelProperty("did")
    private Integer did;

}

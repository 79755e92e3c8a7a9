/*
 * Serializable holder of an organization did with a start and end yyyy-MM-dd date; Lombok
 * generates accessors, equals and hashCode.
 */
package com.drararix.share.his.domain;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class DidDateRange implements Serializable {

    @ApiModelProperty("组织did")
    private Integer did;

    @ApiModelProperty("yyyy-MM-dd,开始日期")
    private String startDate;

    @ApiModelProperty("yyyy-MM-dd,结束日期")
    private String endDate;
}

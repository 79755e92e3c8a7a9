/*
 * Asks for one employee's data either on one date or across a start-to-end range; the tests leave
 * the unused fields null.
 */
package com.drararix.share.his.domain;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class HisEmpSingle implements Serializable {

    @ApiModelProperty("eid")
    private Integer eid;

    @ApiModelProperty("yyyy-MM-dd,日期")
    private String date;

    @ApiModelProperty("yyyy-MM-dd,开始日期,范围查询时使用")
    private String startDate;

    @ApiModelProperty("yyyy-MM-dd,结束日期,范围查询时使用")
    private String endDate;
}

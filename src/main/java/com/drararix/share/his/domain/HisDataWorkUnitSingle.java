/*
 * Serializable holder of one organization's bid and its fields keyed by field name, with
 * Lombok-generated accessors.
 */
package com.drararix.share.his.domain;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class HisDataWorkUnitSingle implements Serializable {

    @ApiModelProperty("组织bid")
    private String bid;

    @ApiModelProperty("数据map")
    private Map<String, Object> dataMap;
}

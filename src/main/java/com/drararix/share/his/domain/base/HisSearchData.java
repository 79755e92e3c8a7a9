/*
 * One search result row: an employee eid, the effective date of the version found, and that
 * version's requested fields keyed by name.
 */
package com.drararix.share.his.domain.base;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class HisSearchData implements Serializable {

    @ApiModelProperty("eid")
    private Integer eid;

    @ApiModelProperty("生效日期")
    private String verTime;

    @ApiModelProperty("数据map")
    private Map<String, Object> dataMap;
}

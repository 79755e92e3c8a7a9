/*
 * Writes field changes for several records as versions effective on one shared verTime; each map
 * holds the fields to change, and paramCid carries the cid.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@ApiModel("DataBatchUpdateRequest")
public class DataBatchUpdateRequest extends AbstractBase {

    @ApiModelProperty("cid")
    private Long paramCid;

    @ApiModelProperty("生效日期")
    private String verTime;

    @ApiModelProperty("要更新的数据,每条必须包含key为bid的数据")
    private List<Map<String, Object>> datas;
}

/*
 * Groups several field corrections under one cid so they go out in a single call; the batch fix
 * reports the versions it changed.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("HisDataFixBatchRequest")
public class HisDataFixBatchRequest extends AbstractBase {

    @ApiModelProperty("cid")
    private Long paramCid;

    @ApiModelProperty("订正列表")
    private List<HisDataFixRequest> list;
}

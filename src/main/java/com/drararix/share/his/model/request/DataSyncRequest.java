/*
 * Carries a cid for a sync call; the tests start a sync with an empty instance, leaving paramCid
 * null.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("DataSyncRequest")
public class DataSyncRequest extends AbstractBase {

    @ApiModelProperty("cid")
    private Long paramCid;
}

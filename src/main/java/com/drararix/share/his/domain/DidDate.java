/*
 * Serializable holder pairing an organization did with a single yyyy-MM-dd date; Lombok generates
 * its accessors.
 */
package com.drararix.share.his.domain;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class DidDate implements Serializable {

    @ApiModelProperty("组织did")
    private Integer did;

    @ApiModelProperty("yyyy-MM-dd,日期")
    private String date;
}

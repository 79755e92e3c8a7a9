/*
 * Request data bean for a query bounded by start and end date strings and a list of did values,
 * with Lombok generating getters, setters, equals and toString.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class HisEidForAuthRequest extends AbstractBase{

    @ApiModelProperty(value = "paramCid")
    private Long paramCid;

    @ApiModelProperty(value = "yyyy-MM-dd,开始日期")
    private String start;

    @ApiModelProperty(value = "yyyy-MM-dd,结束日期")
    private String end;

    @ApiModelProperty(value = "did列表")
    private List<Integer> dids;
}

/*
 * Request bean batching several HisEmpSingle entries under one paramCid, so many single lookups
 * travel in one call; Lombok supplies accessors, equals and toString.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;
import com.drararix.share.his.domain.HisEmpSingle;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
@Api(value = "历史数据查询", tags = "根据员工eids及日期查询员工基础数据")
public class HisEmpSingleRequest extends AbstractBase {

    @ApiModelProperty(value = "cid")
    private Long paramCid;

    @ApiModelProperty(value = "批量查询")
    private List<HisEmpSingle> list;

}

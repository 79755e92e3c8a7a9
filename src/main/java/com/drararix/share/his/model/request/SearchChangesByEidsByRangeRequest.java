/*
 * Lombok data holder for a cid, a list of employee ids and a start and end date, both given as
 * yyyy-MM-dd strings.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * The generated equals and hashCode compare only the four fields declared here and ignore anything
 * inherited from AbstractBase.
 */
@Data
@ToString
@EqualsAndHashCode
public class SearchChangesByEidsByRangeRequest extends AbstractBase {
    @ApiModelProperty("CID")
    private Long paramCid;
    private List<Integer> eids;
    @ApiModelProperty("查询开始时间 格式为yyyy-MM-dd")
    private String start;
    @ApiModelProperty("查询结束时间 格式为yyyy-MM-dd")
    private String end;
}

// Stand-in for the maker's shared-data library class, which cannot be had here.
package com.drararix.shared.data.domain.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class QueryRequest implements Serializable {

    @ApiModelProperty("cid")
    private Long paramCid;

    @ApiModelProperty("yyyy-MM-dd，日期")
    private String date;

    @ApiModelProperty("eid列表")
    private List<Integer> eids;

    @ApiModelProperty("要查询的字段")
    private List<String> fields;
}

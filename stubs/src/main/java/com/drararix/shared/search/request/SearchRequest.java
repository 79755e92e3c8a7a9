// Stand-in for the maker's shared search library class, which cannot be had here.
package com.drararix.shared.search.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class SearchRequest extends AbstractBase {

    @ApiModelProperty("eid列表")
    private List<Integer> eids;

    @ApiModelProperty("查询条件")
    private List<MetaQuery> metaQueryList;

    @ApiModelProperty("要查询的对象及字段")
    private List<TableQuery> tableData;

    @ApiModelProperty("查询连接符号 and, or")
    private String logic;
}

// Stand-in for the maker's shared search library class, which cannot be had here.
package com.drararix.shared.search.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class TableQuery implements Serializable {

    @ApiModelProperty("对象编号")
    private String metaObj;

    @ApiModelProperty("字段编号")
    private String metaField;
}

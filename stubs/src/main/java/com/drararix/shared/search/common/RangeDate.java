// Stand-in for the maker's shared search library class, which cannot be had here.
package com.drararix.shared.search.common;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class RangeDate implements Serializable {

    @ApiModelProperty("开始日期 yyyy-MM-dd")
    private String gmtStart;

    @ApiModelProperty("结束日期 yyyy-MM-dd")
    private String gmtEnd;
}

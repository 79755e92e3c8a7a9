/*
 * A serializable page of form data, with the form's objects split into HisDataWorkUnitSingle
 * groups, plus the current page number, page size, total item count and total page count.
 */
package com.drararix.share.his.domain;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class HisDataWorkUnitInfo implements Serializable {

    @ApiModelProperty("表单所有数据，多个对象，拆分成多组数据")
    private List<HisDataWorkUnitSingle> objDataList;

    @ApiModelProperty("当前页码")
    private Integer nowPageIndex;

    @ApiModelProperty("每页数量")
    private Integer pageSize;

    @ApiModelProperty("总计数量")
    private Integer totalItem;

    @ApiModelProperty("总页数")
    private Integer totalPage;
}

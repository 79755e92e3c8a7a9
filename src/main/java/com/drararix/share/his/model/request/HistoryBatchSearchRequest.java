/*
 * Holds the parameters of a batch history search as a Lombok @Data bean: several single searches
 * plus shared options for combining them, the date range and table choice.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;
import com.drararix.shared.search.common.RangeDate;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@Api(value = "历史数据通用查询",tags = {"历史数据通用查询对象"})
public class HistoryBatchSearchRequest extends AbstractBase {

    @ApiModelProperty("请求列表")
    private List<HistorySearchRequest> historySearchRequests;


    // A free string; nothing in this class limits it to the two values named.
    @ApiModelProperty("通用组件的查询连接符号and ,or")
    private String logic;


    @ApiModelProperty("历史数据起止查询日期 可以只填写开始时间，或者只填写结束时间， 格式为yyyy-MM-dd")
    private RangeDate historyRangeDate;


    @ApiModelProperty("历史数据查询类型 1只查询最新的符合条件的数据  2查询所有符合条件的历史版本数据")
    private String historySearchType;


    // A boxed Boolean, so an unset flag stays null rather than false, like the flags below.
    @ApiModelProperty("是否自动补全缺失数据")
    private Boolean autoFillData;


    @ApiModelProperty("是否查询符合条件的未来数据")
    private Boolean isSearchFuture;

    @ApiModelProperty("关联类型 left(左关联) inner(内关联) 默认内关联")
    private String joinType;

    @ApiModelProperty("是否只查询正常表 默认先查询历史表 历史表不存在则查询正常表")
    private Boolean onlyQueryNormalTable;

    @ApiModelProperty("是否映射通用选项集名称 默认否 ")
    private Boolean mappingOptionName;

}

/*
 * Holds one shared-his queue message describing a change to a single record: the object, the
 * operation, the changed values and the validity window.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

/**
 * Lombok generates accessors, equals, hashCode and toString; equals and hashCode skip fields
 * inherited from AbstractBase because callSuper defaults to false.
 */
@Data
@ApiModel("shared-his mq数据格式")
public class SharedHisDataMqRequest extends AbstractBase {
    @ApiModelProperty("操作的数据的cid")
    private Long paramCid;
    @ApiModelProperty("对象分类id")
    private Long categoryId;
    @ApiModelProperty("对象code")
    private String objCode;
    @ApiModelProperty("对象名称")
    private String objName;
    @ApiModelProperty("类型，insert、update、delete")
    private String type;
    @ApiModelProperty("数据bid")
    private String dataBid;
    @ApiModelProperty("数据parent_bid")
    private String dataParentBid;
    @ApiModelProperty("发送时间")
    private String time;
    @ApiModelProperty("traceId")
    private String traceId;
    @ApiModelProperty("数据map")
    private Map<String, Object> dataMap;
    @ApiModelProperty("生效日期")
    private String verTime;
    @ApiModelProperty("生效结束日期")
    private String verEndTime;
    /**
     * As a Boolean wrapper, this can be null as well as true or false.
     */
    @ApiModelProperty("是否更新所有字段")
    private Boolean changeAllData;
}

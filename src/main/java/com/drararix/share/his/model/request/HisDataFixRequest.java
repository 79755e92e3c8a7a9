/*
 * Request body carrying one correction to a history record: it locates the record by category id,
 * object code, bid and parent bid, and names the field to correct, the value to write and the
 * dates involved; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("HisDataFixRequest")
public class HisDataFixRequest extends AbstractBase {
    @ApiModelProperty("cid")
    private Long paramCid;

    @ApiModelProperty("对象分类id")
    private Long objCategoryId;

    @ApiModelProperty("对象编号")
    private String objCode;

    @ApiModelProperty("数据bid")
    private String dataBid;

    @ApiModelProperty("数据parent_bid")
    private String dataParentBid;

    /**
     * Dates are held as plain strings, so their format is not checked by this class.
     */
    @ApiModelProperty("开始日期")
    private String effectiveStartDate;

    @ApiModelProperty("结束日期")
    private String effectiveEndDate;

    @ApiModelProperty("需要订正的字段")
    private String fieldCode;

    /**
     * Typed as Object so any JSON value can be carried, unlike oldValue and newValue, which are
     * strings.
     */
    @ApiModelProperty("需要订正的数据")
    private Object value;

    @ApiModelProperty("生效日期")
    private String effectiveDate;

    @ApiModelProperty("旧值")
    private String oldValue;

    @ApiModelProperty("新值")
    private String newValue;
}

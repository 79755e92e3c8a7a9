/*
 * Request body describing one change to a record so that a history entry can be written: type says
 * whether the record was inserted, updated or deleted, dataMap holds its values keyed by name, and
 * the other fields carry source, event, effective date and date-version numbers; Lombok @Data
 * generates the accessors.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@ApiModel("HisDataRequest")
public class HisDataRequest extends AbstractBase {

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
     * A plain string, so this class does not reject values outside the three listed.
     */
    @ApiModelProperty("insert、update、delete")
    private String type;

    /**
     * Names of the fields whose new values take effect in the future.
     */
    @ApiModelProperty("未来生效的字段")
    private List<String> verFields;

    @ApiModelProperty("数据来源，表单、导入、批量编辑、 sf系统同步")
    private String dataSources;

    @ApiModelProperty("事件 入职、离职等")
    private String event;

    @ApiModelProperty("事件相关bid")
    private String eventBid;

    @ApiModelProperty("生效日期,用于历史记录,为空时默认取当前日期")
    private String effectiveDate;

    @ApiModelProperty("操作时间")
    private String operateTime;

    @ApiModelProperty("数据map")
    private Map<String, Object> dataMap;

    @ApiModelProperty("日期版本号")
    private String verTime;

    @ApiModelProperty("来源日期版本号")
    private String sourceVerTime;

    @ApiModelProperty("生成新日期版本号")
    private String forceVerTime;

    /**
     * Boxed Boolean with no default, so it can be null as well as true or false.
     */
    @ApiModelProperty("是否可以更新计算字段")
    private Boolean updateCalField;
}

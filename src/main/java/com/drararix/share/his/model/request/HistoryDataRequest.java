/*
 * A Lombok @Data request bean carrying history rows to insert, grouped per object code in nested
 * entries.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@ApiModel(value = "HistoryDataRequest")
public class HistoryDataRequest extends AbstractBase {

    @ApiModelProperty("历史数据列表")
    private List<HistoryData> datas;

    @Data
    public static class HistoryData {

        @ApiModelProperty("对象编号（对应数据表名）")
        private String objCode;

        /**
         * Each map is one row keyed by column name; several rows share this entry's objCode.
         */
        @ApiModelProperty("想要插入的历史数据 list为多条数据， map为一条数据中的键值对数据 map中必须包含key为 bid的唯一键数据 ")
        private List<Map<String,Object>> hisDatas;

    }
}

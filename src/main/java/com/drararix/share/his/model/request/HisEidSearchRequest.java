/*
 * Request bean pairing one eid with a list of date strings, so a single call can ask for data on
 * several days; Lombok supplies accessors.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * @Description 根据员工Eid及日期列表去查询数据
 **/
@Data
@ToString
@Api(value = "历史数据查询", tags = "根据员工eid及日期列表查询数据")
public class HisEidSearchRequest extends AbstractBase {

    @ApiModelProperty(value = "cid")
    private Long paramCid;

    @ApiModelProperty(value = "eid")
    private Integer eid;

    /**
     * Entries are neither parsed nor validated here, and their order and any duplicates pass
     * through as given.
     */
    @ApiModelProperty(value = "yyyy-MM-dd，日期列表")
    private List<String> dateList;


}

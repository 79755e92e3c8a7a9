/*
 * Reduced organization-unit snapshot holding only the effective date, status, its own and parent
 * did, and unit status, used as the working element of HisDepTree. Null fields are left out of
 * Jackson JSON output.
 */
package com.drararix.share.his.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HisDepSimpleInfo implements Serializable {

    @ApiModelProperty("生效日期")
    private String verTime;
    @Deprecated
    @ApiModelProperty("0正常 1被删除,弃用,是否删除请使用status")
    private int verDel;
    @ApiModelProperty("0正常 1被删除")
    private int status;
    @ApiModelProperty("组织did")
    private Integer did;
    @ApiModelProperty("上级组织did")
    private Integer parentDid;
    @ApiModelProperty("组织状态")
    private String organizationUnitStatus;

    /**
     * verDel已弃用,返回status的值
     */
    public int getVerDel() {
        // Reports status, so verDel always mirrors it.
        return status;
    }
}

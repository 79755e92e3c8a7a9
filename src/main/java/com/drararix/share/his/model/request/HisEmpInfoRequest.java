/*
 * Request bean for employee field lookups on one date or a start/end range, taking ids as a BitMap
 * or a list and naming the fields to return. The constructor starts the field list empty so
 * addField can append at once, and addField returns this for chained calls.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;
import com.drararix.share.his.domain.HisEmpFieldEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

import org.roaringbitmap.model.BitMap;

@Data
@ToString
@Api(value = "历史数据查询", tags = "根据员工eids及日期查询员工基础数据")
public class HisEmpInfoRequest extends AbstractBase {

    @ApiModelProperty(value = "cid")
    private Long paramCid;

    @ApiModelProperty(value = "yyyy-MM-dd，日期")
    private String date;

    @ApiModelProperty(value = "根据eid查询数据")
    private BitMap eidBitMap;

    @ApiModelProperty(value = "根据eid查询数据,数据量大时推荐用eidBitMap，接口内部优先取eidBitMap")
    private List<Integer> eidList;

    @ApiModelProperty(value = "要查询的字段")
    private List<HisEmpFieldEnum> fields;

    @ApiModelProperty(value = "yyyy-MM-dd，开始日期，范围查询时使用")
    private String startDate;

    @ApiModelProperty(value = "yyyy-MM-dd，结束日期，范围查询时使用")
    private String endDate;

    public HisEmpInfoRequest(){
        fields = new ArrayList<>();
    }

    /**
     * A null array is ignored, and each element is added only if not already present, so the list
     * stays duplicate-free even across calls; e.g. addField(A, B, A) then addField(B) leaves [A,
     * B].
     */
    public HisEmpInfoRequest addField(HisEmpFieldEnum ... empFieldArr){
        if (empFieldArr != null) {
            for (HisEmpFieldEnum empField: empFieldArr){
                if (!fields.contains(empField)) {
                    fields.add(empField);
                }
            }
        }
        return this;
    }
}

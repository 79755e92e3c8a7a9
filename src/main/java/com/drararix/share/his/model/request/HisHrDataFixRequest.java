/*
 * Request bean grouping a paramCid with a list of HrDataFix entries so they travel together in one
 * call; Lombok supplies accessors.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;
import com.drararix.share.his.domain.HrDataFix;

import io.swagger.annotations.Api;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * @Description 用于人事组织路径订正
 **/
@Data
@ToString
@Api(value = "历史数据订正", tags = "用于人事组织路径订正")
public class HisHrDataFixRequest extends AbstractBase {

    private Long paramCid;

    private List<HrDataFix> list;
}

/*
 * Carries a department and position record for an eid and did, with a date range, a
 * concurrent-post flag that is false unless set, and a search field.
 */
package com.drararix.share.his.domain;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class DepPosition {

    private String startDate;

    private String endDate;

    private Integer eid;
    private Integer did;
    private String depName;
    private String positionBid;
    private String positionName;
    @ApiModelProperty("是否兼岗,默认false")
    private boolean part;

    private String searchData;
}

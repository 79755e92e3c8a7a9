/*
 * Request data bean holding ids and leave-related values for one eid, with Lombok generating its
 * accessors, equals and toString.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class HisDimissionRequest extends AbstractBase{

    private Long paramCid;
    private Integer eid;
    private String dataBid;

    /**
     * All dates here are plain strings, so no format is parsed or checked in this class.
     */
    private String gmtLeave;
    private String gmtLastWork;
    private String effectiveDate;
    private String hiringStatus;
    private String hiringStatusName;
    private String dateOfJoin;
    // 原离职时间
    private String gmtLeaveOld;
}

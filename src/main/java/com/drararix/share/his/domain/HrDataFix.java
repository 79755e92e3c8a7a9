/*
 * Serializable bean pairing an eid and verTime with an org path name and value.
 */
package com.drararix.share.his.domain;

import lombok.Data;

import java.io.Serializable;

@Data
public class HrDataFix  implements Serializable {

    private Integer eid;

    private String verTime;

    private String hisOrgPathName;

    private String hisOrgPathValue;





}

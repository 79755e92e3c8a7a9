/*
 * Lombok data holder for a cid, a list of direct-report employee ids and a date string.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import lombok.Data;

import java.util.List;

@Data
public class SearchEidByDirectReportAndDateRequest extends AbstractBase {
    private Long paramCid;
    private List<Integer> directReportEids;
    private String date;
}

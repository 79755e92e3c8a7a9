/*
 * Declares a Feign client for the shared-data service. Each of its two POST calls sends a request
 * body and gets back a Boolean inside the common Response wrapper.
 */
package com.drararix.share.his.api;

import com.drararix.commons.web.response.Response;
import com.drararix.share.his.model.request.HisDataCopyRequest;
import com.drararix.share.his.model.request.HisDataFixRequest;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "shared-data")
public interface DataHisApi {


    /**
     * These paths have no sharedHis prefix, unlike the other shared-data clients.
     */
    @PostMapping("/copy")
    Response<Boolean> copy(@RequestBody HisDataCopyRequest request);

    @PostMapping("/deleteByDataBidAndRange")
    Response<Boolean> deleteByDataBidAndRange(@RequestBody HisDataFixRequest request);


}

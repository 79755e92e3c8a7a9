/*
 * Request parameter that identifies records by a string bid, a Long id, or a list of bids, on top
 * of whatever fields AbstractQuery supplies. Equality and hashing cover only these three fields,
 * compared in the order bid, id, bids, and stop at the first mismatch.
 */
package com.drararix.share.his.domain.base;

import com.drararix.commons.core.base.query.AbstractQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "PrfmBaseRequest")
public class PrfmBaseRequest extends AbstractQuery {


    /**
     * This takes effect only if the hierarchy is Serializable; changing it makes Java
     * serialization reject instances written with the old value.
     */
    private static final long serialVersionUID = 1117503062118685489L;

    @ApiModelProperty(value = "bid")
    private String bid;

    @ApiModelProperty(value = "id")
    private Long id;

    /**
     * A null list and an empty list are not equal here, because the null check fails on one side
     * only.
     */
    @ApiModelProperty(value = "批删bid集合")
    private List<String> bids;

    public String getBid() {
        return this.bid;
    }

    public Long getId() {
        return this.id;
    }

    public List<String> getBids() {
        return this.bids;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBids(List<String> bids) {
        this.bids = bids;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrfmBaseRequest)) return false;
        PrfmBaseRequest other = (PrfmBaseRequest) o;
        if (!other.canEqual(this)) return false;
        Object this$bid = getBid(), other$bid = other.getBid();
        if ((this$bid == null) ? (other$bid != null) : !this$bid.equals(other$bid)) return false;
        Object this$id = getId(), other$id = other.getId();
        // Long.equals compares values, so two separate Long objects holding the same number still
        // match, where == could return false.
        if ((this$id == null) ? (other$id != null) : !this$id.equals(other$id)) return false;
        Object this$bids = getBids(), other$bids = other.getBids();
        // List.equals is order-sensitive, so the same bids in a different order make two requests
        // unequal.
        if ((this$bids == null) ? (other$bids != null) : !this$bids.equals(other$bids)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PrfmBaseRequest;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $bid = getBid();
        result = result * PRIME + (($bid == null) ? 43 : $bid.hashCode());
        Object $id = getId();
        result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
        Object $bids = getBids();
        // With all three fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + (($bids == null) ? 43 : $bids.hashCode());
        return result;
    }

    public String toString() {
        // Because bids prints through List.toString, the whole list appears inline and the output
        // grows with its size.
        return "PrfmBaseRequest(bid=" + getBid() + ", id=" + getId() + ", bids=" + getBids() + ")";
    }
}

/*
 * Holds a list of MetaQuery subqueries as its own MetaQuery subtype, parallel to MetaQueryAnd but
 * a separate class. Its equals, hashCode and toString depend only on metaQueryList.
 */
package com.drararix.share.his.domain.base;

import com.drararix.shared.search.request.MetaQuery;

import java.util.List;

public class MetaQueryOr extends MetaQuery {
    private List<MetaQuery> metaQueryList;

    public List<MetaQuery> getMetaQueryList() {
        return this.metaQueryList;
    }

    public void setMetaQueryList(List<MetaQuery> metaQueryList) {
        this.metaQueryList = metaQueryList;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        // An Or and an And holding the same list are never equal, because each type's instanceof
        // check rejects the other.
        if (!(o instanceof MetaQueryOr)) return false;
        MetaQueryOr other = (MetaQueryOr) o;
        if (!other.canEqual(this)) return false;
        Object this$metaQueryList = getMetaQueryList(), other$metaQueryList = other.getMetaQueryList();
        if ((this$metaQueryList == null) ? (other$metaQueryList != null) : !this$metaQueryList.equals(other$metaQueryList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MetaQueryOr;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $metaQueryList = getMetaQueryList();
        // This is the same formula MetaQueryAnd uses, so an Or and an And over one list get the
        // same hash code; hash containers still keep them apart through equals.
        result = result * PRIME + (($metaQueryList == null) ? 43 : $metaQueryList.hashCode());
        return result;
    }

    public String toString() {
        return "MetaQueryOr(metaQueryList=" + getMetaQueryList() + ")";
    }
}

/*
 * Groups a list of MetaQuery subqueries under one MetaQuery subtype, so a group can go anywhere a
 * single query is accepted, including inside another group. Equality, hashing and text form use
 * only metaQueryList and ignore any state inherited from MetaQuery.
 */
package com.drararix.share.his.domain.base;

import com.drararix.shared.search.request.MetaQuery;

import java.util.List;

/**
 * @ClassName: MetaQueryAnd
 * @Description: 查询条件条件- AND
 */
public class MetaQueryAnd extends MetaQuery {

    /**
     * The list is stored and returned by reference with no copy, so a caller who changes it after
     * setting also changes what equals and hashCode report.
     */
    private List<MetaQuery> metaQueryList;

    public List<MetaQuery> getMetaQueryList() {
        return this.metaQueryList;
    }

    public void setMetaQueryList(List<MetaQuery> metaQueryList) {
        this.metaQueryList = metaQueryList;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MetaQueryAnd)) return false;
        MetaQueryAnd other = (MetaQueryAnd) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        Object this$metaQueryList = getMetaQueryList(), other$metaQueryList = other.getMetaQueryList();
        // List.equals compares element by element in order, so [a, b] and [b, a] differ; two null
        // lists count as equal.
        if ((this$metaQueryList == null) ? (other$metaQueryList != null) : !this$metaQueryList.equals(other$metaQueryList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MetaQueryAnd;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $metaQueryList = getMetaQueryList();
        // A null list adds 43, so an instance with no list hashes to 1 * 59 + 43 = 102.
        result = result * PRIME + (($metaQueryList == null) ? 43 : $metaQueryList.hashCode());
        return result;
    }

    public String toString() {
        return "MetaQueryAnd(metaQueryList=" + getMetaQueryList() + ")";
    }
}

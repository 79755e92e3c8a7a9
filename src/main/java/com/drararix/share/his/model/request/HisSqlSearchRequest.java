/*
 * Extends the history search request with a where-clause string and a boolean that selects
 * historical or current data. Its own `equals`, `hashCode` and `toString` are built from these two
 * fields.
 */
package com.drararix.share.his.model.request;

import io.swagger.annotations.ApiModelProperty;

public class HisSqlSearchRequest extends HisSearchRequest {

    @ApiModelProperty("查询条件,只支持员工表")
    private String whereSql;

    @ApiModelProperty("true 查询历史，false 查询当前数据")
    private boolean his;

    public String getWhereSql() {
        return whereSql;
    }

    public boolean isHis() {
        return his;
    }

    public void setWhereSql(String whereSql) {
        this.whereSql = whereSql;
    }

    public void setHis(boolean his) {
        this.his = his;
    }

    /**
     * Compares `whereSql` with null-safe `equals` and `his` by value, after the `canEqual` check
     * against the other object.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HisSqlSearchRequest)) return false;
        HisSqlSearchRequest other = (HisSqlSearchRequest) o;
        if (!other.canEqual(this)) return false;
        Object this$whereSql = this.getWhereSql(), other$whereSql = other.getWhereSql();
        if (this$whereSql == null ? other$whereSql != null : !this$whereSql.equals(other$whereSql)) return false;
        if (this.isHis() != other.isHis()) return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof HisSqlSearchRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $whereSql = this.getWhereSql();
        result = result * PRIME + ($whereSql == null ? 43 : $whereSql.hashCode());
        // The boolean adds 79 when true and 97 when false. A null `whereSql` with `his` true gives
        // (1*59+43)*59+79 = 6097.
        result = result * PRIME + (this.isHis() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        return "HisSqlSearchRequest(whereSql=" + this.getWhereSql() + ", his=" + this.isHis() + ")";
    }
}

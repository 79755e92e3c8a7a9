/*
 * Carries the parameters of a history-data query on top of the inherited search fields: a date
 * range, a search-type code, a join type and several Boolean switches. The nested builder creates
 * one request and fills it with an empty RangeDate and empty query and result lists. Each fluent
 * call then changes that same instance and returns the builder, and get() hands the instance back.
 * The string constants hold the join and search-type values that the builder methods write.
 */
package com.drararix.share.his.model.request;

import com.google.common.collect.Lists;
import com.drararix.shared.search.common.RangeDate;
import com.drararix.shared.search.request.MetaQuery;
import com.drararix.shared.search.request.SearchRequest;
import com.drararix.shared.search.request.TableQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Lombok's equals and hashCode leave callSuper at its default of false, so two requests that
 * differ only in inherited fields such as cid or eids compare equal.
 */
@Data
@ToString
@EqualsAndHashCode
@Api(value = "历史数据通用查询", tags = "历史数据通用查询对象")
public class HistorySearchRequest extends SearchRequest {

    @ApiModelProperty("历史数据起止查询日期 可以只填写开始时间，或者只填写结束时间， 格式为yyyy-MM-dd")
    private RangeDate historyRangeDate;
    @ApiModelProperty("历史数据查询类型 1只查询最新的符合条件的数据  2查询所有符合条件的历史版本数据")
    private String historySearchType;
    @ApiModelProperty("是否自动补全缺失数据 默认不补全")
    private Boolean autoFillData;
    @ApiModelProperty("是否查询符合条件的未来数据 默认不查询")
    private Boolean isSearchFuture;
    @ApiModelProperty("是否只查询正常表 默认先查询历史表 历史表不存在则查询正常表")
    private Boolean onlyQueryNormalTable;
    @ApiModelProperty("关联类型 left(左关联) inner(内关联) 默认内关联")
    private String joinType;
    @ApiModelProperty("是否映射通用选项集名称 默认否 ")
    private Boolean mappingOptionName;

    /**
     * Start with builder(). An instance made with the plain constructor has a null req, so every
     * other method would throw NullPointerException.
     */
    public static class HistorySearchBuilder {
        private HistorySearchRequest req;

        public static HistorySearchBuilder builder() {
            HistorySearchBuilder historySearchBuilder = new HistorySearchBuilder();
            historySearchBuilder.req = new HistorySearchRequest();
            // These three defaults are needed because startDate, endDate and the add methods call
            // methods on the range and the lists directly instead of creating them.
            historySearchBuilder.req.setHistoryRangeDate(new RangeDate());
            historySearchBuilder.req.setMetaQueryList(Lists.newArrayList());
            historySearchBuilder.req.setTableData(Lists.newArrayList());
            return historySearchBuilder;
        }

        public HistorySearchBuilder cid(Long cid) {
            req.setCid(cid);
            return this;
        }

        public HistorySearchBuilder eids(List<Integer> eids) {
            req.setEids(eids);
            return this;
        }

        public HistorySearchBuilder startDate(String startDate) {
            req.getHistoryRangeDate().setGmtStart(startDate);
            return this;
        }

        public HistorySearchBuilder endDate(String endDate) {
            req.getHistoryRangeDate().setGmtEnd(endDate);
            return this;
        }

        public HistorySearchBuilder searchType(String searchType) {
            req.setHistorySearchType(searchType);
            return this;
        }

        /**
         * Writes "1", which per the field annotation means only the newest matching record is
         * returned; searchForAllVersion writes "2" for every historical version.
         */
        public HistorySearchBuilder searchForLastVersion() {
            req.setHistorySearchType(HistorySearchRequest.SEARCH_TYPE_1);
            return this;
        }

        public HistorySearchBuilder searchForAllVersion() {
            req.setHistorySearchType(HistorySearchRequest.SEARCH_TYPE_2);
            return this;
        }

        public HistorySearchBuilder joinTypeLeft() {
            req.setJoinType(HistorySearchRequest.JOIN_TYPE_LEFT);
            return this;
        }

        public HistorySearchBuilder joinTypeInner() {
            req.setJoinType(HistorySearchRequest.JOIN_TYPE_INNER);
            return this;
        }

        /**
         * The switch methods can only set TRUE. A switch that is never called stays null, and the
         * annotations describe the default that then applies.
         */
        public HistorySearchBuilder onlyQueryNormalTable() {
            req.setOnlyQueryNormalTable(Boolean.TRUE);
            return this;
        }

        public HistorySearchBuilder autoFillData() {
            req.setAutoFillData(Boolean.TRUE);
            return this;
        }

        public HistorySearchBuilder mappingOptionName() {
            req.setMappingOptionName(Boolean.TRUE);
            return this;
        }

        /**
         * Each call appends one MetaQuery with one symbol and the varargs gathered into a list.
         * For example, ("emp", "age", "in", 30, 40) stores values [30, 40] and symbols ["in"].
         * Calling with no values stores an empty values list.
         */
        public HistorySearchBuilder addQueryCondition(String tableName, String field, String symbol, Object... value) {
            MetaQuery mq = new MetaQuery();
            mq.setMetaObj(tableName);
            mq.setMetaField(field);
            mq.setValues(Lists.newArrayList(value));
            mq.setSymbols(Lists.newArrayList(symbol));
            req.getMetaQueryList().add(mq);
            return this;
        }

        /**
         * Appends a table and field pair to tableData; repeated calls accumulate and nothing
         * removes duplicates.
         */
        public HistorySearchBuilder addResultCondition(String tableName, String field) {
            TableQuery tq = new TableQuery();
            tq.setMetaObj(tableName);
            tq.setMetaField(field);
            req.getTableData().add(tq);
            return this;
        }

        /**
         * Returns the live request rather than a copy, so later builder calls still change the
         * object already handed out.
         */
        public HistorySearchRequest get() {
            return req;
        }
    }

    public static final String JOIN_TYPE_LEFT = "left";
    public static final String JOIN_TYPE_INNER = "inner";

    public static final String SEARCH_TYPE_1 = "1";
    public static final String SEARCH_TYPE_2 = "2";
}

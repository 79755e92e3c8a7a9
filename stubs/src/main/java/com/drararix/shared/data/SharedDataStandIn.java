// Stand-in for the shared-data service, which cannot be had here: it keeps everything in memory and
// computes every answer from what callers wrote to it.
package com.drararix.shared.data;

import com.drararix.commons.ex.BizException;
import com.drararix.commons.web.response.Response;
import com.drararix.share.his.api.DataHisApi;
import com.drararix.share.his.api.DataSearchApi;
import com.drararix.share.his.api.DataSyncApi;
import com.drararix.share.his.api.HrHisSearchApi;
import com.drararix.share.his.commons.enums.MessageCode;
import com.drararix.share.his.domain.DepEmpCount;
import com.drararix.share.his.domain.DepPosition;
import com.drararix.share.his.domain.DidDate;
import com.drararix.share.his.domain.DidDateRange;
import com.drararix.share.his.domain.HisDataWorkUnitInfo;
import com.drararix.share.his.domain.HisDataWorkUnitSingle;
import com.drararix.share.his.domain.HisDepInfo;
import com.drararix.share.his.domain.HisDepSimpleInfo;
import com.drararix.share.his.domain.HisDepTree;
import com.drararix.share.his.domain.HisEmpFieldEnum;
import com.drararix.share.his.domain.HisEmpInfo;
import com.drararix.share.his.domain.HisEmpSingle;
import com.drararix.share.his.domain.base.HisSearchData;
import com.drararix.share.his.model.request.DataBatchUpdateRequest;
import com.drararix.share.his.model.request.DataSyncRequest;
import com.drararix.share.his.model.request.FutureDataRequest;
import com.drararix.share.his.model.request.HisDataByConditionRequest;
import com.drararix.share.his.model.request.HisDataCopyRequest;
import com.drararix.share.his.model.request.HisDataFixBatchRequest;
import com.drararix.share.his.model.request.HisDataFixRequest;
import com.drararix.share.his.model.request.HisDataRequest;
import com.drararix.share.his.model.request.HisDataRevertRequest;
import com.drararix.share.his.model.request.HisDataWorkUnitListRequest;
import com.drararix.share.his.model.request.HisDepInfoRequest;
import com.drararix.share.his.model.request.HisDepSimpleInfoRequest;
import com.drararix.share.his.model.request.HisDimissionRequest;
import com.drararix.share.his.model.request.HisEidForAuthRequest;
import com.drararix.share.his.model.request.HisEidSearchRequest;
import com.drararix.share.his.model.request.HisEmpInfoRequest;
import com.drararix.share.his.model.request.HisEmpSingleRequest;
import com.drararix.share.his.model.request.HisSearchRequest;
import com.drararix.share.his.model.request.HisSqlSearchRequest;
import com.drararix.share.his.model.request.HisTransferToPositionRequest;
import com.drararix.share.his.model.request.HistoryBatchSearchRequest;
import com.drararix.share.his.model.request.HistoryDataRequest;
import com.drararix.share.his.model.request.HistorySearchRequest;
import com.drararix.share.his.model.request.PersonalInfoHisRequest;
import com.drararix.share.his.model.request.SearchChangesByEidsByRangeRequest;
import com.drararix.share.his.model.request.SearchEidByDirectReportAndDateRequest;
import com.drararix.share.his.model.request.SharedHisDataMqRequest;
import com.drararix.shared.data.domain.request.QueryRequest;
import com.drararix.shared.search.request.MetaQuery;
import com.drararix.shared.search.request.MetaQueryExt;
import com.drararix.shared.search.request.TableQuery;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.lang3.StringUtils;
import org.roaringbitmap.model.BitMap;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 历史服务替身:实现客户端接口本身,路径和请求体与客户端一致,默认端口8600(--server.port修改)
 */
@SpringBootApplication
@RestController
public class SharedDataStandIn implements DataSyncApi, DataHisApi, DataSearchApi, HrHisSearchApi {

    private final HisStore history = new HisStore();

    // 同步表:saveFutureData、saveHistoryData写入,startSyncHistory移入历史
    private final HisStore sync = new HisStore();

    private final ObjectMapper objectMapper;

    public SharedDataStandIn(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    public static void main(String[] args) {
        new SpringApplicationBuilder(SharedDataStandIn.class).properties("server.port=8600").run(args);
    }

    /**
     * 缺少dataBid
     */
    static class BidEmptyException extends RuntimeException {
    }

    @ExceptionHandler(BizException.class)
    public Response<Object> bizError(BizException e) {
        return Response.error(MessageCode.BAD_REQUEST.getCode(), e.getMessage());
    }

    @ExceptionHandler(BidEmptyException.class)
    public Response<Object> bidError() {
        return Response.error(MessageCode.BID_NOT_EMPTY_ERR.getCode(), MessageCode.BID_NOT_EMPTY_ERR.getDesc());
    }

    static String bid(Object bid) {
        if (bid == null || StringUtils.isBlank(bid.toString())) {
            throw new BidEmptyException();
        }
        return bid.toString();
    }

    static String dayOrToday(String day) {
        return StringUtils.isBlank(day) ? LocalDate.now().toString() : day;
    }

    /**
     * 请求中除paramCid、dataBid、effectiveDate外不为null的字段
     */
    private Map<String, Object> eventValues(Object request) {
        Map<String, Object> values = new LinkedHashMap<>(objectMapper.convertValue(request, Map.class));
        values.keySet().removeAll(List.of("paramCid", "dataBid", "effectiveDate"));
        values.values().removeIf(Objects::isNull);
        return values;
    }

    private int writeRows(HisStore store, List<Map<String, Object>> rows, String verTime) {
        int count = 0;
        for (Map<String, Object> row : rows) {
            Map<String, Object> values = new LinkedHashMap<>(row);
            String day = dayOrToday(verTime != null ? verTime : (String) values.remove("verTime"));
            count += store.write(bid(values.remove("bid")), day, values);
        }
        return count;
    }

    /**
     * 把start到end之间版本的field改为value;oldValue不为null时只改等于oldValue的
     */
    private int fix(HisDataFixRequest request, Object oldValue, Object value) {
        int count = 0;
        for (Map<String, Object> row : history.dated(bid(request.getDataBid()), request.getEffectiveStartDate(),
                request.getEffectiveEndDate()).values()) {
            if (oldValue == null || oldValue.equals(String.valueOf(row.get(request.getFieldCode())))) {
                row.put(request.getFieldCode(), value);
                count++;
            }
        }
        return count;
    }

    private int copyVersion(HisDataCopyRequest request) {
        String bid = bid(request.getDataBid());
        Map<String, Object> row = history.inForce(bid, request.getFromDate());
        if (row == null) {
            return 0;
        }
        if (request.getDataMap() != null) {
            row.putAll(request.getDataMap());
        }
        return history.put(bid, request.getToDate(), row);
    }

    @Override
    public Response<Integer> startSyncHistory(DataSyncRequest request) {
        int count = 0;
        for (HisStore.Version version : sync.drain()) {
            count += history.write(version.bid(), version.verTime(), version.row());
        }
        return Response.ok(count);
    }

    @Override
    public Response<Integer> saveFutureData(FutureDataRequest request) {
        int count = 0;
        for (FutureDataRequest.FutureData data : request.getDatas()) {
            Map<String, Object> values = new LinkedHashMap<>();
            data.getFutureDataEntrys().forEach(entry -> values.put(entry.getFutureField(), entry.getFutureValue()));
            String day = data.getEffectDate() == null ? null : data.getEffectDate().toString();
            count += sync.write(bid(data.getDataBid()), dayOrToday(day), values);
        }
        return Response.ok(count);
    }

    @Override
    public Response<Integer> saveHistoryData(HistoryDataRequest request) {
        int count = 0;
        for (HistoryDataRequest.HistoryData data : request.getDatas()) {
            count += writeRows(sync, data.getHisDatas(), null);
        }
        return Response.ok(count);
    }

    @Override
    public Response<Integer> saveData(HisDataRequest request) {
        String bid = bid(request.getDataBid());
        if ("delete".equals(request.getType())) {
            return Response.ok(history.removeRecord(bid));
        }
        return Response.ok(history.write(bid, dayOrToday(request.getEffectiveDate()), request.getDataMap()));
    }

    @Override
    public Response<Integer> dataFix(HisDataFixRequest request) {
        return Response.ok(fix(request, null, request.getValue()));
    }

    @Override
    public Response<Integer> dataRevert(HisDataRevertRequest request) {
        String day = request.getEffectiveDate();
        return Response.ok(history.remove(bid(request.getDataBid()), day, day));
    }

    @Override
    public Response<Integer> dataFixBatch(HisDataFixBatchRequest request) {
        int count = 0;
        for (HisDataFixRequest item : request.getList()) {
            count += fix(item, null, item.getValue());
        }
        return Response.ok(count);
    }

    @Override
    public Response<Integer> dataFixByOldValue(HisDataFixRequest request) {
        return Response.ok(fix(request, String.valueOf(request.getOldValue()), request.getNewValue()));
    }

    @Override
    public Response<Integer> dataCopy(HisDataCopyRequest request) {
        return Response.ok(copyVersion(request));
    }

    @Override
    public Response<Integer> saveDataList(List<HisDataRequest> list) {
        int count = 0;
        for (HisDataRequest request : list) {
            count += saveData(request).getData();
        }
        return Response.ok(count);
    }

    @Override
    public Response<Integer> dimissionHis(HisDimissionRequest request) {
        return Response.ok(history.write(bid(request.getDataBid()), request.getEffectiveDate(), eventValues(request)));
    }

    @Override
    public Response<Integer> transferToPositionHis(HisTransferToPositionRequest request) {
        return Response.ok(history.write(bid(request.getDataBid()), request.getEffectiveDate(), eventValues(request)));
    }

    @Override
    public Response<Integer> dimissionCancelHis(HisDimissionRequest request) {
        // 撤销离职:写入的版本清空离职日期和最后工作日
        Map<String, Object> values = eventValues(request);
        values.put("gmtLeave", null);
        values.put("gmtLastWork", null);
        return Response.ok(history.write(bid(request.getDataBid()), request.getEffectiveDate(), values));
    }

    @Override
    public Response<Integer> changeFromPendingToHire(HisDataFixRequest request) {
        return dataFix(request);
    }

    @Override
    public Response<String> batchUpdate(DataBatchUpdateRequest request) {
        return Response.ok(String.valueOf(writeRows(history, request.getDatas(), request.getVerTime())));
    }

    @Override
    public Response<Integer> gmtLeaveChange(HisDimissionRequest request) {
        return dimissionHis(request);
    }

    @Override
    public Response<Integer> dimission(SharedHisDataMqRequest request) {
        return Response.ok(history.write(bid(request.getDataBid()), request.getVerTime(), request.getDataMap()));
    }

    @Override
    public Response<Integer> positive(SharedHisDataMqRequest request) {
        return dimission(request);
    }

    @Override
    public Response<Integer> dateOfJoinChange(SharedHisDataMqRequest request) {
        return dimission(request);
    }

    @Override
    public Response<Boolean> copy(HisDataCopyRequest request) {
        return Response.ok(copyVersion(request) > 0);
    }

    @Override
    public Response<Boolean> deleteByDataBidAndRange(HisDataFixRequest request) {
        return Response.ok(history.remove(bid(request.getDataBid()), request.getEffectiveStartDate(),
                request.getEffectiveEndDate()) > 0);
    }

    // ---- 查询 ----

    static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    static Integer integer(Object value) {
        return value == null ? null : Integer.valueOf(text(value));
    }

    static boolean sameText(Object one, Object other) {
        return Objects.equals(text(one), text(other));
    }

    static boolean among(Object value, Collection<?> values) {
        return values != null && values.stream().anyMatch(v -> sameText(v, value));
    }

    /**
     * 没有传入时不限
     */
    static boolean in(Object value, Collection<?> values) {
        return values == null || values.isEmpty() || among(value, values);
    }

    static Set<String> eids(BitMap eidBitMap, List<Integer> eidList) {
        if (eidBitMap != null) {
            return IntStream.of(eidBitMap.getEids()).mapToObj(String::valueOf).collect(Collectors.toSet());
        }
        return eidList == null ? null : eidList.stream().map(String::valueOf).collect(Collectors.toSet());
    }

    static Integer eid(HisStore.Version version) {
        return integer(version.row().get("eid"));
    }

    /**
     * 已离职:生效的数据中离职日期不晚于day
     */
    static boolean left(Map<String, Object> row, String day) {
        String gmtLeave = text(row.get("gmtLeave"));
        return gmtLeave != null && gmtLeave.compareTo(day) <= 0;
    }

    static boolean holds(Map<String, Object> row, String field, String symbol, List<Object> values) {
        switch (StringUtils.defaultString(symbol).toLowerCase()) {
            case "eq", "=", "in":
                return among(row.get(field), values);
            case "ne", "!=", "not in":
                return !among(row.get(field), values);
            default:
                throw new BizException("不支持的操作符:" + symbol);
        }
    }

    /**
     * 条件按logic连接,logic为空时为or;带条件组的MetaQueryExt按组的logic计算
     */
    static boolean meets(Map<String, Object> row, List<?> conditions, String logic) {
        if (conditions == null || conditions.isEmpty()) {
            return true;
        }
        Predicate<Object> holds = condition -> {
            if (condition instanceof MetaQueryExt ext) {
                return ext.getMetaQueryExtList() != null || ext.getMetaField() == null
                        ? meets(row, ext.getMetaQueryExtList(), ext.getLogic())
                        : holds(row, ext.getMetaField(), ext.getSymbols(), ext.getValues());
            }
            MetaQuery query = (MetaQuery) condition;
            return holds(row, query.getMetaField(), HisSearchRequest.getOpr(query.getSymbols()), query.getValues());
        };
        return "and".equalsIgnoreCase(logic) ? conditions.stream().allMatch(holds) : conditions.stream().anyMatch(holds);
    }

    static boolean meets(Map<String, Object> row, HisSearchRequest request) {
        List<Object> conditions = new ArrayList<>();
        if (request.getMetaQueryList() != null) {
            conditions.addAll(request.getMetaQueryList());
        }
        if (request.getMetaQueryExtList() != null) {
            conditions.addAll(request.getMetaQueryExtList());
        }
        return meets(row, conditions, request.getLogic());
    }

    /**
     * 只保留fields中的字段,fields为null时不限
     */
    static Map<String, Object> limit(Map<String, Object> row, Collection<String> fields) {
        if (fields == null) {
            return row;
        }
        Map<String, Object> limited = new LinkedHashMap<>();
        fields.stream().filter(row::containsKey).forEach(field -> limited.put(field, row.get(field)));
        return limited;
    }

    static List<String> fields(List<TableQuery> tableData) {
        return tableData == null ? null : tableData.stream().map(TableQuery::getMetaField).collect(Collectors.toList());
    }

    static BitMap bitMap(List<HisStore.Version> versions) {
        BitMap bitMap = new BitMap();
        versions.forEach(version -> bitMap.add(eid(version)));
        return bitMap;
    }

    static List<HisStore.Version> employees(List<HisStore.Version> versions) {
        versions.removeIf(version -> version.row().get("eid") == null);
        return versions;
    }

    static List<HisStore.Version> departments(List<HisStore.Version> versions) {
        versions.removeIf(version -> version.row().get("did") == null || version.row().get("eid") != null);
        return versions;
    }

    private List<HisStore.Version> employeesOn(String day) {
        return employees(history.within(day, day));
    }

    private List<HisStore.Version> departmentsOn(String day) {
        return departments(history.within(day, day));
    }

    /**
     * 版本数据加上生效日期和bid,转为type
     */
    private <T> T convert(HisStore.Version version, Class<T> type) {
        Map<String, Object> row = new LinkedHashMap<>(version.row());
        row.put("verTime", version.verTime());
        row.put("bid", version.bid());
        return objectMapper.convertValue(row, type);
    }

    /**
     * versions中在eids中且满足条件的员工版本
     */
    private List<HisStore.Version> matching(HisSearchRequest request, List<HisStore.Version> versions) {
        Set<String> eids = eids(request.getEidBitMap(), request.getEidList());
        employees(versions);
        versions.removeIf(version -> !in(version.row().get("eid"), eids) || !meets(version.row(), request));
        return versions;
    }

    private List<HisEmpInfo> empInfos(HisEmpInfoRequest request, String start, String end) {
        Set<String> eids = eids(request.getEidBitMap(), request.getEidList());
        List<String> fields = HisEmpFieldEnum.listField(request.getFields());
        List<HisEmpInfo> list = new ArrayList<>();
        for (HisStore.Version version : employees(history.within(start, end))) {
            if (in(version.row().get("eid"), eids)) {
                HisEmpInfo info = objectMapper.convertValue(limit(version.row(), fields), HisEmpInfo.class);
                info.setEid(eid(version));
                info.setVerTime(version.verTime());
                list.add(info);
            }
        }
        return list;
    }

    /**
     * 当天或时间段内符合条件的版本各一次;historySearchType为1时每个eid只取最新的
     */
    private List<HisSearchData> searchTransferred(HisSearchRequest request, String historySearchType) {
        boolean onDate = request.getDate() != null;
        List<HisStore.Version> versions = matching(request, history.within(onDate ? request.getDate() : request.getRangeDate().getGmtStart(),
                onDate ? request.getDate() : request.getRangeDate().getGmtEnd()));
        if (HistorySearchRequest.SEARCH_TYPE_1.equals(historySearchType)) {
            versions.sort(Comparator.comparing(HisStore.Version::verTime));
            Map<Integer, HisStore.Version> latest = new LinkedHashMap<>();
            versions.forEach(version -> latest.put(eid(version), version));
            versions = new ArrayList<>(latest.values());
        }
        return searchData(versions, fields(request.getTableData()));
    }

    @Override
    public Response<List<HisSearchData>> search(HistorySearchRequest searchRequest) {
        HisSearchRequest request = HisSearchRequest.transfer(searchRequest);
        request.setEidList(searchRequest.getEids());
        return Response.ok(searchTransferred(request, searchRequest.getHistorySearchType()));
    }

    @Override
    public Response<List<HisSearchData>> search(HistoryBatchSearchRequest searchRequest) {
        return Response.ok(searchTransferred(HisSearchRequest.transfer(searchRequest), searchRequest.getHistorySearchType()));
    }

    @Override
    public Response<List<HisSearchData>> searchData(HisSearchRequest request) {
        return Response.ok(searchData(matching(request, history.within(request.getDate(), request.getDate())),
                fields(request.getTableData())));
    }

    private List<HisSearchData> searchData(List<HisStore.Version> versions, List<String> fields) {
        List<HisSearchData> list = new ArrayList<>();
        for (HisStore.Version version : versions) {
            HisSearchData data = new HisSearchData();
            data.setEid(eid(version));
            data.setVerTime(version.verTime());
            data.setDataMap(limit(version.row(), fields));
            list.add(data);
        }
        return list;
    }

    @Override
    public Response<LinkedHashMap<String, List<HisSearchData>>> searchDataByDateRange(HisSearchRequest request) {
        LinkedHashMap<String, List<HisSearchData>> result = new LinkedHashMap<>();
        LocalDate end = LocalDate.parse(request.getRangeDate().getGmtEnd());
        for (LocalDate day = LocalDate.parse(request.getRangeDate().getGmtStart()); !day.isAfter(end); day = day.plusDays(1)) {
            request.setDate(day.toString());
            result.put(day.toString(), searchData(request).getData());
        }
        return Response.ok(result);
    }

    @Override
    public Response<BitMap> searchEidByDate(HisSearchRequest request) {
        return Response.ok(bitMap(matching(request, history.within(request.getDate(), request.getDate()))));
    }

    @Override
    public Response<BitMap> searchEidByDateRange(HisSearchRequest request) {
        return Response.ok(bitMap(matching(request, history.within(request.getRangeDate().getGmtStart(), request.getRangeDate().getGmtEnd()))));
    }

    @Override
    public Response<List<DidDate>> searchDidByEidAndDate(HisEidSearchRequest request) {
        List<DidDate> list = new ArrayList<>();
        for (String date : request.getDateList()) {
            DidDate didDate = new DidDate();
            didDate.setDate(date);
            employeesOn(date).stream().filter(version -> sameText(version.row().get("eid"), request.getEid()))
                    .findFirst().ifPresent(version -> didDate.setDid(integer(version.row().get("did"))));
            list.add(didDate);
        }
        return Response.ok(list);
    }

    @Override
    public Response<List<HisEmpInfo>> searchEmpInfoByDate(HisEmpInfoRequest request) {
        List<HisEmpInfo> list = empInfos(request, request.getDate(), request.getDate());
        return Response.ok(list.isEmpty() ? null : list);
    }

    @Override
    public Response<List<HisEmpInfo>> searchEmpInfoByDateRange(HisEmpInfoRequest request) {
        return Response.ok(empInfos(request, request.getStartDate(), request.getEndDate()));
    }

    @Override
    public Response<HisDataWorkUnitInfo> searchWorkUnitHisDataList(HisDataWorkUnitListRequest request) {
        List<HisStore.Version> departments = departmentsOn(request.getDate());
        departments.removeIf(version -> !meets(version.row(), request.getMetaQueryList(), null));
        // 每页记录数不传时不分页
        int size = request.getPageSize() == null ? Math.max(departments.size(), 1) : request.getPageSize();
        int page = request.getNowPageIndex() == null || request.getPageSize() == null ? 1 : request.getNowPageIndex();
        HisDataWorkUnitInfo info = new HisDataWorkUnitInfo();
        info.setObjDataList(departments.stream().skip((long) (page - 1) * size).limit(size).map(version -> {
            HisDataWorkUnitSingle single = new HisDataWorkUnitSingle();
            single.setBid(version.bid());
            single.setDataMap(version.row());
            return single;
        }).collect(Collectors.toList()));
        info.setNowPageIndex(page);
        info.setPageSize(request.getPageSize());
        info.setTotalItem(departments.size());
        info.setTotalPage((departments.size() + size - 1) / size);
        return Response.ok(info);
    }

    @Override
    public Response<Map<Integer, List<Integer>>> searchEidByDirectReportAndDate(
            @RequestBody SearchEidByDirectReportAndDateRequest directReportRequest) {
        List<HisStore.Version> employees = employeesOn(directReportRequest.getDate());
        Map<Integer, List<Integer>> result = new LinkedHashMap<>();
        for (Integer directReportEid : directReportRequest.getDirectReportEids()) {
            result.put(directReportEid, employees.stream()
                    .filter(version -> sameText(version.row().get("directReportEid"), directReportEid))
                    .map(SharedDataStandIn::eid).collect(Collectors.toList()));
        }
        return Response.ok(result);
    }

    @Override
    public Response<Map<Integer, List<DidDateRange>>> listChangesByEidsAndDateRange(SearchChangesByEidsByRangeRequest request) {
        Map<Integer, List<DidDateRange>> result = new LinkedHashMap<>();
        for (HisStore.Version version : employees(history.within(request.getStart(), request.getEnd()))) {
            if (in(version.row().get("eid"), request.getEids())) {
                DidDateRange range = new DidDateRange();
                range.setDid(integer(version.row().get("did")));
                range.setStartDate(version.verTime().compareTo(request.getStart()) < 0 ? request.getStart() : version.verTime());
                range.setEndDate(version.end() == null || version.end().compareTo(request.getEnd()) > 0
                        ? request.getEnd() : version.end());
                result.computeIfAbsent(eid(version), eid -> new ArrayList<>()).add(range);
            }
        }
        return Response.ok(result);
    }

    /**
     * 当天的员工放入内存H2表(值以参数绑定),再执行 select eid ... where + whereSql
     */
    @Override
    public Response<BitMap> searchEidByDateAndWhereSql(HisSqlSearchRequest request) {
        List<HisStore.Version> employees = employeesOn(request.getDate());
        Set<String> columns = new LinkedHashSet<>(List.of("eid"));
        employees.forEach(version -> version.row().keySet().stream()
                .filter(key -> key.matches("[A-Za-z_][A-Za-z0-9_]*")).forEach(columns::add));
        List<String> names = columns.stream().map(column -> '"' + column.toUpperCase() + '"').collect(Collectors.toList());
        BitMap bitMap = new BitMap();
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:")) {
            connection.createStatement().execute("create table emp ("
                    + names.stream().map(name -> name + " varchar").collect(Collectors.joining(", ")) + ")");
            try (PreparedStatement insert = connection.prepareStatement("insert into emp (" + String.join(", ", names)
                    + ") values (" + String.join(", ", Collections.nCopies(names.size(), "?")) + ")")) {
                for (HisStore.Version version : employees) {
                    int index = 1;
                    for (String column : columns) {
                        insert.setString(index++, text(version.row().get(column)));
                    }
                    insert.executeUpdate();
                }
            }
            ResultSet resultSet = connection.createStatement().executeQuery("select eid from emp where " + request.getWhereSql());
            while (resultSet.next()) {
                bitMap.add(resultSet.getInt(1));
            }
        } catch (SQLException e) {
            throw new BizException(e.getMessage());
        }
        return Response.ok(bitMap);
    }

    private List<HisDepInfo> depInfos(HisDepInfoRequest request, List<Integer> dids) {
        return departmentsOn(request.getDate()).stream()
                .filter(version -> in(version.row().get("organizationUnitStatus"), request.getDepStatus())
                        && in(version.row().get("did"), dids))
                .map(version -> convert(version, HisDepInfo.class)).collect(Collectors.toList());
    }

    /**
     * 当天在did/dids下、雇佣状态符合的员工;不含离职员工时去掉已离职的
     */
    private List<HisStore.Version> staff(HisDepInfoRequest request) {
        List<HisStore.Version> employees = employeesOn(request.getDate());
        employees.removeIf(version -> request.getDid() != null && !sameText(version.row().get("did"), request.getDid())
                || !in(version.row().get("did"), request.getDids())
                || !in(version.row().get("hiringStatus"), request.getHiringStatus())
                || !request.isContainsDimissionEmp() && left(version.row(), request.getDate()));
        return employees;
    }

    @Override
    public Response<List<HisDepInfo>> listAllDepInfo(HisDepInfoRequest request) {
        return Response.ok(depInfos(request, null));
    }

    @Override
    public Response<List<HisDepInfo>> listAllDepInfoSimple(HisDepInfoRequest request) {
        return Response.ok(depInfos(request, null));
    }

    @Override
    public Response<List<HisDepInfo>> listDeptByDids(HisDepInfoRequest request) {
        return Response.ok(depInfos(request, request.getDids()));
    }

    @Override
    public Response<HisDepTree> listDepInfoByDateRange(HisDepSimpleInfoRequest request) {
        HisDepTree tree = new HisDepTree();
        tree.setStart(request.getStart());
        tree.setEnd(request.getEnd());
        tree.setFirstDateList(departmentsOn(request.getStart()).stream()
                .filter(version -> in(version.row().get("did"), request.getDids()))
                .map(version -> convert(version, HisDepSimpleInfo.class)).collect(Collectors.toList()));
        tree.setRangeList(departments(history.all()).stream()
                .filter(version -> in(version.row().get("did"), request.getDids())
                        && version.verTime().compareTo(request.getStart()) > 0 && version.verTime().compareTo(request.getEnd()) <= 0)
                .map(version -> convert(version, HisDepSimpleInfo.class)).collect(Collectors.toList()));
        return Response.ok(tree);
    }

    @Override
    public Response<DepEmpCount> getDepAndEmpCount(HisDepInfoRequest request) {
        DepEmpCount count = new DepEmpCount();
        count.setDepCount(depInfos(request, null).size());
        count.setEmpCount(staff(request).size());
        return Response.ok(count);
    }

    @Override
    public Response<Integer> getEmpCountByDid(HisDepInfoRequest request) {
        return Response.ok(staff(request).size());
    }

    @Override
    public Response<Map<Integer, Integer>> getEmpCountByDids(HisDepInfoRequest request) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        staff(request).stream().map(version -> integer(version.row().get("did"))).filter(Objects::nonNull)
                .forEach(did -> counts.merge(did, 1, Integer::sum));
        return Response.ok(counts);
    }

    @Override
    public Response<BitMap> listEidByDid(HisDepInfoRequest request) {
        return Response.ok(bitMap(staff(request)));
    }

    @Override
    public Response<BitMap> listEidByDidsForAuth(HisEidForAuthRequest request) {
        List<HisStore.Version> employees = employees(history.within(request.getStart(), request.getEnd()));
        employees.removeIf(version -> !in(version.row().get("did"), request.getDids()));
        return Response.ok(bitMap(employees));
    }

    @Override
    public Response<Map<Integer, List<DepPosition>>> listDepPositionBatch(HisEmpSingleRequest request) {
        Map<Integer, List<DepPosition>> result = new LinkedHashMap<>();
        for (HisEmpSingle single : request.getList()) {
            boolean onDate = single.getDate() != null;
            List<DepPosition> positions = new ArrayList<>();
            for (HisStore.Version version : employees(history.within(onDate ? single.getDate() : single.getStartDate(),
                    onDate ? single.getDate() : single.getEndDate()))) {
                if (sameText(version.row().get("eid"), single.getEid())) {
                    DepPosition position = convert(version, DepPosition.class);
                    position.setStartDate(version.verTime());
                    position.setEndDate(version.end());
                    positions.add(position);
                }
            }
            result.put(single.getEid(), positions);
        }
        return Response.ok(result);
    }

    @Override
    public Response<List<Map<String, Object>>> listHisDataWithMinVerTime(HisSearchRequest request) {
        List<HisStore.Version> versions = matching(request, history.all());
        versions.sort(Comparator.comparing(HisStore.Version::verTime));
        Map<Integer, Map<String, Object>> earliest = new LinkedHashMap<>();
        versions.forEach(version -> earliest.putIfAbsent(eid(version), convert(version, Map.class)));
        return Response.ok(new ArrayList<>(earliest.values()));
    }

    @Override
    public Response<List<Map<String, Object>>> getDidByEidList(HisDepInfoRequest request) {
        return Response.ok(employeesOn(request.getDate()).stream()
                .filter(version -> in(version.row().get("did"), request.getDids()))
                .map(version -> limit(version.row(), List.of("did", "eid"))).collect(Collectors.toList()));
    }

    @Override
    public Response<List<Map<String, Object>>> dynamicGetDepInfo(HisSearchRequest request) {
        List<String> fields = fields(request.getTableData());
        return Response.ok(departmentsOn(request.getDate()).stream().filter(version -> meets(version.row(), request))
                .map(version -> limit(version.row(), fields)).collect(Collectors.toList()));
    }

    @Override
    public Response<List<Map<String, Object>>> dzGetHisInfo(QueryRequest request) {
        return Response.ok(employeesOn(request.getDate()).stream()
                .filter(version -> in(version.row().get("eid"), request.getEids()))
                .map(version -> limit(version.row(), request.getFields())).collect(Collectors.toList()));
    }

    @Override
    public Response<List<Map<String, Object>>> getEidsByChange(HisDepSimpleInfoRequest request) {
        return Response.ok(employees(history.all()).stream()
                .filter(version -> in(version.row().get("did"), request.getDids())
                        && version.verTime().compareTo(request.getStart()) >= 0 && version.verTime().compareTo(request.getEnd()) <= 0)
                .map(version -> Map.<String, Object>of("eid", eid(version), "verTime", version.verTime()))
                .collect(Collectors.toList()));
    }

    @Override
    public Response<Boolean> getPersonalInfoHisByCondition(PersonalInfoHisRequest request) {
        return Response.ok(employees(history.all()).stream().anyMatch(version ->
                sameText(version.row().get("eid"), request.getEid()) && version.verTime().compareTo(request.getVerTime()) > 0));
    }

    @Override
    public Response<Map<String, Object>> getFieldDataByLastVerNoSelf(HisDataByConditionRequest request) {
        List<HisStore.Version> versions = employees(history.all());
        versions.removeIf(version -> !sameText(version.row().get("eid"), request.getEid())
                || version.verTime().compareTo(request.getEffectiveDate()) > 0);
        versions.sort(Comparator.comparing(HisStore.Version::verTime));
        return Response.ok(versions.size() < 2 ? null : versions.get(versions.size() - 2).row());
    }
}

// Part of the stand-in for the shared-data service, which cannot be had here: its in-memory store.
package com.drararix.shared.data;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 记录按dataBid存放,每条记录的版本按verTime(yyyy-MM-dd,按文本比较)存放
 */
public class HisStore {

    /**
     * 一个版本:记录bid、生效日期、下一版本的生效日期(没有为null)、数据
     */
    public record Version(String bid, String verTime, String next, Map<String, Object> row) {

        /**
         * 版本的最后一天,即下一版本的前一天;没有下一版本为null
         */
        public String end() {
            return next == null ? null : LocalDate.parse(next).minusDays(1).toString();
        }
    }

    private final Map<String, TreeMap<String, Map<String, Object>>> records = new LinkedHashMap<>();

    /**
     * 把values合并到day当天生效的版本上,存为day的版本
     */
    public synchronized int write(String bid, String day, Map<String, Object> values) {
        Map<String, Object> row = inForce(bid, day);
        row = row == null ? new LinkedHashMap<>() : row;
        row.putAll(values);
        return put(bid, day, row);
    }

    /**
     * 把row存为day的版本,替换当天已有的版本
     */
    public synchronized int put(String bid, String day, Map<String, Object> row) {
        records.computeIfAbsent(bid, k -> new TreeMap<>()).put(day, row);
        return 1;
    }

    /**
     * day当天生效的版本数据的副本,没有为null
     */
    public synchronized Map<String, Object> inForce(String bid, String day) {
        TreeMap<String, Map<String, Object>> versions = records.get(bid);
        Map.Entry<String, Map<String, Object>> entry = versions == null ? null : versions.floorEntry(day);
        return entry == null ? null : new LinkedHashMap<>(entry.getValue());
    }

    /**
     * 记录中生效日期在start到end之间的版本(end为空不限)
     */
    public synchronized Map<String, Map<String, Object>> dated(String bid, String start, String end) {
        TreeMap<String, Map<String, Object>> versions = records.getOrDefault(bid, new TreeMap<>());
        return end == null || end.isEmpty() ? versions.tailMap(start, true) : versions.subMap(start, true, end, true);
    }

    /**
     * 删除记录在start到end之间的版本,返回删除数量
     */
    public synchronized int remove(String bid, String start, String end) {
        Map<String, Map<String, Object>> versions = dated(bid, start, end);
        int count = versions.size();
        versions.clear();
        return count;
    }

    /**
     * 删除整条记录,返回删除的版本数量
     */
    public synchronized int removeRecord(String bid) {
        TreeMap<String, Map<String, Object>> versions = records.remove(bid);
        return versions == null ? 0 : versions.size();
    }

    /**
     * 全部版本,按记录、生效日期排序
     */
    public synchronized List<Version> all() {
        List<Version> list = new ArrayList<>();
        records.forEach((bid, versions) -> versions.forEach((verTime, row) ->
                list.add(new Version(bid, verTime, versions.higherKey(verTime), new LinkedHashMap<>(row)))));
        return list;
    }

    /**
     * start到end之间生效过的版本;start与end相同即当天生效的版本
     */
    public List<Version> within(String start, String end) {
        List<Version> list = all();
        list.removeIf(v -> v.verTime().compareTo(end) > 0 || v.next() != null && v.next().compareTo(start) <= 0);
        return list;
    }

    /**
     * 取出全部版本并清空
     */
    public synchronized List<Version> drain() {
        List<Version> list = all();
        records.clear();
        return list;
    }
}

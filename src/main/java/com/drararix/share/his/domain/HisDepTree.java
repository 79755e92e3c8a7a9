/*
 * Rebuilds the organization list as it stood on a given date by replaying change records onto a
 * baseline. getDateList sorts the baseline by did and the changes by verTime, each once per
 * instance, then merges changes dated up to the query date. search binary-searches the sorted
 * baseline prefix and scans entries appended after it. Merges modify firstDateList in place, so
 * each call starts from the state the previous call left.
 */
package com.drararix.share.his.domain;

import com.drararix.commons.util.JsonUtil;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 排序用工具类
 */
@Data
public class HisDepTree implements Serializable {
    /**
     * Baseline snapshot valid at start; it is also the list that getDateList mutates and returns.
     */
    public List<HisDepSimpleInfo> firstDateList;
    /**
     * Change records dated after start up to end; input order does not matter because they are
     * sorted by verTime before use.
     */
    public List<HisDepSimpleInfo> rangeList;
    public String start;
    public String end;

    /**
     * Once-only flags for the two sorts; assigning new lists through the setters does not reset
     * them.
     */
    public boolean firstSortByDid;
    public boolean rangeSortByVerTime;
    /**
     * Length of the did-sorted prefix of firstDateList; entries beyond it were appended by merge
     * and are unsorted.
     */
    public int firstDateListSize;

    /**
     * 获取chooseDate查询日期的正确结果
     * @param date chooseDate查询日期
     * @return 结果
     */
    public List<HisDepSimpleInfo> getDateList(String date){
        // Dates are compared as strings, which matches calendar order for zero-padded yyyy-MM-dd
        // values like those in test.
        if (date.compareTo(start) == 0) {
            // 查询日与start相同,直接返回firstDateList
            return firstDateList;
        }
        if (rangeList == null || rangeList.size() == 0){
            // start-end之间没有任何变动,直接返回firstDateList
            return firstDateList;
        }
        if (date.compareTo(start) > 0 && date.compareTo(end) <= 0){
            // 查询日在start之后,end之前(包含end):开始计算
            firstSortByDid(firstDateList); // 对firstDateList进行(did)排序
            rangeSortByVerTime(rangeList); // 对rangeList进行(verTime)排序
            for (HisDepSimpleInfo dep : rangeList) {
                // 遍历每条变化记录
                String verTime = dep.getVerTime(); // 变化发生日期
                // With the test data and date 2021-01-12, the sorted changes are 01-11 did 2,
                // 01-12 did 3, 01-14 did 4, 01-14 did 5 and 01-15 did 2. The first two are merged
                // and the loop stops at 01-14.
                if (verTime.compareTo(date) <= 0) {
                    // 变化发生日期在查询日之前:把dep合并到firstDateList
                    merge(firstDateList, dep);
                }else {
                    // 已经到了将发生的变化,跳出循环中止
                    break;
                }
            }
            return firstDateList;
        }
        // 查询日不在start和end之间
        return null;
    }

    /**
     * 合并操作
     * @param list 目标数据
     * @param merge 合并来源
     */
    public void merge(List<HisDepSimpleInfo> list, HisDepSimpleInfo merge){
        Integer did = merge.getDid();
        if (did == null) {
            // did不正常，跳过再查收不到数据就管不了了
            return;
        }
        // A unit already present has its date, parent, unit status and status overwritten. An
        // unknown did is appended, and the appended element is the rangeList object itself, shared
        // by both lists.
        HisDepSimpleInfo searchResult = search(list, merge);
        if (searchResult != null) {
            // 搜索到了结果
            searchResult.setVerTime(merge.getVerTime());
            searchResult.setParentDid(merge.getParentDid());
            searchResult.setOrganizationUnitStatus(merge.getOrganizationUnitStatus());
            searchResult.setStatus(merge.getStatus());
        }else {
            // 没搜到结果:插入到list中
            list.add(merge);
        }
    }

    /**
     * 从list中搜索是否已经有dep
     */
    public HisDepSimpleInfo search(List<HisDepSimpleInfo> list, HisDepSimpleInfo dep) {
        // 前firstDateListSize条为按did排序的初始数据,先在这个范围二分搜索
        List<HisDepSimpleInfo> simpleInfos = list.subList(0, firstDateListSize);
        // 需要先按did排序
        int index = Collections.binarySearch(simpleInfos, dep, new Comparator<HisDepSimpleInfo>() {
            @Override
            public int compare(HisDepSimpleInfo dep1, HisDepSimpleInfo dep2) {
                // The baseline prefix must already be sorted by did through firstSortByDid for
                // this binary search to find matches.
                return dep1.getDid() - dep2.getDid();
            }
        });
        // An index found in the sublist is also valid in list because the sublist starts at
        // position 0.
        if (index > -1) {
            return list.get(index);
        }
        // 搜索之后合并进来的数据
        for (int i = firstDateListSize; i < list.size(); i++) {
            HisDepSimpleInfo depInfo = list.get(i);
            if (dep.getDid().equals(depInfo.getDid())) {
                return depInfo;
            }
        }
        return null;
    }

    /**
     * 按照变更日期排序,升序
     */
    public void rangeSortByVerTime(List<HisDepSimpleInfo> rangeList){
        if (rangeSortByVerTime) {
            return;
        }
        if (rangeList == null){
            rangeSortByVerTime = true;
            return;
        }
        // List.sort is stable, so changes with the same verTime keep their input order, for
        // example did 4 before did 5 on 01-14.
        rangeList.sort(Comparator.comparing(HisDepSimpleInfo::getVerTime));
        rangeSortByVerTime = true;
    }

    /**
     * 按照部门id排序,升序
     */
    public void firstSortByDid(List<HisDepSimpleInfo> firstList){
        if (firstSortByDid) {
            return;
        }
        if (firstList == null) {
            firstSortByDid = true;
            return;
        }
        // Fixed at the first sort, before merge has appended anything, so the prefix covers
        // exactly the baseline entries.
        if (firstDateListSize == 0) {
            firstDateListSize = firstList.size();
        }
        firstList.sort(Comparator.comparing(HisDepSimpleInfo::getDid));
        firstSortByDid = true;
    }

    public static void main(String[] args) {
        test();
    }

    public static void test(){
        HisDepTree hisDepTree = getHisDepTreeTest();
        // Results are cumulative across these calls: 01-11 sets did 2's parent to 3, 01-14 appends
        // did 5, and 01-15 sets did 2's parent back to 1.
        System.out.println(JsonUtil.toJson(hisDepTree.getDateList("2021-01-10")));
        System.out.println(JsonUtil.toJson(hisDepTree.getDateList("2021-01-11")));
        System.out.println(JsonUtil.toJson(hisDepTree.getDateList("2021-01-12")));
        System.out.println(JsonUtil.toJson(hisDepTree.getDateList("2021-01-13")));
        System.out.println(JsonUtil.toJson(hisDepTree.getDateList("2021-01-14")));
        System.out.println(JsonUtil.toJson(hisDepTree.getDateList("2021-01-15")));
    }

    public static HisDepTree getHisDepTreeTest(){
        HisDepTree hisDepTree = new HisDepTree();
        hisDepTree.setFirstDateList(list1());
        hisDepTree.setRangeList(list2());
        hisDepTree.setStart("2021-01-10");
        hisDepTree.setEnd("2021-01-20");
        return hisDepTree;
    }

    public static List<HisDepSimpleInfo> list1(){
        List<HisDepSimpleInfo> list = new ArrayList<>();
        list.add(getHisDepSimpleInfo("2021-01-01", 2, 1, 0));
        list.add(getHisDepSimpleInfo("2021-01-02", 3, 1, 0));
        list.add(getHisDepSimpleInfo("2021-01-10", 4, 1, 0));
        list.add(getHisDepSimpleInfo("2021-01-10", 24, 1, 0));
        return list;
    }

    public static List<HisDepSimpleInfo> list2(){
        List<HisDepSimpleInfo> list = new ArrayList<>();
        list.add(getHisDepSimpleInfo("2021-01-15", 2, 1, 0));
        list.add(getHisDepSimpleInfo("2021-01-11", 2, 3, 0));
        list.add(getHisDepSimpleInfo("2021-01-12", 3, 1, 0));
        list.add(getHisDepSimpleInfo("2021-01-14", 4, 1, 1));
        list.add(getHisDepSimpleInfo("2021-01-14", 5, 1, 0));
        return list;
    }

    public static HisDepSimpleInfo getHisDepSimpleInfo(String verTime, Integer did, Integer parentDid, int status){
        HisDepSimpleInfo dep = new HisDepSimpleInfo();
        dep.setVerTime(verTime);
        dep.setDid(did);
        dep.setParentDid(parentDid);
        dep.setStatus(status);
        return dep;
    }
}

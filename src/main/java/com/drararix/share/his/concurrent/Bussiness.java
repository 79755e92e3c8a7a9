package com.drararix.share.his.concurrent;

import java.util.List;

/**
 * One piece of batch work: the data to process and what to do with each item.
 */
public abstract class Bussiness<T> {
    // T 要处理的入参
    private List<T> dataList;

    public Bussiness(List<T> dataList) {
        this.dataList = dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    // 处理一条数据
    public abstract void execute(T data);
}

/*
 * A business task whose per-item operation returns a result, which ThreadService collects into a
 * caller's list.
 */
package com.drararix.share.his.concurrent;

import java.util.List;

public abstract class RetBussiness<T, R> extends Bussiness<T> {
    // T 要处理的入参
    public RetBussiness(List<T> dataList) {
        super(dataList);
    }

    // R 业务操作后的返回
    public abstract R executeR(T data);
}

/*
 * Splits a business object's data list into batches, runs each batch as one task on a fixed thread
 * pool, and blocks the caller until the batches finish. The calling thread and its tasks share a
 * CountDownLatch sized to the batch count and an AtomicReference holding the first failure. The
 * result-returning variant also appends each batch's outputs to a caller-supplied list while
 * holding that list's lock.
 */
package com.drararix.share.his.concurrent;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreadService {

    private static final Logger logger = LoggerFactory.getLogger(ThreadService.class);
    // 固定大小线程池
    private ThreadPoolExecutor pool;

    private ThreadService() {
    }

    private ThreadService(int poolSize) {
        // In a fixed pool, no more than poolSize threads run, and further tasks wait in the
        // executor's unbounded queue.
        this.pool = (ThreadPoolExecutor) Executors.newFixedThreadPool(poolSize);
    }

    /**
     * This is the public way to build an instance, and it rejects sizes below 1 before any
     * executor is created.
     */
    public static ThreadService createThreadService(int poolSize) {
        if (poolSize < 1) {
            throw new IllegalArgumentException("poolSize must >= 1");
        }
        return new ThreadService(poolSize);
    }


    public ThreadPoolExecutor getPool() {
        return pool;
    }

    public void startDisPatch(Bussiness bussiness) {
        // This is the default batch size, and it is halved to 250 below when the pool is lightly
        // loaded.
        int maxNum = 500;
        startDisPatch(bussiness, maxNum);
    }

    public void startDisPatch(Bussiness bussiness, int maxNum) {
        int activeCount = pool.getActiveCount();
        int maximumPoolSize = pool.getMaximumPoolSize();

        // A lightly used pool gets smaller batches and so more parallel tasks. With 100 threads
        // and 20 active, 80 <= 100 and 500 becomes 250; with 30 active, 120 > 100 and 500 stays.
        // maxNum must be at least 1 because it is used as a divisor below.
        if (maxNum > 2 && (activeCount == 0 || activeCount * 4 <= maximumPoolSize)) {
            maxNum /= 2;
        }

        // Batches are subList views over this copy, so changes the caller later makes to its own
        // list do not disturb them.
        List dataList = Lists.newArrayList(bussiness.getDataList());
        int totalCount = dataList.size();
        logger.info("startDisPatch start to process data，Total data [{}] ", totalCount);
        // 总页数
        int count = totalCount % maxNum == 0 ? totalCount / maxNum : totalCount / maxNum + 1;
        // The latch count is the ceiling of totalCount / maxNum, so 1001 items at 250 give 5. It
        // must equal the number of tasks the loop submits, or await would hang or return early. An
        // empty list gives 0, and await returns at once.
        CountDownLatch countDownLatch = new CountDownLatch(count);
        AtomicReference<Exception> failure = new AtomicReference<>();
        int fromIndex = 0;
        while (fromIndex < totalCount) {
            int toIndex = fromIndex + maxNum;
            if (toIndex > totalCount) {
                toIndex = totalCount;
            }
            List subList = dataList.subList(fromIndex, toIndex);
            // Advancing by the real batch size lets the short last batch end the loop.
            fromIndex += subList.size();
            start(bussiness, subList, countDownLatch, failure);
        }
        try {
            // 判断是否已经全部计算完毕，如果没有完毕则阻塞
            countDownLatch.await();
        } catch (InterruptedException e) {
            logger.error("countDownLatch error", e);
            // After an interrupt the wait ends early with the flag restored, so batches may still
            // be running when this method returns or throws.
            Thread.currentThread().interrupt();
        }
        // Task exceptions reach the caller only here, wrapped, with the first recorded exception
        // as the cause.
        if (failure.get() != null) {
            throw new IllegalStateException("startDisPatch failed", failure.get());
        }
    }

    /**
     * @param bussiness
     * @param target    此集合是调用者原来创建的集合
     */
    public void startDisPatch(RetBussiness bussiness, int maxNum, List target) {
        // The batching, halving and waiting are the same as in the two-argument method; only the
        // submitted task differs.
        int activeCount = pool.getActiveCount();
        int maximumPoolSize = pool.getMaximumPoolSize();

        if (maxNum > 2 && (activeCount == 0 || activeCount * 4 <= maximumPoolSize)) {
            maxNum /= 2;
        }

        List dataList = Lists.newArrayList(bussiness.getDataList());
        int totalCount = dataList.size();
        logger.info("startDisPatch start to process data，Total data [{}] ", totalCount);
        // 总页数
        int count = totalCount % maxNum == 0 ? totalCount / maxNum : totalCount / maxNum + 1;
        CountDownLatch countDownLatch = new CountDownLatch(count);
        AtomicReference<Exception> failure = new AtomicReference<>();
        int fromIndex = 0;
        while (fromIndex < totalCount) {
            int toIndex = fromIndex + maxNum;
            if (toIndex > totalCount) {
                toIndex = totalCount;
            }
            List subList = dataList.subList(fromIndex, toIndex);
            fromIndex += subList.size();
            start(bussiness, subList, countDownLatch, target, failure);
        }
        try {
            // 判断是否已经全部计算完毕，如果没有完毕则阻塞
            countDownLatch.await();
        } catch (InterruptedException e) {
            logger.error("countDownLatch error", e);
            Thread.currentThread().interrupt();
        }
        if (failure.get() != null) {
            throw new IllegalStateException("startDisPatch failed", failure.get());
        }
    }

    /**
     * Submits one batch. The finally block counts the latch down whether the batch succeeds or
     * throws, so once the task runs the caller's await is released.
     */
    private void start(Bussiness bussiness, List list, CountDownLatch countDownLatch, AtomicReference<Exception> failure) {
        pool.execute(() -> {
            try {
                int size = list.size();
                logger.info(String.format("current thread start to process data，" +
                        " Total data [ %s] ", size));
                for (int i = 0; i < size; i++) {
                    bussiness.execute(list.get(i));
                }
                logger.info(String.format("current thread end to process data，" +
                        " Total data [ %s] ", size));
            } catch (Exception e) {
                // An exception ends only this batch, and the rest of its items are skipped. The first
                // one is thrown to the caller once every batch has finished.
                logger.error("CommonThreadService run error ", e);
                // compareAndSet keeps the first exception across all batches; later ones are only
                // logged.
                failure.compareAndSet(null, e);
            } finally {
                countDownLatch.countDown();
            }
        });
    }

    /**
     * Works like the other start, except that each item's executeR result is gathered and added to
     * target.
     */
    private void start(RetBussiness bussiness, List list, CountDownLatch countDownLatch, List target,
                       AtomicReference<Exception> failure) {
        pool.execute(() -> {
            try {
                int size = list.size();
                logger.info(String.format("current thread start to process data，" +
                        " Total data [ %s] ", size));
                // Results are gathered locally so target is locked once per batch. A failed batch
                // adds nothing and its exception is thrown to the caller, and target order follows
                // batch completion, not input order.
                ArrayList tmpList = Lists.newArrayList();
                for (int i = 0; i < size; i++) {
                    tmpList.add(bussiness.executeR(list.get(i)));
                }
                // 多个线程同时写入调用者的集合
                synchronized (target) {
                    // Other code that writes to target while batches run must lock the same list
                    // object to be covered by this lock.
                    target.addAll(tmpList);
                }
                logger.info(String.format("current thread end to process data，" +
                        " Total data [ %s] ", size));
            } catch (Exception e) {
                logger.error("CommonThreadService run error ", e);
                failure.compareAndSet(null, e);
            } finally {
                countDownLatch.countDown();
            }
        });
    }

}

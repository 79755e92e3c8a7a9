/*
 * Exposes one process-wide ThreadService with 100 threads through static methods, so every
 * caller's batch jobs share the same pool and its queue, and each method passes straight through
 * to that instance.
 */
package com.drararix.share.his.concurrent;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public class CommonThreadService {
    private CommonThreadService() {
    }

    private static ThreadService threadService = ThreadService.createThreadService(100);

    public static ThreadPoolExecutor getPool() {
        return threadService.getPool();
    }

    public static void startDisPatch(Bussiness bussiness){
        threadService.startDisPatch(bussiness);
    }

    public static void startDisPatch(Bussiness bussiness, int maxNum){
        threadService.startDisPatch(bussiness,maxNum);
    }

    public static void startDisPatch(RetBussiness bussiness, int maxNum,List target){
        threadService.startDisPatch(bussiness,maxNum,target);
    }
}

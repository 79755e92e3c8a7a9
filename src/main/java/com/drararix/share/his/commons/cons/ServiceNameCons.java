/*
 * Holds the service name string, the same value HrHisSearchApi passes to @FeignClient.
 */
package com.drararix.share.his.commons.cons;

/**
 * 服务名称常量类
 */
public class ServiceNameCons {
    public static final String SERVICE_NAME = "shared-data";
}

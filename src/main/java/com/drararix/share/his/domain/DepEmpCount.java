/*
 * Holds a department count and an employee count, with Lombok generating accessors, equals,
 * hashCode and toString.
 */
package com.drararix.share.his.domain;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class DepEmpCount {
    private static final Logger log = LoggerFactory.getLogger(DepEmpCount.class);
    private int depCount;
    private int empCount;
}

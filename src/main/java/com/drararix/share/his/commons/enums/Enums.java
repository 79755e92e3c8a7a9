/*
 * Static lookups over enums implementing BaseEnum. Every call walks getEnumConstants afresh with
 * no cache, and codeOf and msgOf throw when nothing matches, while codeToMessage returns null.
 */
package com.drararix.share.his.commons.enums;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

public class Enums {
    /**
     * 根据code获取对应的枚举对象，如果没有，则报异常
     */
    public static <C, E extends BaseEnum> E codeOf(Class<E> enumType, C code) {
        for (E value : enumType.getEnumConstants()) {
            // Matching uses equals, so the boxed type of the code must agree: Integer 1 finds
            // DimScoreType.ONE, but 1L or "1" throws IllegalArgumentException.
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        throw new IllegalArgumentException(enumType.getName() + " code not found: " + code);
    }

    /**
     * 根据msg获取对应的枚举对象，如果没有，则报异常
     */
    public static <C, E extends BaseEnum> E msgOf(Class<E> enumType, C msg) {
        for (E value : enumType.getEnumConstants()) {
            if (value.getMessage().equals(msg)) {
                return value;
            }
        }
        throw new IllegalArgumentException(enumType.getName() + " msg not found: " + msg);
    }

    /**
     * code->msg
     */
    public static <C, E extends BaseEnum<C>> String codeToMessage(Class<E> enumType, C code) {
        // Rebuilds the whole map on each call, and an unknown code yields null instead of an
        // exception.
        return getCodeToMessageMap(enumType).get(code);
    }
    /**
     * 获取枚举放入map中
     */
    public static <C, E extends BaseEnum<C>> Map<C, String> getCodeToMessageMap(Class<E> enumType) {
        Map<C, String> mapping = Maps.newHashMap();
        for (E value : enumType.getEnumConstants()) {
            // If two constants share a code, the message of the later one wins.
            mapping.put(value.getCode(), value.getMessage());
        }
        return Collections.unmodifiableMap(mapping);
    }

    public static <C, E extends BaseEnum<C>> boolean is(C code, E enumV) {
        // A null enum gives false rather than failing.
        return null != enumV && enumV.getCode().equals(code);
    }

    Enums() {

    }
}

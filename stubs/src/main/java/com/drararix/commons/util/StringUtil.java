// Stand-in for the maker's shared library class, which cannot be had here.
package com.drararix.commons.util;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}

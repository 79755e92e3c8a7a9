// Stand-in for the maker's shared library class, which cannot be had here.
package com.drararix.commons.ex;

public class BizException extends RuntimeException {

    public BizException(String message) {
        super(message);
    }
}

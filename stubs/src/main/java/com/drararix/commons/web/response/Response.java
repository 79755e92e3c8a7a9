// Stand-in for the maker's shared library class, which cannot be had here.
package com.drararix.commons.web.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 接口统一返回,code为0表示成功
 */
@Data
public class Response<T> implements Serializable {

    private int code;

    private String msg;

    private T data;

    public static <T> Response<T> ok(T data) {
        Response<T> response = new Response<>();
        response.setData(data);
        return response;
    }

    public static <T> Response<T> error(int code, String msg) {
        Response<T> response = new Response<>();
        response.setCode(code);
        response.setMsg(msg);
        return response;
    }
}

package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

/**
 * Envelope of every answer of the app's REST API: {@code {"code":"200","msg":"","data":...}}.
 * Callers treat {@code "200".equals(getCode())} as success and show {@link #getMsg()} otherwise.
 * {@code T} is the type of {@code data}; {@code E} is carried in the callers' signatures only.
 */
public class TdResult<T, E> implements Serializable {
    /**
     * code is a string, so compare with "200".equals(code), never ==. A missing code leaves null,
     * which that check also treats as failure.
     */
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

/*
 * Generic response wrapper with getters only; isSuccess is true only when code equals
 * Api.RequestSuccess, and data and msg are returned exactly as received.
 */
package com.altenex.waiqin.mvp.model.entity;

import com.altenex.waiqin.mvp.model.api.Api;

import java.io.Serializable;

/**
 * 服务器返回的统一外层: code、msg、data
 */
public class BaseJson<T> implements Serializable {

    private T data;

    private String code;

    private String msg;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return Api.RequestSuccess.equals(code);
    }
}

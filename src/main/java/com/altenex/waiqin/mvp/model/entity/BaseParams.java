/*
 * Generic request wrapper whose setters fill className, methodName and a payload of any type, so
 * one shape can carry different payloads. All three fields stay null until their setters are
 * called.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 请求参数外层: 接口类名、方法名和数据
 */
public class BaseParams<T> {

    private String className;

    private String methodName;

    private T data;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

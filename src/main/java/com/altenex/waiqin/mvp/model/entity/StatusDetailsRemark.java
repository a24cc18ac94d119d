/*
 * Read-only remark entry: creater, remark and time are strings with getters only, so time needs
 * parsing before any date arithmetic.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 业务状态下的一条备注; time 格式 yyyy-MM-dd HH:mm:ss
 */
public class StatusDetailsRemark {

    private String creater;

    private String remark;

    private String time;

    public String getCreater() {
        return creater;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }
}

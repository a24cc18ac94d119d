/*
 * Result of an app version check: app name, platform type, version text and its numeric value,
 * update notes, download path, APK file id and the ifupdate flag, exposed through getters only.
 */
package com.altenex.waiqin.mvp.model.entity;

public class CheckVersionResponse {

    //app名称
    private String appname;
    //app类型 0：安卓 1：苹果
    private Integer apptype;
    //app版本号
    private String appversion;
    //版本号对应值
    private Integer appvalue;
    //更新说明
    private String updateremark;
    //app路径
    private String uploadurl;
    // APK文件id
    private Long apkFileId;

    /**
     * ifupdate is a primitive int, so unless it is set it stays 0, while the boxed Integer and
     * Long fields stay null.
     */
    private int ifupdate;

    public String getAppname() {
        return appname;
    }
    public Integer getApptype() {
        return apptype;
    }
    public String getAppversion() {
        return appversion;
    }
    public Integer getAppvalue() {
        return appvalue;
    }
    public String getUpdateremark() {
        return updateremark;
    }
    public String getUploadurl() {
        return uploadurl;
    }
    public Long getApkFileId() {
        return apkFileId;
    }

    public int getIfupdate() {
        return ifupdate;
    }
}

/*
 * Describes one uploaded file for a business order: the order id and number, the folder it belongs
 * to, the uploader id, the file type and name, and an upload-area flag. It also carries an archive
 * number and key for files placed in the archive area. Every field is written through a setter,
 * but the two archive fields have no getters, so they cannot be read back within this class.
 */
package com.altenex.waiqin.mvp.model.entity;

public class AddDataRequest {

    private String orderid;//业务id
    private String orderno; // 业务编号

    private String cffield; // cffield	文件所属文件夹名称 
    private String cfower;   // cfower	上传人id
    private String cffiletype; //cffiletype	文件类型 
    private String cffilename; //cffilename	文件名称 
    /**
     * cftype is a String, so the area codes are sent as the texts "0" and "1", not as numbers.
     */
    private String cftype;// 上传区域：0:业务资料室，1:档案信息
    private String cfarchiveno; //档案编号
    private String cfarchiveid; //主键id
    public String getOrderid() {
        return orderid;
    }
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
    public String getOrderno() {
        return orderno;
    }
    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
    public String getCffield() {
        return cffield;
    }
    public void setCffield(String cffield) {
        this.cffield = cffield;
    }
    public String getCfower() {
        return cfower;
    }
    public void setCfower(String cfower) {
        this.cfower = cfower;
    }
    public String getCffiletype() {
        return cffiletype;
    }
    public void setCffiletype(String cffiletype) {
        this.cffiletype = cffiletype;
    }
    public String getCffilename() {
        return cffilename;
    }
    public void setCffilename(String cffilename) {
        this.cffilename = cffilename;
    }
    public String getCftype() {
        return cftype;
    }
    public void setCftype(String cftype) {
        this.cftype = cftype;
    }

    public void setCfarchiveno(String cfarchiveno) {
        this.cfarchiveno = cfarchiveno;
    }

    public void setCfarchiveid(String cfarchiveid) {
        this.cfarchiveid = cfarchiveid;
    }
}

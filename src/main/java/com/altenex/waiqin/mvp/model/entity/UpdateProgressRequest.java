/*
 * Bundles the values of a progress update: the current activity id, the suspect company name and
 * id, the case code, the retention file number, the keep date, whether to hand over to the next
 * person, a remark, and an UpdateProgressData holding the handler ids. All values arrive through
 * the single constructor and each can be replaced later through its setter.
 */
package com.altenex.waiqin.mvp.model.entity;

public class UpdateProgressRequest {

  private Long syscuractivityid;
  private String checkedCompName;    //	可疑公司
  private Long checkedCompId;   //		可疑公司id
  private String scNo;   //		专案编码
  private String aacheckno;    //	留存文件号
  private String keepDate;   //		保存日期
  private Long aaifmovenextperson;  //		0 不移交 1 移交下一位
  private UpdateProgressData data;
  private String remark;

  /**
   * @param syscuractivityid    当前任务id
   * @param checkedCompName   可疑公司
   * @param checkedCompId   可疑公司id
   * @param scNo              专案编码
   * @param keepDate            保存日期
   * @param aacheckno           留存文件号
   * @param aaifmovenextperson  0 不移交 1 移交下一位
   * @param remark              流程备注
   * @param data                移交人id 和审核人id
   */
  public UpdateProgressRequest(Long syscuractivityid, String checkedCompName, Long checkedCompId, String scNo,
      String aacheckno, String keepDate, Long aaifmovenextperson, String remark, UpdateProgressData data) {
    // Arguments after scNo arrive as aacheckno, keepDate, aaifmovenextperson, remark, data, which
    // differs from the order of the parameter notes above; aacheckno and keepDate are both
    // Strings, so swapping them at a call site compiles without error.
    this.syscuractivityid = syscuractivityid;
    this.checkedCompName = checkedCompName;
    this.checkedCompId = checkedCompId;
    this.scNo            = scNo;
    this.aacheckno       = aacheckno;
    this.keepDate        = keepDate;
    // Stored as a boxed Long, so a null is kept as given; the notes describe only the values 0 and
    // 1.
    this.aaifmovenextperson = aaifmovenextperson;
    this.data            = data;
    this.remark          = remark;
  }

  public Long getSyscuractivityid() {
    return syscuractivityid;
  }

  public void setSyscuractivityid(Long syscuractivityid) {
    this.syscuractivityid = syscuractivityid;
  }

  public String getCheckedCompName() {
    return checkedCompName;
  }

  public void setCheckedCompName(String checkedCompName) {
    this.checkedCompName = checkedCompName;
  }

  public String getScNo() {
    return scNo;
  }

  public void setScNo(String scNo) {
    this.scNo = scNo;
  }

  public String getAacheckno() {
    return aacheckno;
  }

  public void setAacheckno(String aacheckno) {
    this.aacheckno = aacheckno;
  }

  public String getKeepDate() {
    return keepDate;
  }

  public void setKeepDate(String keepDate) {
    this.keepDate = keepDate;
  }

  public Long getAaifmovenextperson() {
    return aaifmovenextperson;
  }

  public void setAaifmovenextperson(Long aaifmovenextperson) {
    this.aaifmovenextperson = aaifmovenextperson;
  }

  public UpdateProgressData getData() {
    return data;
  }

  public void setData(UpdateProgressData data) {
    this.data = data;
  }

  public Long getCheckedCompId() {
    return checkedCompId;
  }

  public void setCheckedCompId(Long checkedCompId) {
    this.checkedCompId = checkedCompId;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }
}

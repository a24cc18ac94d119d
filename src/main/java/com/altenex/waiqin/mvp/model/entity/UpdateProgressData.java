/*
 * Holds a String id and three Long ids and is carried as the data part of UpdateProgressRequest.
 * The ids are boxed Longs, so each stays null when unset instead of defaulting to zero.
 */
package com.altenex.waiqin.mvp.model.entity;

public class UpdateProgressData {

  private String id;
  private Long achandoverid;//办理人

  private Long accuractivityid;//任务id
  private Long achandlerid;//移交人id

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Long getAchandoverid() {
    return achandoverid;
  }

  public void setAchandoverid(Long achandoverid) {
    this.achandoverid = achandoverid;
  }

  public Long getAccuractivityid() {
    return accuractivityid;
  }

  public void setAccuractivityid(Long accuractivityid) {
    this.accuractivityid = accuractivityid;
  }

  public Long getAchandlerid() {
    return achandlerid;
  }

  public void setAchandlerid(Long achandlerid) {
    this.achandlerid = achandlerid;
  }
}

/*
 * Holds a name, aaovertype, handler and time string, a list of StatusDetailsRemark, and start and
 * end flags, each with a plain getter and setter.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.util.List;

public class StatusDetailsResponse {

  /**
   * The boolean fields keep the is prefix while their accessors are isStart/setStart and
   * isEnd/setEnd; both default to false.
   */
  private boolean isStart;
  private boolean isEnd;
  private String name;
  private String aaovertype;
  private String handler;
  private String time;
  /**
   * Stays null until setRemark is called.
   */
  private List<StatusDetailsRemark> remark;

  public boolean isStart() {
    return isStart;
  }

  public void setStart(boolean start) {
    isStart = start;
  }

  public boolean isEnd() {
    return isEnd;
  }

  public void setEnd(boolean end) {
    isEnd = end;
  }

  public String getName() {
    return name;
  }

  public String getAaovertype() {
    return aaovertype;
  }

  public String getHandler() {
    return handler;
  }

  public String getTime() {
    return time;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setAaovertype(String aaovertype) {
    this.aaovertype = aaovertype;
  }

  public void setHandler(String handler) {
    this.handler = handler;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public void setRemark(List<StatusDetailsRemark> remark) {
    this.remark = remark;
  }

  public List<StatusDetailsRemark> getRemark() {
    return remark;
  }
}

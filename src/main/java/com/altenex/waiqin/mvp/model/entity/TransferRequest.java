/*
 * Serializable holder, set only through setters, carrying a usid and a list of strings.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class TransferRequest implements Serializable {

  private String usid;
  private List<String> list;

  public void setUsid(String usid) {
    this.usid = usid;
  }

  public void setList(List<String> list) {
    this.list = list;
  }
}

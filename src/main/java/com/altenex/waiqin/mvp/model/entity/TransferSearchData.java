/*
 * Serializable read-only holder of a name, an org and a usid, each exposed through a getter only.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;

public class TransferSearchData implements Serializable {

  private String name;
  private String org;
  private String usid;

  public String getName() {
    return name;
  }

  public String getOrg() {
    return org;
  }

  public String getUsid() {
    return usid;
  }
}

package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;

/**
 * Write-only: values are set here and leave only through serialization or reflection.
 */
public class ReadyDataRequest implements Serializable {

  private String docid;
  private String qrcode;

  public void setQrcode(String qrcode) {
    this.qrcode = qrcode;
  }

  public void setDocid(String docid) {
    this.docid = docid;
  }
}

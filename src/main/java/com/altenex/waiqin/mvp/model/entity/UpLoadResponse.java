/*
 * Read-only holder for a single id string returned by getId.
 */
package com.altenex.waiqin.mvp.model.entity;

public class UpLoadResponse {

  private String id;

  public String getId() {
    return id;
  }

}

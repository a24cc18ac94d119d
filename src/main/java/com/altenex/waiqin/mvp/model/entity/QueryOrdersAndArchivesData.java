/*
 * Read-only result holder with a sum string, a size count and a list of BusinessData items.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.util.List;

public class QueryOrdersAndArchivesData {

  private String sum;
  private int size;
  private List<BusinessData> data;

  public String getSum() {
    return sum;
  }

  public int getSize() {
    return size;
  }

  public List<BusinessData> getData() {
    return data;
  }
}

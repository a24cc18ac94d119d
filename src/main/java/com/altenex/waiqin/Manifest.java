/*
 * Exposes the app's custom JPush message permission name as a string constant.
 */
package com.altenex.waiqin;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.altenex.waiqin.permission.JPUSH_MESSAGE";
  }
}

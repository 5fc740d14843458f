/*
 * Integer ids for the data binding variables, used as variableId in setVariable.
 */
package com.zd.user;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int shop = 2;

  public static final int coupon = 3;

  public static final int printer = 4;

  public static final int bean = 5;
}

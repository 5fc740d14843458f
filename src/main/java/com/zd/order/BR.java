package com.zd.order;

/**
 * Binding-variable ids of the order layouts, as DataBinderMapperImpl names them.
 */
public class BR {
  /**
   * Id 0 stands for all variables at once. The other ids are fixed, one per variable name.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int bean = 2;

  public static final int order = 3;

  public static final int info = 4;
}

package com.zalvara.android;

public class BR {
  public static final int _all = 0;

  public static final int headerText = 1;

  public static final int keyValue = 2;

  public static final int statusText = 3;

  public static final int toolbarText = 4;
}

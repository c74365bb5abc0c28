package com.ixberel.exchange.baseui;

/**
 * Binding variable ids, numbered over the whole app: _all is 0, the rest follow in name order.
 */
public class BR {
  public static final int _all = 0;
  public static final int demoInteger = 1;
  public static final int historyViewModel = 2;
  public static final int item = 3;
  public static final int marketTradeViewModel = 4;
  public static final int orderFilterViewModel = 5;
  public static final int orderHistoryViewModel = 6;
  public static final int skeletonViewModel = 7;
  public static final int spotAssetViewModel = 8;
  public static final int viewModel = 9;
  public static final int viewModel2 = 10;
  public static final int viewModelLogin = 11;
  public static final int viewModle = 12;
  public static final int viewmodel = 13;
}

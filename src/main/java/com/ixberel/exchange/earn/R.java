package com.ixberel.exchange.earn;

public final class R {

  public static final class layout {

    public static final int act_earn_main = 2131558429;

    public static final int act_earn_order_history = 2131558430;

    public static final int act_earn_profit_details = 2131558431;

    public static final int act_earn_subscription = 2131558432;

    public static final int act_my_holdings = 2131558434;

    public static final int frg_earn_process = 2131558817;

    public static final int frg_earn_rules = 2131558818;

    public static final int item_earn_order_history = 2131558879;

    public static final int item_earn_profit_details = 2131558881;
  }

  public static final class id {
  }
}

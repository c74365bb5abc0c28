package com.ixberel.exchange.login;

public final class R {
  public static final class id {
  }

  public static final class layout {
    public static final int activity_all_country = 0x7f0d002f;

    public static final int activity_change_psd_notice = 0x7f0d0048;

    public static final int activity_choose_country = 0x7f0d004a;

    public static final int activity_forgot_reset = 0x7f0d005d;

    public static final int activity_forgot_verfied_email = 0x7f0d005e;

    public static final int activity_link_login = 0x7f0d006d;

    public static final int activity_login_new = 0x7f0d006e;

    public static final int activity_unfreezen_account = 0x7f0d00b5;

    public static final int pop_sendcode_tfa_newdevice = 0x7f0d032d;
  }
}

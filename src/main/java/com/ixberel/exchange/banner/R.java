package com.ixberel.exchange.banner;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int banner_auto_loop = 2130968694;

    public static final int banner_indicator_gravity = 2130968695;

    public static final int banner_indicator_height = 2130968696;

    public static final int banner_indicator_margin = 2130968697;

    public static final int banner_indicator_marginBottom = 2130968698;

    public static final int banner_indicator_marginLeft = 2130968699;

    public static final int banner_indicator_marginRight = 2130968700;

    public static final int banner_indicator_marginTop = 2130968701;

    public static final int banner_indicator_normal_color = 2130968702;

    public static final int banner_indicator_normal_width = 2130968703;

    public static final int banner_indicator_radius = 2130968704;

    public static final int banner_indicator_selected_color = 2130968705;

    public static final int banner_indicator_selected_width = 2130968706;

    public static final int banner_indicator_space = 2130968707;

    public static final int banner_infinite_loop = 2130968708;

    public static final int banner_loop_time = 2130968709;

    public static final int banner_orientation = 2130968710;

    public static final int banner_radius = 2130968711;

    public static final int banner_round_bottom_left = 2130968712;

    public static final int banner_round_bottom_right = 2130968713;

    public static final int banner_round_top_left = 2130968714;

    public static final int banner_round_top_right = 2130968715;

    public static final int checked = 2130969095;

    public static final int checked_img = 2130969107;

    public static final int default_img = 2130969356;

    public static final int img_height = 2130969655;

    public static final int img_width = 2130969656;

    public static final int normal_drawable = 2130970147;

    public static final int selected_drawable = 2130970318;

    private attr() {
    }
  }

  public static final class id {
    public static final int banner_data_key;

    public static final int banner_pos_key;

    public static final int center = 2131362380;

    public static final int horizontal = 2131363126;

    public static final int left = 2131363777;

    public static final int right = 2131364981;

    public static final int vertical = 2131366447;

    static {
      banner_data_key = 2131362166;

      banner_pos_key = 2131362168;

    }

    private id() {
    }
  }

  public static final class string {
    public static final int banner_adapter_null_error;

    public static final int indicator_color_error = 2131952759;

    static {
      banner_adapter_null_error = 2131951951;

    }

    private string() {
    }
  }

  public static final class styleable {
    public static final int CheckBoxImageView_checked = 0;

    public static final int CheckBoxImageView_checked_img = 1;

    public static final int CheckBoxImageView_default_img = 2;

    public static final int DrawRadioButton_img_height = 0;

    public static final int DrawRadioButton_img_width = 1;

    public static final int DrawableYIndicatorY_normal_drawable;

    public static final int DrawableYIndicatorY_selected_drawable;

    public static final int YBannerView_banner_auto_loop;

    public static final int YBannerView_banner_indicator_gravity;

    public static final int YBannerView_banner_indicator_height;

    public static final int YBannerView_banner_indicator_margin;

    public static final int YBannerView_banner_indicator_marginBottom;

    public static final int YBannerView_banner_indicator_marginLeft;

    public static final int YBannerView_banner_indicator_marginRight;

    public static final int YBannerView_banner_indicator_marginTop;

    public static final int YBannerView_banner_indicator_normal_color;

    public static final int YBannerView_banner_indicator_normal_width;

    public static final int YBannerView_banner_indicator_radius;

    public static final int YBannerView_banner_indicator_selected_color;

    public static final int YBannerView_banner_indicator_selected_width;

    public static final int YBannerView_banner_indicator_space;

    public static final int YBannerView_banner_infinite_loop;

    public static final int YBannerView_banner_loop_time;

    public static final int YBannerView_banner_orientation;

    public static final int YBannerView_banner_radius;

    public static final int YBannerView_banner_round_bottom_left;

    public static final int YBannerView_banner_round_bottom_right;

    public static final int YBannerView_banner_round_top_left;

    public static final int YBannerView_banner_round_top_right;

    public static final int[] CheckBoxImageView;

    public static final int[] DrawRadioButton;

    public static final int[] DrawableYIndicatorY;

    public static final int[] YBannerView;

    static {
      DrawableYIndicatorY_normal_drawable = 0;

      DrawableYIndicatorY_selected_drawable = 1;

      YBannerView_banner_auto_loop = 0;

      YBannerView_banner_indicator_gravity = 1;

      YBannerView_banner_indicator_height = 2;

      YBannerView_banner_indicator_margin = 3;

      YBannerView_banner_indicator_marginBottom = 4;

      YBannerView_banner_indicator_marginLeft = 5;

      YBannerView_banner_indicator_marginRight = 6;

      YBannerView_banner_indicator_marginTop = 7;

      YBannerView_banner_indicator_normal_color = 8;

      YBannerView_banner_indicator_normal_width = 9;

      YBannerView_banner_indicator_radius = 10;

      YBannerView_banner_indicator_selected_color = 11;

      YBannerView_banner_indicator_selected_width = 12;

      YBannerView_banner_indicator_space = 13;

      YBannerView_banner_infinite_loop = 14;

      YBannerView_banner_loop_time = 15;

      YBannerView_banner_orientation = 16;

      YBannerView_banner_radius = 17;

      YBannerView_banner_round_bottom_left = 18;

      YBannerView_banner_round_bottom_right = 19;

      YBannerView_banner_round_top_left = 20;

      YBannerView_banner_round_top_right = 21;

      CheckBoxImageView = new int[]{2130969095, 2130969107, 2130969356};

      DrawRadioButton = new int[]{2130969655, 2130969656};

      DrawableYIndicatorY = new int[]{2130970147, 2130970318};

      YBannerView = new int[]{2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700,
          2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708,
          2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715};

    }

    private styleable() {
    }
  }
}

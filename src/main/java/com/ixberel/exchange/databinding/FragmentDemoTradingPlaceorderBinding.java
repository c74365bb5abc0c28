package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fixed set of view references for one layout. All fields are final, assigned only in the
 * constructor and never reassigned.
 */
public final class FragmentDemoTradingPlaceorderBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final CustomTextView firstTextView;

  public final CustomTextView secondTextView;

  public final RelativeLayout firstRelativeLayout;

  public final CustomTextView thirdTextView;

  public final CustomTextView fourthTextView;

  public final CustomTextView fifthTextView;

  public final RelativeLayout secondRelativeLayout;

  public final LinearLayout firstLayout;

  public final CustomTextView sixthTextView;

  /**
   * firstPriceInput and secondPriceInput share a type and sit on either side of seekBar in the
   * parameter list. Passing them in the wrong order makes the two inputs trade places without a
   * compile error.
   */
  public final PriceEditText firstPriceInput;

  public final SIndicatorSeekBar seekBar;

  public final PriceEditText secondPriceInput;

  public final CustomTextView seventhTextView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final LinearLayout secondLayout;

  public final ImageView thirdImage;

  public final LinearLayout thirdLayout;

  public final RelativeLayout thirdRelativeLayout;

  /**
   * This is a ConstraintLayout Group, so setting its visibility also sets the visibility of every
   * view it references.
   */
  public final Group group;

  public final CustomTextView eighthTextView;

  public final CustomTextView ninthTextView;

  public final CustomTextView tenthTextView;

  public final MagicIndicator magicIndicator;

  public final RelativeLayout fourthRelativeLayout;

  public final CustomTextView eleventhTextView;

  public final CustomTextView twelfthTextView;

  public final CustomTextView thirteenthTextView;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final LinearLayout sixthLayout;

  public final CustomTextView fourteenthTextView;

  public final ImageView fourthImage;

  public final RelativeLayout fifthRelativeLayout;

  public final CurrencyEditText currencyInput;

  public final CustomTextView fifteenthTextView;

  public final LinearLayout seventhLayout;

  public final CustomTextView sixteenthTextView;

  public final CustomTextView seventeenthTextView;

  public final CustomTextView eighteenthTextView;

  public final CheckBox checkBox;

  public final CustomTextView nineteenthTextView;

  public final CustomTextView twentiethTextView;

  public final CustomTextView twentyFirstTextView;

  /**
   * The forty-five arguments are matched only by position, and twenty-one of them are
   * CustomTextView. The order here is the order callers must follow, and a swap among same-typed
   * arguments is not caught by the compiler. No argument is checked for null.
   */
  public FragmentDemoTradingPlaceorderBinding(LinearLayout rootLayout,
      CustomTextView firstTextView, CustomTextView secondTextView,
      RelativeLayout firstRelativeLayout, CustomTextView thirdTextView,
      CustomTextView fourthTextView, CustomTextView fifthTextView,
      RelativeLayout secondRelativeLayout, LinearLayout firstLayout, CustomTextView sixthTextView,
      PriceEditText firstPriceInput, SIndicatorSeekBar seekBar, PriceEditText secondPriceInput,
      CustomTextView seventhTextView, ImageView firstImage, ImageView secondImage,
      LinearLayout secondLayout, ImageView thirdImage, LinearLayout thirdLayout,
      RelativeLayout thirdRelativeLayout, Group group, CustomTextView eighthTextView,
      CustomTextView ninthTextView, CustomTextView tenthTextView, MagicIndicator magicIndicator,
      RelativeLayout fourthRelativeLayout, CustomTextView eleventhTextView,
      CustomTextView twelfthTextView, CustomTextView thirteenthTextView, LinearLayout fourthLayout,
      LinearLayout fifthLayout, LinearLayout sixthLayout, CustomTextView fourteenthTextView,
      ImageView fourthImage, RelativeLayout fifthRelativeLayout, CurrencyEditText currencyInput,
      CustomTextView fifteenthTextView, LinearLayout seventhLayout,
      CustomTextView sixteenthTextView, CustomTextView seventeenthTextView,
      CustomTextView eighteenthTextView, CheckBox checkBox, CustomTextView nineteenthTextView,
      CustomTextView twentiethTextView, CustomTextView twentyFirstTextView) {
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.firstLayout = firstLayout;
    this.sixthTextView = sixthTextView;
    this.firstPriceInput = firstPriceInput;
    this.seekBar = seekBar;
    this.secondPriceInput = secondPriceInput;
    this.seventhTextView = seventhTextView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.secondLayout = secondLayout;
    this.thirdImage = thirdImage;
    this.thirdLayout = thirdLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.group = group;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.magicIndicator = magicIndicator;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.fourteenthTextView = fourteenthTextView;
    this.fourthImage = fourthImage;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.currencyInput = currencyInput;
    this.fifteenthTextView = fifteenthTextView;
    this.seventhLayout = seventhLayout;
    this.sixteenthTextView = sixteenthTextView;
    this.seventeenthTextView = seventeenthTextView;
    this.eighteenthTextView = eighteenthTextView;
    this.checkBox = checkBox;
    this.nineteenthTextView = nineteenthTextView;
    this.twentiethTextView = twentiethTextView;
    this.twentyFirstTextView = twentyFirstTextView;
  }

  /**
   * Always returns rootLayout, the first constructor argument.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }
}

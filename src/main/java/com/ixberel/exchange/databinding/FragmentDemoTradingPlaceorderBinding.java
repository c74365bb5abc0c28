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
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

  public static FragmentDemoTradingPlaceorderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_demo_trading_placeorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDemoTradingPlaceorderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.firstTextView;
      CustomTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) break missingId;
      id = R.id.secondTextView;
      CustomTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) break missingId;
      id = R.id.firstRelativeLayout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) break missingId;
      id = R.id.thirdTextView;
      CustomTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) break missingId;
      id = R.id.fourthTextView;
      CustomTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) break missingId;
      id = R.id.fifthTextView;
      CustomTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) break missingId;
      id = R.id.secondRelativeLayout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) break missingId;
      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) break missingId;
      id = R.id.sixthTextView;
      CustomTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) break missingId;
      id = R.id.firstPriceInput;
      PriceEditText firstPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (firstPriceInput == null) break missingId;
      id = R.id.seekBar;
      SIndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) break missingId;
      id = R.id.secondPriceInput;
      PriceEditText secondPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (secondPriceInput == null) break missingId;
      id = R.id.seventhTextView;
      CustomTextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) break missingId;
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) break missingId;
      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) break missingId;
      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) break missingId;
      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) break missingId;
      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) break missingId;
      id = R.id.thirdRelativeLayout;
      RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelativeLayout == null) break missingId;
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) break missingId;
      id = R.id.eighthTextView;
      CustomTextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) break missingId;
      id = R.id.ninthTextView;
      CustomTextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) break missingId;
      id = R.id.tenthTextView;
      CustomTextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      id = R.id.fourthRelativeLayout;
      RelativeLayout fourthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthRelativeLayout == null) break missingId;
      id = R.id.eleventhTextView;
      CustomTextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) break missingId;
      id = R.id.twelfthTextView;
      CustomTextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) break missingId;
      id = R.id.thirteenthTextView;
      CustomTextView thirteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTextView == null) break missingId;
      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) break missingId;
      id = R.id.fifthLayout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) break missingId;
      id = R.id.sixthLayout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) break missingId;
      id = R.id.fourteenthTextView;
      CustomTextView fourteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTextView == null) break missingId;
      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) break missingId;
      id = R.id.fifthRelativeLayout;
      RelativeLayout fifthRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthRelativeLayout == null) break missingId;
      id = R.id.currencyInput;
      CurrencyEditText currencyInput = ViewBindings.findChildViewById(rootView, id);
      if (currencyInput == null) break missingId;
      id = R.id.fifteenthTextView;
      CustomTextView fifteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthTextView == null) break missingId;
      id = R.id.seventhLayout;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) break missingId;
      id = R.id.sixteenthTextView;
      CustomTextView sixteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthTextView == null) break missingId;
      id = R.id.seventeenthTextView;
      CustomTextView seventeenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthTextView == null) break missingId;
      id = R.id.eighteenthTextView;
      CustomTextView eighteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthTextView == null) break missingId;
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) break missingId;
      id = R.id.nineteenthTextView;
      CustomTextView nineteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (nineteenthTextView == null) break missingId;
      id = R.id.twentiethTextView;
      CustomTextView twentiethTextView = ViewBindings.findChildViewById(rootView, id);
      if (twentiethTextView == null) break missingId;
      id = R.id.twentyFirstTextView;
      CustomTextView twentyFirstTextView = ViewBindings.findChildViewById(rootView, id);
      if (twentyFirstTextView == null) break missingId;
      return new FragmentDemoTradingPlaceorderBinding((LinearLayout) rootView, firstTextView, secondTextView, firstRelativeLayout, thirdTextView, fourthTextView, fifthTextView, secondRelativeLayout, firstLayout, sixthTextView, firstPriceInput, seekBar, secondPriceInput, seventhTextView, firstImage, secondImage, secondLayout, thirdImage, thirdLayout, thirdRelativeLayout, group, eighthTextView, ninthTextView, tenthTextView, magicIndicator, fourthRelativeLayout, eleventhTextView, twelfthTextView, thirteenthTextView, fourthLayout, fifthLayout, sixthLayout, fourteenthTextView, fourthImage, fifthRelativeLayout, currencyInput, fifteenthTextView, seventhLayout, sixteenthTextView, seventeenthTextView, eighteenthTextView, checkBox, nineteenthTextView, twentiethTextView, twentyFirstTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

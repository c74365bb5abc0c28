package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.AutoFitScrollView;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCalculatorLiqpriceBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView closeImage;

  public final CustomTextView titleText;

  public final ImageView infoImage;

  public final EditText inputEdit;

  public final CustomTextView labelText;

  public final CurrencyEditText priceEdit;

  public final CurrencyEditText amountEdit;

  public final LinearLayout leverageLayout;

  public final LinearLayout resultLayout;

  public final CustomTextView resultText;

  public final MagicIndicator indicator;

  public final CustomTextView valueText;

  public final CustomTextView unitText;

  public final CurrencyEditText marginEdit;

  public final PriceEditText entryPriceEdit;

  public final AutoFitScrollView scrollView;

  public final SIndicatorSeekBar seekBar;

  public final RadioGroup radioGroup;

  public final CustomTextView sideText;

  public final RadioButton radioButton;

  public final CustomTextView footerText;

  public FragmentCalculatorLiqpriceBinding(final LinearLayout rootView,
      final ImageView closeImage, final CustomTextView titleText,
      final ImageView infoImage, final EditText inputEdit,
      final CustomTextView labelText, final CurrencyEditText priceEdit,
      final CurrencyEditText amountEdit, final LinearLayout leverageLayout,
      final LinearLayout resultLayout, final CustomTextView resultText,
      final MagicIndicator indicator, final CustomTextView valueText,
      final CustomTextView unitText, final CurrencyEditText marginEdit,
      final PriceEditText entryPriceEdit, final AutoFitScrollView scrollView,
      final SIndicatorSeekBar seekBar, final RadioGroup radioGroup,
      final CustomTextView sideText, final RadioButton radioButton,
      final CustomTextView footerText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.infoImage = infoImage;
    this.inputEdit = inputEdit;
    this.labelText = labelText;
    this.priceEdit = priceEdit;
    this.amountEdit = amountEdit;
    this.leverageLayout = leverageLayout;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.indicator = indicator;
    this.valueText = valueText;
    this.unitText = unitText;
    this.marginEdit = marginEdit;
    this.entryPriceEdit = entryPriceEdit;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.radioGroup = radioGroup;
    this.sideText = sideText;
    this.radioButton = radioButton;
    this.footerText = footerText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

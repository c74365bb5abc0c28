/*
 * Plain view binding for the liquidation price calculator layout, with no data binding or view
 * model. inflate inflates the layout without attaching, optionally adds it to the parent, then
 * calls bind. bind looks up twenty-one required children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When all are present, it builds the
 * binding with the root cast to LinearLayout.
 */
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
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FragmentCalculatorLiqpriceBinding implements ViewBinding {
  /**
   * The binding root; getRoot returns this same LinearLayout.
   */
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

  /**
   * The constructor assigns every field without checks. Only bind guarantees that each view is
   * non-null.
   */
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

  public static FragmentCalculatorLiqpriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated layout's own root, not the parent,
    // while the parent still supplies layout params. bind therefore receives the right view.
    View root = inflater.inflate(R.layout.fragment_calculator_liqprice, parent, false);
    // When the attach flag is true, the view is added by hand. A null parent in that case throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCalculatorLiqpriceBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break jumps past the return to the error path below. A successful run returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.closeImage;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself. It returns null for every id if the root is not a ViewGroup.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      // Worked example: with a root that is not a ViewGroup, this first check already fails, so id
      // is R.id.closeImage and the message names closeImage.
      if (closeImage == null) break missingId;
      id = R.id.titleText;
      // The result is cast to the declared type. A view of another class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) break missingId;
      id = R.id.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) break missingId;
      id = R.id.labelText;
      CustomTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) break missingId;
      id = R.id.priceEdit;
      CurrencyEditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) break missingId;
      id = R.id.amountEdit;
      CurrencyEditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) break missingId;
      id = R.id.leverageLayout;
      LinearLayout leverageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leverageLayout == null) break missingId;
      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) break missingId;
      id = R.id.resultText;
      CustomTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) break missingId;
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) break missingId;
      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) break missingId;
      id = R.id.unitText;
      CustomTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) break missingId;
      id = R.id.marginEdit;
      CurrencyEditText marginEdit = ViewBindings.findChildViewById(rootView, id);
      if (marginEdit == null) break missingId;
      id = R.id.entryPriceEdit;
      PriceEditText entryPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceEdit == null) break missingId;
      // Lookups go in declaration order. With both scrollView and seekBar absent, the message
      // names scrollView, the first missing one.
      id = R.id.scrollView;
      AutoFitScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) break missingId;
      id = R.id.seekBar;
      SIndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) break missingId;
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) break missingId;
      id = R.id.sideText;
      CustomTextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) break missingId;
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) break missingId;
      id = R.id.footerText;
      CustomTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) break missingId;
      // The root cast comes only after every lookup succeeds. A root that is a ViewGroup but not a
      // LinearLayout passes all checks and then throws ClassCastException here.
      return new FragmentCalculatorLiqpriceBinding((LinearLayout) rootView, closeImage, titleText, infoImage, inputEdit, labelText, priceEdit, amountEdit, leverageLayout, resultLayout, resultText, indicator, valueText, unitText, marginEdit, entryPriceEdit, scrollView, seekBar, radioGroup, sideText, radioButton, footerText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // package:id/titleText, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a null binding, so callers never
    // receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

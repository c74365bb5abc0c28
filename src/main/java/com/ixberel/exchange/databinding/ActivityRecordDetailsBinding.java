/*
 * Abstract data-binding base for a record details screen. It holds thirteen CustomTextView fields,
 * two LinearLayouts and two RelativeLayouts, plus the RecordDetailsViewModel that a subclass
 * stores in setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDetailsViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityRecordDetailsBinding extends ViewDataBinding {
  public final CustomTextView textView1;

  public final CustomTextView textView10;

  public final CustomTextView textView11;

  public final CustomTextView textView12;

  public final CustomTextView textView13;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final CustomTextView textView4;

  public final CustomTextView textView5;

  public final CustomTextView textView6;

  public final CustomTextView textView7;

  public final CustomTextView textView8;

  public final CustomTextView textView9;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final RelativeLayout relativeLayout1;

  public final RelativeLayout relativeLayout2;

  /**
   * Filled by a subclass's setViewModel; getViewModel returns it as is, so it is null until one is
   * set.
   */
  public RecordDetailsViewModel mViewModel;

  /**
   * Callers must pass the arguments in this order, where textView13 comes last, after the layouts,
   * rather than after textView12.
   */
  public ActivityRecordDetailsBinding(DataBindingComponent bindingComponent, View root,
      CustomTextView textView1, CustomTextView textView2, CustomTextView textView3, CustomTextView textView4,
      CustomTextView textView5, CustomTextView textView6, CustomTextView textView7, CustomTextView textView8,
      CustomTextView textView9, CustomTextView textView10, CustomTextView textView11, CustomTextView textView12,
      LinearLayout linearLayout1, LinearLayout linearLayout2, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, CustomTextView textView13) {
    // Declares 25 observable slots that a subclass may register through updateRegistration; the
    // slot ids used there must stay below this count.
    super(bindingComponent, root, 25);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.textView13 = textView13;
  }

  /**
   * Implemented by a subclass, which must also store the model in mViewModel for getViewModel to
   * return it.
   */
  public abstract void setViewModel(RecordDetailsViewModel viewModel);
  public RecordDetailsViewModel getViewModel() { return mViewModel; }
}

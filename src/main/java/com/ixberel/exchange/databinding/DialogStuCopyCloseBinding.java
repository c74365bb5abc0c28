/*
 * Holds a root and nine views as typed fields for a caller that located them itself; three of the
 * views are DashedTv and one is a CardView. There is no inflate or bind method, so this class
 * neither inflates, searches nor checks anything.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_stu_copy_close; the dialog looks its views up and passes them in. */
public final class DialogStuCopyCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CardView cardConfirm;

  @NonNull
  public final DashedTv tvCopyAmountTip;

  @NonNull
  public final CustomTextView tvCopyAmount;

  @NonNull
  public final DashedTv tvReturnAmountTip;

  @NonNull
  public final CustomTextView tvReturnAmount;

  @NonNull
  public final DashedTv tvPnlTip;

  @NonNull
  public final CustomTextView tvPnl;

  @NonNull
  public final CustomTextView tvProfitSharing;

  /**
   * The annotations are not enforced here. A null argument is stored as it is and only fails when
   * the field is used.
   */
  public DialogStuCopyCloseBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose, @NonNull CardView cardConfirm, @NonNull DashedTv tvCopyAmountTip, @NonNull CustomTextView tvCopyAmount, @NonNull DashedTv tvReturnAmountTip, @NonNull CustomTextView tvReturnAmount, @NonNull DashedTv tvPnlTip, @NonNull CustomTextView tvPnl, @NonNull CustomTextView tvProfitSharing) {
    this.rootView = root;
    this.ivClose = ivClose;
    this.cardConfirm = cardConfirm;
    this.tvCopyAmountTip = tvCopyAmountTip;
    this.tvCopyAmount = tvCopyAmount;
    this.tvReturnAmountTip = tvReturnAmountTip;
    this.tvReturnAmount = tvReturnAmount;
    this.tvPnlTip = tvPnlTip;
    this.tvPnl = tvPnl;
    this.tvProfitSharing = tvProfitSharing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the constructor's root argument, which the parameter type restricts to a
    // LinearLayout.
    return rootView;
  }
}

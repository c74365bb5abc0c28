/*
 * Binds eleven views of an inflated dialog layout to fields so callers reach them without lookups:
 * seven text views, two image views, a frame layout and an untyped view. inflate inflates the
 * layout and always hands the root to bind, which may also be called directly. bind checks all
 * eleven IDs in field order and builds the instance only after that. Any absent ID aborts with an
 * exception that names it.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_share_copy_portfolio. */
public final class DialogShareCopyPortfolioBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot. It must be a LinearLayout, or the cast in
   * bind fails.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView tvAvatar;
  @NonNull public final CustomTextView tvPortfolioName;
  @NonNull public final CustomTextView tvShareTime;
  @NonNull public final CustomTextView tvReturnRate;
  @NonNull public final CustomTextView tvProfitAmount;
  @NonNull public final CustomTextView tvSymbols;
  @NonNull public final ImageView ivQrCode;
  @NonNull public final CustomTextView btnCancel;
  @NonNull public final FrameLayout frameLayout;
  @NonNull public final ImageView ivClose;
  /**
   * Typed as plain View, so bind accepts any widget type under this ID.
   */
  @NonNull public final View pnlCard;

  private DialogShareCopyPortfolioBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvAvatar, @NonNull CustomTextView tvPortfolioName, @NonNull CustomTextView tvShareTime, @NonNull CustomTextView tvReturnRate, @NonNull CustomTextView tvProfitAmount, @NonNull CustomTextView tvSymbols, @NonNull ImageView ivQrCode, @NonNull CustomTextView btnCancel, @NonNull FrameLayout frameLayout, @NonNull ImageView ivClose, @NonNull View pnlCard) {
    this.rootView = rootView;
    this.tvAvatar = tvAvatar;
    this.tvPortfolioName = tvPortfolioName;
    this.tvShareTime = tvShareTime;
    this.tvReturnRate = tvReturnRate;
    this.tvProfitAmount = tvProfitAmount;
    this.tvSymbols = tvSymbols;
    this.ivQrCode = ivQrCode;
    this.btnCancel = btnCancel;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.pnlCard = pnlCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCopyPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopyPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. The parent only contributes
    // layout params, and addView attaches the root when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_copy_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopyPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in order. A null at any step leaves this block, so the views after it are
    // never searched.
    missingId: {
      id = R.id.tvAvatar;
      CustomTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) break missingId;
      id = R.id.tvPortfolioName;
      CustomTextView tvPortfolioName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioName == null) break missingId;
      id = R.id.tvShareTime;
      CustomTextView tvShareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTime == null) break missingId;
      id = R.id.tvReturnRate;
      CustomTextView tvReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRate == null) break missingId;
      id = R.id.tvProfitAmount;
      CustomTextView tvProfitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAmount == null) break missingId;
      id = R.id.tvSymbols;
      CustomTextView tvSymbols = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbols == null) break missingId;
      id = R.id.ivQrCode;
      // The found view is cast on assignment, so a non-ImageView under this ID throws
      // ClassCastException rather than taking the missing-view path.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) break missingId;
      id = R.id.btnCancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) break missingId;
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) break missingId;
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) break missingId;
      id = R.id.pnlCard;
      View pnlCard = ViewBindings.findChildViewById(rootView, id);
      if (pnlCard == null) break missingId;
      // All eleven views exist at this point, and only here is the root cast to LinearLayout.
      return new DialogShareCopyPortfolioBinding((LinearLayout) rootView, tvAvatar, tvPortfolioName, tvShareTime, tvReturnRate, tvProfitAmount, tvSymbols, ivQrCode, btnCancel, frameLayout, ivClose, pnlCard);
    }
    // If the first nine lookups succeed and ivClose is absent, id is R.id.ivClose, pnlCard is
    // never looked up, and the message names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

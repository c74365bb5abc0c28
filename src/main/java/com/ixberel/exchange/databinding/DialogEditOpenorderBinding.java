/*
 * Binds a dialog layout named by integer literals rather than R constants. inflate inflates it,
 * then looks up twelve children by literal ID in ascending order, each lookup nested inside the
 * previous one's null check. It builds the binding only when all twelve are found. There is no
 * bind method and no attach flag, so the returned root is never added to parent.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * View binding for the edit-open-order dialog.
 */
public final class DialogEditOpenorderBinding implements ViewBinding {
    /**
     * The inflated root cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootLayout;
    public final CustomTextView cancelText;
    public final CurrencyEditText amountInput;
    public final ImageView closeIcon;
    public final CustomTextView titleText;
    public final PriceEditText priceInput;
    public final CustomTextView priceLabelText;
    public final PriceEditText stopPriceInput;
    public final RelativeLayout contentLayout;
    public final CustomTextView confirmText;
    public final CustomTextView submitText;

    /**
     * Stores the references as given without null checks; instances from inflate always have every
     * field non-null.
     */
    public DialogEditOpenorderBinding(
            LinearLayout rootLayout,
            CustomTextView cancelText,
            CurrencyEditText amountInput,
            ImageView closeIcon,
            CustomTextView titleText,
            PriceEditText priceInput,
            CustomTextView priceLabelText,
            PriceEditText stopPriceInput,
            RelativeLayout contentLayout,
            CustomTextView confirmText,
            CustomTextView submitText
    ) {
        this.rootLayout = rootLayout;
        this.cancelText = cancelText;
        this.amountInput = amountInput;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.priceInput = priceInput;
        this.priceLabelText = priceLabelText;
        this.stopPriceInput = stopPriceInput;
        this.contentLayout = contentLayout;
        this.confirmText = confirmText;
        this.submitText = submitText;
    }

    /**
     * parent goes only to LayoutInflater.inflate with attachToRoot false, so it supplies layout
     * params for the root and may be null.
     */
    public static DialogEditOpenorderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // If no layout resource has this ID, LayoutInflater throws Resources.NotFoundException
        // before any lookup runs.
        View root = inflater.inflate(2131558636, parent, false);

        // Reassigned before each lookup, so after a failed check it holds the ID of the view that
        // was missing.
        int id;

        // For example, if priceInput is absent, the four lookups before it succeed and id is
        // 2131364233 when its check fails. Control then falls out of every enclosing if to the
        // throw.
        id = 2131362049;
        // The explicit cast throws ClassCastException if a view with this ID exists but has
        // another type; only an absent view leads to the NullPointerException.
        CustomTextView cancelText = (CustomTextView) ViewBindings.findChildViewById(root, id);
        if (cancelText != null) {
          id = 2131362051;
          CurrencyEditText amountInput = (CurrencyEditText) ViewBindings.findChildViewById(root, id);
          if (amountInput != null) {
            id = 2131362487;
            // Same ID literal as closeIcon in DialogEditOpenorderTpslBinding.
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (closeIcon != null) {
              id = 2131362884;
              CustomTextView titleText = (CustomTextView) ViewBindings.findChildViewById(root, id);
              if (titleText != null) {
                id = 2131364233;
                PriceEditText priceInput = (PriceEditText) ViewBindings.findChildViewById(root, id);
                if (priceInput != null) {
                  id = 2131364295;
                  // This LinearLayout and stopPriceLabel below are required like every other
                  // lookup: removing either from the layout makes inflate throw.
                  LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                  if (priceLayout != null) {
                    id = 2131364668;
                    CustomTextView priceLabelText = (CustomTextView) ViewBindings.findChildViewById(root, id);
                    if (priceLabelText != null) {
                      id = 2131364675;
                      PriceEditText stopPriceInput = (PriceEditText) ViewBindings.findChildViewById(root, id);
                      if (stopPriceInput != null) {
                        id = 2131365479;
                        CustomTextView stopPriceLabel = (CustomTextView) ViewBindings.findChildViewById(root, id);
                        if (stopPriceLabel != null) {
                          id = 2131365906;
                          RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                          if (contentLayout != null) {
                            id = 2131365907;
                            CustomTextView confirmText = (CustomTextView) ViewBindings.findChildViewById(root, id);
                            if (confirmText != null) {
                              id = 2131365908;
                              CustomTextView submitText = (CustomTextView) ViewBindings.findChildViewById(root, id);
                              if (submitText != null) {
                                // The cast requires the layout's root to be a LinearLayout; it
                                // runs only after all twelve lookups pass.
                                return new DialogEditOpenorderBinding(
                                    (LinearLayout) root,
                                    cancelText,
                                    amountInput,
                                    closeIcon,
                                    titleText,
                                    priceInput,
                                    priceLabelText,
                                    stopPriceInput,
                                    contentLayout,
                                    confirmText,
                                    submitText);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // getResourceName renders the missing ID in package:type/entry form for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

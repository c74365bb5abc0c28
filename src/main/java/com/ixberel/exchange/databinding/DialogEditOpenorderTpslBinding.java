/*
 * Binds a dialog layout holding two PriceEditText inputs, two RadioGroups, seven CustomTextViews
 * and three ImageViews, all reached through integer literal IDs. inflate inflates the layout, then
 * resolves twenty-seven children in ascending literal order, each lookup nested in the previous
 * null check. It builds the binding from the LinearLayout root and the field views only when every
 * lookup succeeds. The first missing view ends the chain in a single NullPointerException that
 * names its ID.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * View binding for the take-profit/stop-loss editing dialog.
 */
public final class DialogEditOpenorderTpslBinding implements ViewBinding {
    /**
     * The inflated root, cast to LinearLayout in inflate and returned by getRoot; a root of
     * another type throws ClassCastException at that cast.
     */
    public final LinearLayout rootLayout;
    /**
     * takeProfitIcon, stopLossIcon and closeIcon are the three ImageViews; all three must exist in
     * the layout for inflate to return.
     */
    public final ImageView takeProfitIcon;
    public final ImageView stopLossIcon;
    public final ImageView closeIcon;
    public final CustomTextView titleText;
    public final CustomTextView priceLabelText;
    /**
     * takeProfitInput and stopLossInput are PriceEditText views; this class only holds them and
     * sets or reads no value.
     */
    public final PriceEditText takeProfitInput;
    /**
     * takeProfitTypeGroup and stopLossTypeGroup are held as RadioGroups; this class attaches no
     * listeners to them.
     */
    public final RadioGroup takeProfitTypeGroup;
    public final CustomTextView takeProfitLabel;
    public final CustomTextView stopLossLabel;
    public final CustomTextView triggerLabel;
    public final CustomTextView percentLabel;
    public final PriceEditText stopLossInput;
    public final RadioGroup stopLossTypeGroup;
    public final CustomTextView confirmText;

    /**
     * Stores all fifteen references as passed, without null checks; only instances from inflate
     * are sure to have every field non-null.
     */
    public DialogEditOpenorderTpslBinding(
            LinearLayout rootLayout,
            ImageView takeProfitIcon,
            ImageView stopLossIcon,
            ImageView closeIcon,
            CustomTextView titleText,
            CustomTextView priceLabelText,
            PriceEditText takeProfitInput,
            RadioGroup takeProfitTypeGroup,
            CustomTextView takeProfitLabel,
            CustomTextView stopLossLabel,
            CustomTextView triggerLabel,
            CustomTextView percentLabel,
            PriceEditText stopLossInput,
            RadioGroup stopLossTypeGroup,
            CustomTextView confirmText
    ) {
        this.rootLayout = rootLayout;
        this.takeProfitIcon = takeProfitIcon;
        this.stopLossIcon = stopLossIcon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.priceLabelText = priceLabelText;
        this.takeProfitInput = takeProfitInput;
        this.takeProfitTypeGroup = takeProfitTypeGroup;
        this.takeProfitLabel = takeProfitLabel;
        this.stopLossLabel = stopLossLabel;
        this.triggerLabel = triggerLabel;
        this.percentLabel = percentLabel;
        this.stopLossInput = stopLossInput;
        this.stopLossTypeGroup = stopLossTypeGroup;
        this.confirmText = confirmText;
    }

    /**
     * There is no attach flag: parent serves only as the source of layout params for the root and
     * may be null, and the root is never added to it here.
     */
    public static DialogEditOpenorderTpslBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // If no layout resource has this ID, LayoutInflater throws Resources.NotFoundException
        // before any lookup.
        View root = inflater.inflate(2131558637, parent, false);

        // Overwritten before each lookup, so when a null check fails it still holds the missing
        // view's ID for the message below.
        int id;

        // Lookups run in ascending literal order; the first missing view in that order is the one
        // reported, and no view after it is searched.
        id = 2131362480;
        // The explicit cast throws ClassCastException if a view with this ID has another type;
        // only an absent view reaches the NullPointerException.
        ImageView takeProfitIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (takeProfitIcon != null) {
          id = 2131362481;
          ImageView stopLossIcon = (ImageView) ViewBindings.findChildViewById(root, id);
          if (stopLossIcon != null) {
            // Same ID literal as closeIcon in DialogEditOpenorderBinding.
            id = 2131362487;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (closeIcon != null) {
              id = 2131365315;
              CustomTextView titleText = (CustomTextView) ViewBindings.findChildViewById(root, id);
              if (titleText != null) {
                id = 2131365316;
                // The six RadioButtons from here through stopLossTabRight are required like every
                // other view; removing any of them from the layout makes inflate throw.
                RadioButton takeProfitTabLeft = (RadioButton) ViewBindings.findChildViewById(root, id);
                if (takeProfitTabLeft != null) {
                  id = 2131365317;
                  RadioButton takeProfitTabMiddle = (RadioButton) ViewBindings.findChildViewById(root, id);
                  if (takeProfitTabMiddle != null) {
                    id = 2131365318;
                    RadioButton takeProfitTabRight = (RadioButton) ViewBindings.findChildViewById(root, id);
                    if (takeProfitTabRight != null) {
                      id = 2131365319;
                      RadioButton stopLossTabLeft = (RadioButton) ViewBindings.findChildViewById(root, id);
                      if (stopLossTabLeft != null) {
                        id = 2131365320;
                        RadioButton stopLossTabMiddle = (RadioButton) ViewBindings.findChildViewById(root, id);
                        if (stopLossTabMiddle != null) {
                          id = 2131365321;
                          RadioButton stopLossTabRight = (RadioButton) ViewBindings.findChildViewById(root, id);
                          if (stopLossTabRight != null) {
                            // priceLabelText is searched only after all six tab RadioButtons, so a
                            // missing tab button is reported even when this label is absent too.
                            id = 2131365322;
                            CustomTextView priceLabelText = (CustomTextView) ViewBindings.findChildViewById(root, id);
                            if (priceLabelText != null) {
                              id = 2131365323;
                              PriceEditText takeProfitInput = (PriceEditText) ViewBindings.findChildViewById(root, id);
                              if (takeProfitInput != null) {
                                // The literals jump from 2131365323 to 2131365330 here; lookups
                                // need not be contiguous, and only their order decides which
                                // missing view is reported.
                                id = 2131365330;
                                RadioGroup takeProfitTypeGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
                                if (takeProfitTypeGroup != null) {
                                  id = 2131365335;
                                  CustomTextView takeProfitLabel = (CustomTextView) ViewBindings.findChildViewById(root, id);
                                  if (takeProfitLabel != null) {
                                    id = 2131365477;
                                    CustomTextView stopLossLabel = (CustomTextView) ViewBindings.findChildViewById(root, id);
                                    if (stopLossLabel != null) {
                                      // Same ID literal as stopPriceLabel in
                                      // DialogEditOpenorderBinding.
                                      id = 2131365479;
                                      CustomTextView stopLossPriceLabel = (CustomTextView) ViewBindings.findChildViewById(root, id);
                                      if (stopLossPriceLabel != null) {
                                        id = 2131365743;
                                        CustomTextView triggerLabel = (CustomTextView) ViewBindings.findChildViewById(root, id);
                                        if (triggerLabel != null) {
                                          id = 2131365744;
                                          // This RadioButton and the five after it, up to
                                          // 2131365749, are required as well.
                                          RadioButton triggerLeft = (RadioButton) ViewBindings.findChildViewById(root, id);
                                          if (triggerLeft != null) {
                                            id = 2131365745;
                                            // For example, if this view is missing, the eighteen
                                            // lookups before it succeed and id holds 2131365745
                                            // when its check fails. The eight later lookups never
                                            // run, and the message names that ID.
                                            RadioButton triggerMiddle = (RadioButton) ViewBindings.findChildViewById(root, id);
                                            if (triggerMiddle != null) {
                                              id = 2131365746;
                                              RadioButton triggerRight = (RadioButton) ViewBindings.findChildViewById(root, id);
                                              if (triggerRight != null) {
                                                id = 2131365747;
                                                RadioButton stopLossAmountLeft = (RadioButton) ViewBindings.findChildViewById(root, id);
                                                if (stopLossAmountLeft != null) {
                                                  id = 2131365748;
                                                  RadioButton stopLossAmountMiddle = (RadioButton) ViewBindings.findChildViewById(root, id);
                                                  if (stopLossAmountMiddle != null) {
                                                    id = 2131365749;
                                                    RadioButton stopLossAmountRight = (RadioButton) ViewBindings.findChildViewById(root, id);
                                                    if (stopLossAmountRight != null) {
                                                      id = 2131365750;
                                                      CustomTextView percentLabel = (CustomTextView) ViewBindings.findChildViewById(root, id);
                                                      if (percentLabel != null) {
                                                        id = 2131365751;
                                                        PriceEditText stopLossInput = (PriceEditText) ViewBindings.findChildViewById(root, id);
                                                        if (stopLossInput != null) {
                                                          id = 2131365758;
                                                          RadioGroup stopLossTypeGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
                                                          if (stopLossTypeGroup != null) {
                                                            // Last of the twenty-seven lookups; only when it is
                                                            // found does control reach the constructor call.
                                                            id = 2131365764;
                                                            CustomTextView confirmText = (CustomTextView) ViewBindings.findChildViewById(root, id);
                                                            if (confirmText != null) {
                                                              // The root cast happens only here, after every child
                                                              // was found, so a wrong root type shows up as
                                                              // ClassCastException only for layouts that contain
                                                              // all the children.
                                                              return new DialogEditOpenorderTpslBinding(
                                                                  (LinearLayout) root,
                                                                  takeProfitIcon,
                                                                  stopLossIcon,
                                                                  closeIcon,
                                                                  titleText,
                                                                  priceLabelText,
                                                                  takeProfitInput,
                                                                  takeProfitTypeGroup,
                                                                  takeProfitLabel,
                                                                  stopLossLabel,
                                                                  triggerLabel,
                                                                  percentLabel,
                                                                  stopLossInput,
                                                                  stopLossTypeGroup,
                                                                  confirmText);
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
            }
          }
        }
        // Reached only by falling out of the nesting. getResourceName renders id in
        // package:type/entry form and itself throws Resources.NotFoundException if the ID has no
        // name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same LinearLayout stored as rootLayout, not a fresh lookup.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Inflates a popup layout rooted in a LinearLayout and binds its icon, nine text views, an amount
 * input and a seek bar into final fields. The static inflate method builds a fully checked
 * instance. It inflates without attaching, looks up each required child by numeric resource id in
 * turn, and either returns the binding or throws an exception naming the first id it could not
 * find. Several ids are looked up only to prove they exist and are not kept. getRoot hands back
 * the LinearLayout so the caller can place it.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public final class PopReversalPositionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CustomTextView firstText;

    @NonNull
    public final CustomTextView secondText;

    @NonNull
    public final CustomTextView thirdText;

    @NonNull
    public final CustomTextView fourthText;

    @NonNull
    public final CustomTextView fifthText;

    @NonNull
    public final CustomTextView sixthText;

    @NonNull
    public final CurrencyEditText amountInput;

    @NonNull
    public final CustomTextView seventhText;

    @NonNull
    public final CustomTextView eighthText;

    @NonNull
    public final SIndicatorSeekBar seekBar;

    @NonNull
    public final CustomTextView ninthText;

    /**
     * Assigns the views exactly as given, with no null checks at runtime; inflate is the caller
     * that guarantees each one was found.
     */
    public PopReversalPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
            @NonNull CustomTextView firstText, @NonNull CustomTextView secondText, @NonNull CustomTextView thirdText,
            @NonNull CustomTextView fourthText, @NonNull CustomTextView fifthText, @NonNull CustomTextView sixthText,
            @NonNull CurrencyEditText amountInput, @NonNull CustomTextView seventhText,
            @NonNull CustomTextView eighthText, @NonNull SIndicatorSeekBar seekBar,
            @NonNull CustomTextView ninthText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.amountInput = amountInput;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.seekBar = seekBar;
        this.ninthText = ninthText;
    }

    /**
     * Returns the same LinearLayout stored at construction; callers must add or show this view
     * themselves, since inflate never attaches it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopReversalPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false means parent, if non-null, only supplies LayoutParams for the root, and
        // the caller must add the returned root itself. With a null parent, the layout's root
        // layout attributes are not applied.
        View rootView = inflater.inflate(2131559181, parent, false);
        // Set before every lookup so that after a break it still holds the id that failed, which
        // the message below reports.
        int id;
        // Any break jumps past the return to the exception code; the block is left normally only
        // through the return.
        missingId: {
            id = 2131362487;
            // findChildViewById searches the views under the root and yields null when the id is
            // absent; a view of another type with this id fails the cast with ClassCastException.
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362498;
            CustomTextView firstText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362499;
            CustomTextView secondText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131362501;
            CustomTextView thirdText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131362502;
            CustomTextView fourthText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131362506;
            CustomTextView fifthText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = 2131362914;
            // Checked for presence only and not stored; if this id is absent, inflate still
            // throws.
            if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363989;
            if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364206;
            CustomTextView sixthText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = 2131364348;
            if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364457;
            CurrencyEditText amountInput = (CurrencyEditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = 2131364458;
            CustomTextView seventhText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = 2131364459;
            CustomTextView eighthText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (eighthText == null) {
                break missingId;
            }

            id = 2131364460;
            SIndicatorSeekBar seekBar = (SIndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = 2131364484;
            RelativeLayout tvRiskBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvRiskBg == null) {
                break missingId;
            }

            id = 2131364973;
            CustomTextView ninthText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ninthText == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast requires the layout's root
            // element to be a LinearLayout.
            return new PopReversalPositionBinding((LinearLayout) rootView, iconView, firstText, secondText, thirdText,
                    fourthText, fifthText, sixthText, amountInput, seventhText, eighthText, seekBar,
                    ninthText);
        }
        // Turns the failing numeric id into its full package:type/entry resource name for the
        // message; an id unknown to the resources raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // No partially filled binding is ever returned: an absent view always ends here as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

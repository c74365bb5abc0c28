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

/**
 * Typed holder for one inflated layout whose root is a LinearLayout. Every field is final and
 * assigned once, so a binding keeps pointing at the same views for its whole lifetime.
 */
public final class PopReversalPositionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final CustomTextView tv1;

    @NonNull
    public final CustomTextView tv10;

    @NonNull
    public final CustomTextView tv11;

    @NonNull
    public final CustomTextView tv12;

    @NonNull
    public final CustomTextView tv13;

    @NonNull
    public final CustomTextView tv14;

    @NonNull
    public final CurrencyEditText tvCoin;

    @NonNull
    public final CustomTextView tvCoinCurrency;

    @NonNull
    public final CustomTextView tvCoinSymbol;

    @NonNull
    public final SIndicatorSeekBar tvProgressReversal;

    @NonNull
    public final CustomTextView tvRisk;

    /**
     * Arguments are stored as given with no null checks. The non-null contract rests on the
     * caller, and inflate only calls this once every lookup has returned non-null.
     */
    public PopReversalPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuestion,
            @NonNull CustomTextView tv1, @NonNull CustomTextView tv10, @NonNull CustomTextView tv11,
            @NonNull CustomTextView tv12, @NonNull CustomTextView tv13, @NonNull CustomTextView tv14,
            @NonNull CurrencyEditText tvCoin, @NonNull CustomTextView tvCoinCurrency,
            @NonNull CustomTextView tvCoinSymbol, @NonNull SIndicatorSeekBar tvProgressReversal,
            @NonNull CustomTextView tvRisk) {
        this.rootView = rootView;
        this.ivQuestion = ivQuestion;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tvCoin = tvCoin;
        this.tvCoinCurrency = tvCoinCurrency;
        this.tvCoinSymbol = tvCoinSymbol;
        this.tvProgressReversal = tvProgressReversal;
        this.tvRisk = tvRisk;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Always the same LinearLayout instance that was passed to the constructor.
        return rootView;
    }

    @NonNull
    public static PopReversalPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so a non-null parent only supplies layout parameters. The
        // returned view is not added to it, and the caller must add getRoot() itself.
        View rootView = inflater.inflate(2131559181, parent, false);
        int id;
        // Any null lookup breaks out of this block with id still holding that lookup's id, which
        // the code after the block reports. Assign id before each lookup, or the message will name
        // the wrong view.
        missingId: {
            id = 2131362487;
            ImageView ivQuestion = (ImageView) ViewBindings.a(id, rootView);
            if (ivQuestion == null) {
                break missingId;
            }

            id = 2131362498;
            CustomTextView tv1 = (CustomTextView) ViewBindings.a(id, rootView);
            if (tv1 == null) {
                break missingId;
            }

            id = 2131362499;
            CustomTextView tv10 = (CustomTextView) ViewBindings.a(id, rootView);
            if (tv10 == null) {
                break missingId;
            }

            id = 2131362501;
            CustomTextView tv11 = (CustomTextView) ViewBindings.a(id, rootView);
            if (tv11 == null) {
                break missingId;
            }

            id = 2131362502;
            CustomTextView tv12 = (CustomTextView) ViewBindings.a(id, rootView);
            if (tv12 == null) {
                break missingId;
            }

            id = 2131362506;
            CustomTextView tv13 = (CustomTextView) ViewBindings.a(id, rootView);
            if (tv13 == null) {
                break missingId;
            }

            // This result is checked but not stored. The id is still required: if it is missing,
            // inflation throws like any other lookup.
            id = 2131362914;
            if ((CustomTextView) ViewBindings.a(id, rootView) == null) {
                break missingId;
            }

            id = 2131363989;
            if ((CustomTextView) ViewBindings.a(id, rootView) == null) {
                break missingId;
            }

            id = 2131364206;
            CustomTextView tv14 = (CustomTextView) ViewBindings.a(id, rootView);
            if (tv14 == null) {
                break missingId;
            }

            id = 2131364348;
            if ((CustomTextView) ViewBindings.a(id, rootView) == null) {
                break missingId;
            }

            id = 2131364457;
            CurrencyEditText tvCoin = (CurrencyEditText) ViewBindings.a(id, rootView);
            if (tvCoin == null) {
                break missingId;
            }

            id = 2131364458;
            CustomTextView tvCoinCurrency = (CustomTextView) ViewBindings.a(id, rootView);
            if (tvCoinCurrency == null) {
                break missingId;
            }

            id = 2131364459;
            CustomTextView tvCoinSymbol = (CustomTextView) ViewBindings.a(id, rootView);
            if (tvCoinSymbol == null) {
                break missingId;
            }

            id = 2131364460;
            SIndicatorSeekBar tvProgressReversal = (SIndicatorSeekBar) ViewBindings.a(id, rootView);
            if (tvProgressReversal == null) {
                break missingId;
            }

            id = 2131364484;
            RelativeLayout tvRiskBg = (RelativeLayout) ViewBindings.a(id, rootView);
            if (tvRiskBg == null) {
                break missingId;
            }

            id = 2131364973;
            CustomTextView tvRisk = (CustomTextView) ViewBindings.a(id, rootView);
            if (tvRisk == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new PopReversalPositionBinding((LinearLayout) rootView, ivQuestion, tv1, tv10, tv11,
                    tv12, tv13, tv14, tvCoin, tvCoinCurrency, tvCoinSymbol, tvProgressReversal,
                    tvRisk);
        }
        // Reached only through a break. getResourceName gives the id's package:type/entry name for
        // the message; an id absent from the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

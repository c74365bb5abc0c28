/*
 * Holds fifteen view references for a LinearLayout-rooted layout: four LinearLayouts including the
 * root, eight CustomTextViews and three ImageViews. The constructor is the only way in, because
 * there is no inflate or bind factory. Whoever builds it must locate every view first and pass
 * them in.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public final class PopCryptoStatusBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout changeArea;
    public final CustomTextView coinContractName;
    public final ImageView coinImage;
    public final CustomTextView coinName;
    public final CustomTextView coinPrice;
    public final CustomTextView coinQuote;
    public final LinearLayout contentArea;
    public final ImageView quoteImage;
    public final CustomTextView quoteName;
    public final ImageView quoteSymbolMark;
    public final CustomTextView timeshareData;
    public final CustomTextView tvRiseData;
    public final CustomTextView volume;
    public final LinearLayout footerArea;

    /**
     * Stores each argument in the field of the same name without null checks. Several parameters
     * share a type, so swapping two CustomTextView, ImageView or LinearLayout arguments still
     * compiles and wires the wrong views.
     */
    public PopCryptoStatusBinding(LinearLayout rootView, LinearLayout changeArea,
                                  CustomTextView coinContractName, ImageView coinImage,
                                  CustomTextView coinName, CustomTextView coinPrice,
                                  CustomTextView coinQuote, LinearLayout contentArea,
                                  ImageView quoteImage, CustomTextView quoteName,
                                  ImageView quoteSymbolMark, CustomTextView timeshareData,
                                  CustomTextView tvRiseData, CustomTextView volume,
                                  LinearLayout footerArea) {
        this.rootView = rootView;
        this.changeArea = changeArea;
        this.coinContractName = coinContractName;
        this.coinImage = coinImage;
        this.coinName = coinName;
        this.coinPrice = coinPrice;
        this.coinQuote = coinQuote;
        this.contentArea = contentArea;
        this.quoteImage = quoteImage;
        this.quoteName = quoteName;
        this.quoteSymbolMark = quoteSymbolMark;
        this.timeshareData = timeshareData;
        this.tvRiseData = tvRiseData;
        this.volume = volume;
        this.footerArea = footerArea;
    }

    /**
     * Returns the first constructor argument, so the root is whatever LinearLayout the caller
     * supplied.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}

package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.kLine.TradeChartView;

/**
 * Plain view binding: it only holds views, observes nothing and never rebinds.
 */
public final class ActivityLandChartBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final TradeChartView chartView;

    public final CustomTextView changeText;

    public final LinearLayout toolbarLayout;

    public final CustomTextView closeText;

    public final CustomTextView volumeText;

    public final CustomTextView openText;
    public final CustomTextView lowText;

    public final CustomTextView highText;

    public final CustomTextView timeText;

    public final CustomTextView priceText;

    /**
     * priceText is the sixth parameter, though its field is declared and assigned last. Callers
     * must follow parameter order, not field order, or the price and change views swap.
     */
    public ActivityLandChartBinding(ConstraintLayout rootView,
                                    ImageView imageView,
                                    CustomTextView titleText,
                                    CustomTextView subtitleText,
                                    TradeChartView chartView,
                                    CustomTextView priceText,
                                    CustomTextView changeText,
                                    LinearLayout toolbarLayout,
                                    CustomTextView closeText,
                                    CustomTextView volumeText,
                                    CustomTextView openText,
                                    CustomTextView lowText,
                                    CustomTextView highText,
                                    CustomTextView timeText
    ) {
        // getRoot() returns this view, so the caller must pass the layout's top view.
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.chartView = chartView;
        this.changeText = changeText;
        this.toolbarLayout = toolbarLayout;
        this.closeText = closeText;
        this.volumeText = volumeText;
        this.openText = openText;
        this.lowText = lowText;
        this.highText = highText;
        this.timeText = timeText;
        this.priceText = priceText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}

/*
 * Plain view binding for a chart layout, with no data variables or observers, only final
 * references to a TradeChartView and the text views and toolbar around it. inflate() inflates the
 * layout and passes it to bind(), which looks up each required child by id in a fixed order. It
 * either builds the binding or throws an error naming the first id it could not find. getRoot()
 * returns the ConstraintLayout root.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.kLine.TradeChartView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class ActivityLandChartBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind() casts the view it is given to ConstraintLayout, so any other
     * root type throws ClassCastException.
     */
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
     * priceText is the sixth parameter, after chartView, although its field is declared last;
     * callers must follow the parameter order, not the field order.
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

    public static ActivityLandChartBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and its
        // layout_ attributes have no parent to apply to, so the caller must add getRoot() to a
        // container itself.
        return bind(inflater.inflate(R.layout.activity_land_chart, null, false));
    }

    public static ActivityLandChartBinding bind(View rootView) {
        // Always holds the id currently being looked up, so after a break it names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.imageView;
            // ViewBindings.findChildViewById() searches below rootView, not rootView itself, and
            // returns null when no view has the id.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            // Breaking out of the labeled block skips every later lookup and the constructor, and
            // control continues at the error path after the block.
            if (imageView == null) break missingId;
            id = R.id.titleText;
            CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.subtitleText;
            CustomTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            id = R.id.chartView;
            TradeChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) break missingId;
            id = R.id.priceText;
            CustomTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) break missingId;
            id = R.id.changeText;
            CustomTextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) break missingId;
            id = R.id.toolbarLayout;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) break missingId;
            id = R.id.closeText;
            CustomTextView closeText = ViewBindings.findChildViewById(rootView, id);
            if (closeText == null) break missingId;
            id = R.id.volumeText;
            CustomTextView volumeText = ViewBindings.findChildViewById(rootView, id);
            if (volumeText == null) break missingId;
            id = R.id.openText;
            CustomTextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) break missingId;
            id = R.id.lowText;
            CustomTextView lowText = ViewBindings.findChildViewById(rootView, id);
            if (lowText == null) break missingId;
            id = R.id.highText;
            CustomTextView highText = ViewBindings.findChildViewById(rootView, id);
            if (highText == null) break missingId;
            id = R.id.timeText;
            CustomTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) break missingId;
            // Reached only when all thirteen lookups have found a view.
            return new ActivityLandChartBinding((ConstraintLayout) rootView, imageView, titleText, subtitleText, chartView, priceText, changeText, toolbarLayout, closeText, volumeText, openText, lowText, highText, timeText);
        }
        // Worked case: if the layout has no chartView, the first three lookups succeed, the fourth
        // returns null, id is still R.id.chartView, and the message carries chartView's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view causes this exception and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

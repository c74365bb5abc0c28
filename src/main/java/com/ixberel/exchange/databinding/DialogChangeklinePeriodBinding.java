/*
 * Binds the dialog_changekline_period layout, exposing the LinearLayout root and sixteen children.
 * Those are twelve period CustomTextViews, one RadioButton, a title, a NavigationBarWidget and a
 * cancel text. inflate builds the tree, optionally attaches it and hands it to bind. bind resolves
 * each child by R ID in a fixed order. It either returns a fully populated binding or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * View binding for the K-line period picker dialog.
 */
public final class DialogChangeklinePeriodBinding implements ViewBinding {
    /**
     * The inflated root, cast in bind and returned by getRoot.
     */
    public final LinearLayout rootLayout;

    public final CustomTextView periodMinuteText;
    public final CustomTextView period3MinText;
    public final CustomTextView period5MinText;
    public final CustomTextView period15MinText;
    public final CustomTextView period30MinText;
    public final CustomTextView periodHourText;
    public final CustomTextView period2HourText;
    public final CustomTextView period4HourText;
    public final CustomTextView period6HourText;
    public final CustomTextView period12HourText;
    public final CustomTextView periodDayText;
    public final CustomTextView periodWeekText;
    /**
     * Typed RadioButton, unlike the other period entries, so the view with this ID in the layout
     * must be a RadioButton or bind fails with ClassCastException.
     */
    public final RadioButton periodMonthRadio;
    public final CustomTextView titleText;
    public final NavigationBarWidget navigationBar;
    public final CustomTextView cancelText;

    /**
     * Public and unchecked: it stores whatever references it receives, so only bindings built by
     * bind are sure to have every field non-null.
     */
    public DialogChangeklinePeriodBinding(
            LinearLayout rootLayout,
            CustomTextView periodMinuteText,
            CustomTextView period3MinText,
            CustomTextView period5MinText,
            CustomTextView period15MinText,
            CustomTextView period30MinText,
            CustomTextView periodHourText,
            CustomTextView period2HourText,
            CustomTextView period4HourText,
            CustomTextView period6HourText,
            CustomTextView period12HourText,
            CustomTextView periodDayText,
            CustomTextView periodWeekText,
            RadioButton periodMonthRadio,
            CustomTextView titleText,
            NavigationBarWidget navigationBar,
            CustomTextView cancelText
    ) {
        this.rootLayout = rootLayout;
        this.periodMinuteText = periodMinuteText;
        this.period3MinText = period3MinText;
        this.period5MinText = period5MinText;
        this.period15MinText = period15MinText;
        this.period30MinText = period30MinText;
        this.periodHourText = periodHourText;
        this.period2HourText = period2HourText;
        this.period4HourText = period4HourText;
        this.period6HourText = period6HourText;
        this.period12HourText = period12HourText;
        this.periodDayText = periodDayText;
        this.periodWeekText = periodWeekText;
        this.periodMonthRadio = periodMonthRadio;
        this.titleText = titleText;
        this.navigationBar = navigationBar;
        this.cancelText = cancelText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static DialogChangeklinePeriodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout params; attaching happens below by hand,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_changekline_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChangeklinePeriodBinding bind(View rootView) {
        // Set before every lookup, so when a lookup fails it still holds that view's ID for the
        // exception message.
        int id;
        // Each failed null check breaks out of this labelled block to the throw. For example, if
        // period6HourText is missing, the first eight lookups succeed and the ninth returns null
        // with id equal to R.id.period6HourText. The seven lookups after it never run.
        missingId: {
            id = R.id.periodMinuteText;
            // The generic result is cast to the local's declared type, so a view of the wrong
            // class with this ID throws ClassCastException rather than breaking out.
            CustomTextView periodMinuteText = ViewBindings.findChildViewById(rootView, id);
            if (periodMinuteText == null) break missingId;
            id = R.id.period3MinText;
            CustomTextView period3MinText = ViewBindings.findChildViewById(rootView, id);
            if (period3MinText == null) break missingId;
            id = R.id.period5MinText;
            CustomTextView period5MinText = ViewBindings.findChildViewById(rootView, id);
            if (period5MinText == null) break missingId;
            id = R.id.period15MinText;
            CustomTextView period15MinText = ViewBindings.findChildViewById(rootView, id);
            if (period15MinText == null) break missingId;
            id = R.id.period30MinText;
            CustomTextView period30MinText = ViewBindings.findChildViewById(rootView, id);
            if (period30MinText == null) break missingId;
            id = R.id.periodHourText;
            CustomTextView periodHourText = ViewBindings.findChildViewById(rootView, id);
            if (periodHourText == null) break missingId;
            id = R.id.period2HourText;
            CustomTextView period2HourText = ViewBindings.findChildViewById(rootView, id);
            if (period2HourText == null) break missingId;
            id = R.id.period4HourText;
            CustomTextView period4HourText = ViewBindings.findChildViewById(rootView, id);
            if (period4HourText == null) break missingId;
            id = R.id.period6HourText;
            CustomTextView period6HourText = ViewBindings.findChildViewById(rootView, id);
            if (period6HourText == null) break missingId;
            id = R.id.period12HourText;
            CustomTextView period12HourText = ViewBindings.findChildViewById(rootView, id);
            if (period12HourText == null) break missingId;
            id = R.id.periodDayText;
            CustomTextView periodDayText = ViewBindings.findChildViewById(rootView, id);
            if (periodDayText == null) break missingId;
            id = R.id.periodWeekText;
            CustomTextView periodWeekText = ViewBindings.findChildViewById(rootView, id);
            if (periodWeekText == null) break missingId;
            id = R.id.periodMonthRadio;
            RadioButton periodMonthRadio = ViewBindings.findChildViewById(rootView, id);
            if (periodMonthRadio == null) break missingId;
            id = R.id.titleText;
            CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.navigationBar;
            NavigationBarWidget navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) break missingId;
            id = R.id.cancelText;
            CustomTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) break missingId;
            // Reached only after all sixteen lookups succeed; the cast requires the layout's root
            // to be a LinearLayout.
            return new DialogChangeklinePeriodBinding((LinearLayout) rootView, periodMinuteText, period3MinText, period5MinText, period15MinText, period30MinText, periodHourText, period2HourText, period4HourText, period6HourText, period12HourText, periodDayText, periodWeekText, periodMonthRadio, titleText, navigationBar, cancelText);
        }
        // Resources.getResourceName gives the ID in package:type/entry form, so the message ends
        // with id/ and the missing view's entry name. It throws Resources.NotFoundException itself
        // if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

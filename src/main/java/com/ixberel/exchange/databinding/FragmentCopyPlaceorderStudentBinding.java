package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Holds title, form, trader list and submit views. There is no inflate method, so the caller looks
 * up each view.
 */
public final class FragmentCopyPlaceorderStudentBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final CustomTextView labelDText;

    public final RelativeLayout formLayout;

    public final RecyclerView traderList;

    public final CustomTextView labelGText;

    public final CustomTextView labelIText;

    public final CustomTextView labelJText;

    public final CustomTextView labelKText;

    public final CustomTextView labelMText;

    public final CustomTextView submitText;

    /**
     * Nine parameters are CustomTextView, so the compiler cannot catch two of them being swapped.
     * Pass them in field order. No null checks are made.
     */
    public FragmentCopyPlaceorderStudentBinding(LinearLayout rootLayout, CustomTextView titleText,
                                                CustomTextView subtitleText, CustomTextView labelDText,
                                                RelativeLayout formLayout, RecyclerView traderList,
                                                CustomTextView labelGText, CustomTextView labelIText,
                                                CustomTextView labelJText, CustomTextView labelKText,
                                                CustomTextView labelMText, CustomTextView submitText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelDText = labelDText;
        this.formLayout = formLayout;
        this.traderList = traderList;
        this.labelGText = labelGText;
        this.labelIText = labelIText;
        this.labelJText = labelJText;
        this.labelKText = labelKText;
        this.labelMText = labelMText;
        this.submitText = submitText;
    }

    /**
     * Always returns rootLayout.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

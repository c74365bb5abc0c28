/*
 * Holds final references to the views of a video step layout, with a preview ImageFilterView,
 * play, close and record icons, text views, a bottom bar and a NavigationBarWidget, plus a slot
 * for a KycUploadVideoViewModel. Binding itself is left to a concrete subclass.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycUploadVideoViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityKycUploadVideoBinding extends ViewDataBinding {

    /**
     * Starts null; the concrete setViewModel() assigns it.
     */
    public KycUploadVideoViewModel viewModel;

    public final CustomTextView titleText;

    public final ImageFilterView videoPreview;

    public final ImageView playIcon;

    public final ImageView closeIcon;

    public final CustomTextView uploadText;

    public final CustomTextView tipText;

    public final ImageView recordIcon;

    public final ConstraintLayout bottomLayout;

    public final CustomTextView stepText;

    public final CustomTextView submitText;

    public final NavigationBarWidget navigationBar;

    public ActivityKycUploadVideoBinding(DataBindingComponent _bindingComponent, View _root, CustomTextView titleText, ImageFilterView videoPreview, ImageView playIcon, ImageView closeIcon, CustomTextView uploadText, CustomTextView tipText, ImageView recordIcon, ConstraintLayout bottomLayout, CustomTextView stepText, CustomTextView submitText, NavigationBarWidget navigationBar) {
        // 11 is the local field count, so registration ids in the concrete binding must fall
        // between 0 and 10.
        super(_bindingComponent, _root, 11);
        this.titleText = titleText;
        this.videoPreview = videoPreview;
        this.playIcon = playIcon;
        this.closeIcon = closeIcon;
        this.uploadText = uploadText;
        this.tipText = tipText;
        this.recordIcon = recordIcon;
        this.bottomLayout = bottomLayout;
        this.stepText = stepText;
        this.submitText = submitText;
        this.navigationBar = navigationBar;
    }



    /**
     * Declared only; the body comes from the concrete binding.
     */
    public abstract void setViewModel(KycUploadVideoViewModel viewModel);
}

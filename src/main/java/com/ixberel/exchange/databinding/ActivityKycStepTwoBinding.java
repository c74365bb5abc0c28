/*
 * Holds final references to the views of a two-image step layout, with front and back
 * ImageFilterViews, camera, album and close icons, text views, a NavigationBarWidget and a bottom
 * bar, plus a slot for a KycSecondStepViewModel. A concrete subclass implements setViewModel().
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycSecondStepViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityKycStepTwoBinding extends ViewDataBinding {

    /**
     * Starts null; only the concrete setViewModel() assigns it.
     */
    public KycSecondStepViewModel viewModel;

    public final ConstraintLayout contentLayout;

    public final CustomTextView titleText;

    public final ImageFilterView frontImage;

    public final ImageFilterView backImage;

    public final ImageView closeIcon;

    public final ImageView cameraIcon;

    public final ImageView albumIcon;

    public final CustomTextView nextText;

    public final CustomTextView tipText;

    public final CustomTextView hintText;

    public final NavigationBarWidget navigationBar;

    public final ConstraintLayout bottomLayout;

    public ActivityKycStepTwoBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout contentLayout, CustomTextView titleText, ImageFilterView frontImage, ImageFilterView backImage, ImageView closeIcon, ImageView cameraIcon, ImageView albumIcon, CustomTextView nextText, CustomTextView tipText, CustomTextView hintText, NavigationBarWidget navigationBar, ConstraintLayout bottomLayout) {
        // 7 is the local field count, so registration ids in the concrete binding must fall
        // between 0 and 6.
        super(_bindingComponent, _root, 7);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.closeIcon = closeIcon;
        this.cameraIcon = cameraIcon;
        this.albumIcon = albumIcon;
        this.nextText = nextText;
        this.tipText = tipText;
        this.hintText = hintText;
        this.navigationBar = navigationBar;
        this.bottomLayout = bottomLayout;
    }



    /**
     * Declared only; the body is in the concrete binding.
     */
    public abstract void setViewModel(KycSecondStepViewModel viewModel);
}

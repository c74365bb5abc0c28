package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.EditProfileViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Base binding for the edit-profile dialog; a concrete subclass supplies setViewModel and the
 * binding logic.
 */
public abstract class DialogEditProfileBinding extends ViewDataBinding {

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final CustomTextView titleView;

    public EditProfileViewModel viewModel;

    public static final int DEFAULT_INDEX = 0;

    public DialogEditProfileBinding(DataBindingComponent bindingComponent, View root,  ImageView firstIcon,  ImageView secondIcon,  ImageView thirdIcon,  CustomTextView titleView) {
        // 5 is the number of observable local fields the subclass may register.
        super(bindingComponent, 5, root);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleView = titleView;
    }


    public abstract void setViewModel(EditProfileViewModel viewModel);
}

/*
 * Abstract base of the edit-profile dialog binding. It holds the edit-avatar, avatar, close and
 * save views from the inflated layout, plus the EditProfileViewModel variable, which subclasses
 * set through setViewModel and then bind.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.EditProfileViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class DialogEditProfileBinding extends ViewDataBinding {

    public final ImageView ivEditAvatar;

    public final ImageView ivAvatar;

    public final ImageView ivClose;

    public final CustomTextView tvSave;

    public EditProfileViewModel viewModel;

    public static final int DEFAULT_INDEX = 0;

    public DialogEditProfileBinding(DataBindingComponent bindingComponent, View root,  ImageView ivEditAvatar,  ImageView ivAvatar,  ImageView ivClose,  CustomTextView tvSave) {
        // 5 is the number of local observable slots this binding reserves for the fields it
        // watches.
        super(bindingComponent, root, 5);
        this.ivEditAvatar = ivEditAvatar;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvSave = tvSave;
    }


    public abstract void setViewModel(EditProfileViewModel viewModel);
}

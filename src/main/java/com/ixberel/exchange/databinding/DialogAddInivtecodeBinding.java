/*
 * Binds the dialog_add_inivtecode layout through data binding. It keeps eleven views as public
 * final fields: five CustomTextViews, an ImageView, two EditTvItem inputs and three RadioButtons.
 * It also has a mutable AddInviteCodePopViewModle field. The class is abstract, so inflate depends
 * on the data-binding runtime to return a concrete subclass that passes the views to this
 * constructor and implements setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItem;
import com.ixberel.exchange.widget.popwindows.viewModel.AddInviteCodePopViewModle;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DialogAddInivtecodeBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below rather than here, so it is not a compile-time constant;
     * other classes read the field instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    public final CustomTextView titleText;

    public final CustomTextView descText;

    public final ImageView closeIcon;

    public final CustomTextView confirmText;

    public final EditTvItem codeInput;

    public final EditTvItem remarkInput;

    public final CustomTextView submitText;

    public final CustomTextView cancelText;

    public final RadioButton radioFirst;

    public final RadioButton radioSecond;

    public final RadioButton radioThird;

    /**
     * Not final and not set by the constructor, so it stays null until code assigns it.
     */
    public AddInviteCodePopViewModle viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores each view as given, with no null checks, after passing the component, the root and
     * the count 11 to the ViewDataBinding constructor.
     */
    public DialogAddInivtecodeBinding(DataBindingComponent _bindingComponent, View _root, CustomTextView titleText, CustomTextView descText, ImageView closeIcon, CustomTextView confirmText, EditTvItem codeInput, EditTvItem remarkInput, CustomTextView submitText, CustomTextView cancelText, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird) {
        super(_bindingComponent, _root, 11);
        this.titleText = titleText;
        this.descText = descText;
        this.closeIcon = closeIcon;
        this.confirmText = confirmText;
        this.codeInput = codeInput;
        this.remarkInput = remarkInput;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
    }

    public abstract void setViewModel(AddInviteCodePopViewModle viewModel);

    /**
     * Inflates through ViewDataBinding.inflateInternal with the default DataBindingComponent;
     * attachToRoot is passed straight through, so the runtime handles attachment.
     */
    public static DialogAddInivtecodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogAddInivtecodeBinding>inflateInternal(inflater, R.layout.dialog_add_inivtecode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds final references to the views of a withdrawal recipient form, plus a mutable
 * WithdrawRecipientViewModel slot. A static inflate builds it through the data binding library.
 * The concrete subclass implements setViewModel and turns the view model's observable fields into
 * view updates. getViewModel simply returns the stored field, which may be null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.baseui.maxheightview.MaxHeightLinearLayout;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawRecipientViewModel;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Abstract because setViewModel is left to a subclass. The shown code obtains instances through
 * inflate.
 */
public abstract class PopWithdrawInputNameBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is a blank final read at run time rather than an inlined
     * constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final CustomTextView titleTextView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MaxHeightLinearLayout maxHeightLayout;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final CustomEditText nameEditText;
    @NonNull
    public final CustomEditText accountEditText;
    @NonNull
    public final CustomEditText bankEditText;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final EditTvItemNew itemEditText;
    @NonNull
    public final CustomEditText remarkEditText;
    @NonNull
    public final CustomEditText phoneEditText;
    @NonNull
    public final CustomTextView submitTextView;
    /**
     * Public and non-final. The subclass writes it in setViewModel and reads it during each bind.
     */
    public WithdrawRecipientViewModel mViewModel;

    /**
     * Passes the component, root and a count to ViewDataBinding, then stores the fourteen views as
     * given with no null checks.
     */
    public PopWithdrawInputNameBinding(@NonNull DataBindingComponent _bindingComponent,
        @NonNull View _root, @NonNull ImageView closeIcon,
        @NonNull CustomTextView titleTextView, @NonNull LinearLayout contentLayout,
        @NonNull MaxHeightLinearLayout maxHeightLayout, @NonNull MagicIndicator tabIndicator,
        @NonNull LinearLayout footerLayout, @NonNull CustomEditText nameEditText,
        @NonNull CustomEditText accountEditText, @NonNull CustomEditText bankEditText,
        @NonNull LinearLayout formLayout, @NonNull EditTvItemNew itemEditText,
        @NonNull CustomEditText remarkEditText, @NonNull CustomEditText phoneEditText,
        @NonNull CustomTextView submitTextView) {
        super(_bindingComponent, _root, 4);
        this.closeIcon = closeIcon;
        this.titleTextView = titleTextView;
        this.contentLayout = contentLayout;
        this.maxHeightLayout = maxHeightLayout;
        this.tabIndicator = tabIndicator;
        this.footerLayout = footerLayout;
        this.nameEditText = nameEditText;
        this.accountEditText = accountEditText;
        this.bankEditText = bankEditText;
        this.formLayout = formLayout;
        this.itemEditText = itemEditText;
        this.remarkEditText = remarkEditText;
        this.phoneEditText = phoneEditText;
        this.submitTextView = submitTextView;
    }

    /**
     * Null is accepted. With no view model, the subclass binds empty values.
     */
    public abstract void setViewModel(@Nullable WithdrawRecipientViewModel viewModel);
    public WithdrawRecipientViewModel getViewModel() { return mViewModel; }

    public static PopWithdrawInputNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates pop_withdraw_input_name with DataBindingUtil's default component. The library
        // then returns the concrete binding registered for that layout.
        return ViewDataBinding.<PopWithdrawInputNameBinding>inflateInternal(inflater, R.layout.pop_withdraw_input_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

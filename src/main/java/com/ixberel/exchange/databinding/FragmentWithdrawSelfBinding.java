/*
 * Holds typed references to the views of the fragment_withdraw_self layout, plus a
 * WithDrawSelfViewModle slot. The static inflate inflates that layout through ViewDataBinding and
 * returns the concrete binding. Its constructor keeps each view it is given. setViewModel is
 * abstract and left to the subclass.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentWithdrawSelfBinding extends ViewDataBinding {
    /**
     * The constructor does not set this field, so it is null until assigned. Assigning it directly
     * skips setViewModel.
     */
    public WithDrawSelfViewModle viewModel;
    /**
     * Each view field is final and copied once from the matching constructor parameter.
     */
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView amountText;
    @NonNull
    public final CustomTextView feeText;
    @NonNull
    public final CustomTextView balanceText;
    @NonNull
    public final CustomTextView addressText;
    @NonNull
    public final CustomTextView limitText;
    @NonNull
    public final EditTvNumberAccuracy accuracyInput;

    @NonNull
    public final EditTvItemNew itemInput;
    @NonNull
    public final CustomTextView hintText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomTextView noteText;
    @NonNull
    public final CustomEditText editText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomTextView tipText;
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * The arguments are positional. Several share a type, such as the CustomTextViews and the two
     * ImageViews, so swapping two of them compiles but wires the wrong view.
     */
    public FragmentWithdrawSelfBinding(
        @Nullable DataBindingComponent dataBindingComponent,
        @NonNull View root,
        @NonNull CustomTextView titleText,
        @NonNull ImageView leftIcon,
        @NonNull ImageView rightIcon,
        @NonNull MagicIndicator indicator,
        @NonNull LinearLayout container,
        @NonNull CustomTextView amountText,
        @NonNull CustomTextView feeText,
        @NonNull CustomTextView balanceText,
        @NonNull CustomTextView addressText,
        @NonNull CustomTextView limitText,
        @NonNull EditTvNumberAccuracy accuracyInput,
        @NonNull EditTvItemNew itemInput,
        @NonNull CustomTextView hintText,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull CustomTextView noteText,
        @NonNull CustomEditText editText,
        @NonNull RecyclerView recyclerView,
        @NonNull ConstraintLayout rootLayout,
        @NonNull CustomTextView tipText,
        @NonNull RelativeLayout bottomLayout
    ) {
        // 25 is the local field count handed to ViewDataBinding. It caps the index range for
        // observable registrations.
        super(dataBindingComponent, 25, root);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.indicator = indicator;
        this.container = container;
        this.amountText = amountText;
        this.feeText = feeText;
        this.balanceText = balanceText;
        this.addressText = addressText;
        this.limitText = limitText;
        this.accuracyInput = accuracyInput;
        this.itemInput = itemInput;
        this.hintText = hintText;
        this.refreshLayout = refreshLayout;
        this.noteText = noteText;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tipText = tipText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Abstract, so the subclass defines how the model is stored and applied.
     */
    public abstract void setViewModel(@Nullable WithDrawSelfViewModle viewModel);

    public static final int defaultValue = 0;

    /**
     * Uses the fragment_withdraw_self layout and DataBindingUtil's default component. attachToRoot
     * decides whether the new view is added to root.
     */
    public static FragmentWithdrawSelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWithdrawSelfBinding>inflateInternal(inflater, R.layout.fragment_withdraw_self, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

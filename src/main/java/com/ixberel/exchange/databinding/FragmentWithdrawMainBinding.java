/*
 * Holds typed references to the views of the fragment_withdraw_main layout, plus a slot for its
 * WithdrawMainFragmentViewModle. The static inflate builds the view tree and returns the concrete
 * binding through ViewDataBinding.inflateInternal. The constructor stores every view passed to it.
 * setViewModel is abstract, so the subclass decides how a model reaches the views. A caller needs
 * an instance from inflate before it can set a model or read any view field.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainFragmentViewModle;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentWithdrawMainBinding extends ViewDataBinding {
    /**
     * The constructor never assigns this field, so it stays null until something sets it. It is
     * public, so writing it directly bypasses setViewModel.
     */
    public WithdrawMainFragmentViewModle viewModel;
    /**
     * Every view field below is final and is set exactly once, from the constructor parameter of
     * the same name. These references stay fixed for the life of the binding.
     */
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final CustomEditText inputText;

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView headerText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomTextView summaryText;
    @NonNull
    public final CustomTextView labelText;
    @NonNull
    public final CustomTextView amountText;
    @NonNull
    public final CustomTextView priceText;
    @NonNull
    public final DashedTv dashedView;
    @NonNull
    public final View divider;
    @NonNull
    public final EditTvItemNew itemInput;
    @NonNull
    public final CustomTextView valueText;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final EditTvItemNew secondItemInput;
    @NonNull
    public final EditTvItemNew thirdItemInput;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final EditTvNumberAccuracy accuracyInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout panelLayout;
    @NonNull
    public final CustomTextView submitText;

    /**
     * Callers must pass the parameters in this exact positional order. Many share a type: four
     * ImageViews, several CustomTextViews and LinearLayouts, and three EditTvItemNew. A swapped
     * pair of the same type still compiles but binds the wrong view to the field.
     */
    public FragmentWithdrawMainBinding(
        @Nullable DataBindingComponent dataBindingComponent,
        @NonNull View root,
        @NonNull CustomTextView titleText,
        @NonNull LinearLayout contentLayout,
        @NonNull ImageView iconFirst,
        @NonNull ImageView iconSecond,
        @NonNull ImageView iconThird,
        @NonNull ImageView iconFourth,
        @NonNull CustomEditText inputText,
        @NonNull LinearLayout bottomLayout,
        @NonNull LinearLayout footerLayout,
        @NonNull NestedScrollView scrollView,
        @NonNull CustomTextView headerText,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull CustomTextView summaryText,
        @NonNull CustomTextView labelText,
        @NonNull CustomTextView amountText,
        @NonNull CustomTextView priceText,
        @NonNull DashedTv dashedView,
        @NonNull View divider,
        @NonNull EditTvItemNew itemInput,
        @NonNull CustomTextView valueText,
        @NonNull LinearLayout topLayout,
        @NonNull CustomTextView nameText,
        @NonNull EditTvItemNew secondItemInput,
        @NonNull EditTvItemNew thirdItemInput,
        @NonNull CustomTextView actionText,
        @NonNull EditTvNumberAccuracy accuracyInput,
        @NonNull RecyclerView recyclerView,
        @NonNull ConstraintLayout rootLayout,
        @NonNull RelativeLayout panelLayout,
        @NonNull CustomTextView submitText
    ) {
        // ViewDataBinding takes 48 as its local field count. That count sizes the table of
        // observable registrations a subclass can make by index. The root passed here is what
        // getRoot() later returns.
        super(dataBindingComponent, 48, root);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.inputText = inputText;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.refreshLayout = refreshLayout;
        this.summaryText = summaryText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.dashedView = dashedView;
        this.divider = divider;
        this.itemInput = itemInput;
        this.valueText = valueText;
        this.topLayout = topLayout;
        this.nameText = nameText;
        this.secondItemInput = secondItemInput;
        this.thirdItemInput = thirdItemInput;
        this.actionText = actionText;
        this.accuracyInput = accuracyInput;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.panelLayout = panelLayout;
        this.submitText = submitText;
    }

    /**
     * This is abstract, so the implementing class decides what happens on null or on a repeated
     * call with the same model.
     */
    public abstract void setViewModel(@Nullable WithdrawMainFragmentViewModle viewModel);

    public static final int defaultValue = 0;

    /**
     * Delegates to inflateInternal with the fragment_withdraw_main layout and the default
     * DataBindingComponent from DataBindingUtil. When attachToRoot is true the inflated view is
     * added to root. When it is false, root only supplies layout parameters.
     */
    public static FragmentWithdrawMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWithdrawMainBinding>inflateInternal(inflater, R.layout.fragment_withdraw_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

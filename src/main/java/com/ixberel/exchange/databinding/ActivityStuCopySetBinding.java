/*
 * Abstract data-binding holder that keeps references to a layout's ten CustomTextViews, a
 * CheckBox, a ConstraintLayout, a PriceEditTextNew, an ImageView and a SmartRefreshLayout, plus
 * the current StudentCopySettingsVm. inflate obtains the concrete binding for
 * R.layout.activity_stu_copy_set through the default DataBindingComponent. A caller then hands it
 * a model with setViewModel, which a subclass implements, and can read the model back through
 * getViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopySettingsVm;
import com.ixberel.exchange.views.PriceEditTextNew;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityStuCopySetBinding extends ViewDataBinding {
    public final CustomTextView textView1;
    public final CustomTextView textView2;
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final CustomTextView textView3;
    public final PriceEditTextNew priceEditText;
    public final CustomTextView textView4;
    public final ImageView imageView;
    public final CustomTextView textView5;
    public final CustomTextView textView6;
    public final SmartRefreshLayout refreshLayout;
    public final CustomTextView textView7;
    public final CustomTextView textView8;
    public final CustomTextView textView9;
    public final CustomTextView textView10;
    /**
     * Read by getViewModel and null until assigned. Nothing in this class writes it.
     */
    public StudentCopySettingsVm mViewModel;
    public static final int DEFAULT_VALUE = 0;

    public ActivityStuCopySetBinding(DataBindingComponent component, View view, CustomTextView textView1, CustomTextView textView2, CheckBox checkBox, ConstraintLayout container, CustomTextView textView3, PriceEditTextNew priceEditText, CustomTextView textView4, ImageView imageView, CustomTextView textView5, CustomTextView textView6, SmartRefreshLayout refreshLayout, CustomTextView textView7, CustomTextView textView8, CustomTextView textView9, CustomTextView textView10) {
        super(component, 9, view);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.checkBox = checkBox;
        this.container = container;
        this.textView3 = textView3;
        this.priceEditText = priceEditText;
        this.textView4 = textView4;
        this.imageView = imageView;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.refreshLayout = refreshLayout;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }


    /**
     * A subclass defines how the model is stored and which views it drives. getViewModel only sees
     * it if it ends up in mViewModel.
     */
    public abstract void setViewModel(StudentCopySettingsVm viewModel);
    public StudentCopySettingsVm getViewModel() { return mViewModel; }

    /**
     * The returned view tree has no parent, so the caller must attach getRoot() itself.
     */
    public static ActivityStuCopySetBinding inflate(LayoutInflater inflater) {
        // inflateInternal inflates with a null parent and no attachment, then has DataBindingUtil
        // pick the binding class registered for this layout id. The explicit type argument casts
        // that result to this abstract type.
        return ViewDataBinding.<ActivityStuCopySetBinding>inflateInternal(inflater, R.layout.activity_stu_copy_set, null, false, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract data-binding holder for a copy take-profit/stop-loss settings layout. It holds eight
 * CustomTextViews, two EditTvNumberAccuracy inputs, each paired with a Switch, a ConstraintLayout
 * and an ImageView, together with the current StudentCopyTpslVm. inflate builds the concrete
 * binding for R.layout.activity_stu_copy_set_tfsl through the default DataBindingComponent. The
 * model is attached through a subclass's setViewModel and read back with getViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopyTpslVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityStuCopySetTfslBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final CustomTextView textView1;
    public final CustomTextView textView2;
    public final CustomTextView textView3;
    public final ImageView imageView;
    public final CustomTextView textView4;
    public final CustomTextView textView5;
    public final CustomTextView textView6;
    public final EditTvNumberAccuracy accuracyEdit1;
    public final Switch switch1;
    public final EditTvNumberAccuracy accuracyEdit2;
    public final Switch switch2;
    public final CustomTextView textView7;
    public final CustomTextView textView8;
    /**
     * Returned by getViewModel and null until something assigns it.
     */
    public StudentCopyTpslVm mViewModel;
    public static final int DEFAULT_VALUE = 0;

    public ActivityStuCopySetTfslBinding(DataBindingComponent component, View view, ConstraintLayout container, CustomTextView textView1, CustomTextView textView2, CustomTextView textView3, ImageView imageView, CustomTextView textView4, CustomTextView textView5, CustomTextView textView6, EditTvNumberAccuracy accuracyEdit1, Switch switch1, EditTvNumberAccuracy accuracyEdit2, Switch switch2, CustomTextView textView7, CustomTextView textView8) {
        // Passes 13 to ViewDataBinding as the local observable count, so a concrete subclass may
        // register observables in slots 0 to 12.
        super(component, view, 13);
        this.container = container;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.imageView = imageView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.accuracyEdit1 = accuracyEdit1;
        this.switch1 = switch1;
        this.accuracyEdit2 = accuracyEdit2;
        this.switch2 = switch2;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }


    /**
     * Implemented by a subclass, which must keep the model in mViewModel for getViewModel to
     * return it.
     */
    public abstract void setViewModel(StudentCopyTpslVm viewModel);
    public StudentCopyTpslVm getViewModel() { return mViewModel; }

    /**
     * The root comes back unattached, because inflation uses a null parent and attachToRoot false.
     */
    public static ActivityStuCopySetTfslBinding inflate(LayoutInflater inflater) {
        // DataBindingUtil resolves the concrete class for this layout id. The type argument casts
        // the result, so a layout that maps to a different binding type fails at this call.
        return ViewDataBinding.<ActivityStuCopySetTfslBinding>inflateInternal(inflater, R.layout.activity_stu_copy_set_tfsl, null, false, DataBindingUtil.getDefaultComponent());
    }
}

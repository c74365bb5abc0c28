/*
 * Holds the views of a portfolio settings screen, plus a slot for a ProjectDetailSettingsVm. The
 * views are name, description and offset EditTexts, four avatar images, three LinearLayout rows,
 * two Switches and several labels. The constructor stores each view as given. inflate() creates
 * the binding for the activity_portfolio_detail_set layout with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailSettingsVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPortfolioDetailSetBinding extends ViewDataBinding {

    public static final int ZERO;

    public final ImageView avatar1;

    public final LinearLayout accountRow;
    public ProjectDetailSettingsVm viewModel;
    public final Switch followersSwitch;
    public final Switch hideHeadSwitch;
    public final EditText nameTextView;
    public final CustomTextView nameTextView1;
    public final EditText offset1TextView;
    public final CustomTextView transferInTitle;
    public final CustomTextView titleView;

    public final EditText descriptionTextView;
    public final ImageView avatar4;
    public final ImageView avatar3;
    public final ImageView avatar2;
    public final LinearLayout notifyRow;
    public final LinearLayout row;

    static {
        ZERO = 0;
    }

    /**
     * Argument order differs from field order and several parameters share a type, so a swap
     * compiles but fills the wrong field; mHeadTextView is the second view parameter.
     */
    public ActivityPortfolioDetailSetBinding(DataBindingComponent bindingComponent, View root, CustomTextView titleView, CustomTextView mHeadTextView,
                                             EditText nameTextView, EditText descriptionTextView,
                                             CustomTextView nameTextView1, EditText offset1TextView,
                                              ImageView avatar1, ImageView avatar2,
                                             ImageView avatar3, ImageView avatar4,
                                              LinearLayout accountRow,
                                              LinearLayout notifyRow,
                                              LinearLayout row, Switch hideHeadSwitch, Switch followersSwitch) {
        super(bindingComponent, 10, root);


        this.titleView=titleView;
        // nameTextView1 is a CustomTextView label, while nameTextView is an EditText.
        this.nameTextView1=nameTextView1;
        this.nameTextView=nameTextView;
        this.descriptionTextView=descriptionTextView;
        // The mHeadTextView parameter is kept as transferInTitle.
        this.transferInTitle=mHeadTextView;
        this.offset1TextView=offset1TextView;
        this.avatar1=avatar1;
        this.avatar2=avatar2;
        this.avatar3=avatar3;
        this.avatar4=avatar4;

        this.accountRow=accountRow;
        this.notifyRow=notifyRow;
        this.row=row;
        this.hideHeadSwitch=hideHeadSwitch;
        this.followersSwitch=followersSwitch;

    }

    /**
     * Sets the viewModel.
     * 
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(ProjectDetailSettingsVm viewModel);

    public static ActivityPortfolioDetailSetBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must attach the returned root.
        return ViewDataBinding.<ActivityPortfolioDetailSetBinding>inflateInternal(inflater, R.layout.activity_portfolio_detail_set, null, false, DataBindingUtil.getDefaultComponent());
    }
}

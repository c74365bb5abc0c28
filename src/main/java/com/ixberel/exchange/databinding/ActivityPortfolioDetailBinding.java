/*
 * Holds the views of a portfolio detail screen, plus a slot for a ProjectDetailVm. The views are
 * six value text views between two dashed dividers, eight CopyTopAndDownItemView items, a tab
 * indicator and a ViewPager2, a check box, an image, two footer texts and a SmartRefreshLayout.
 * The constructor stores each view and reserves 27 observable slots. inflate() creates the binding
 * for the activity_portfolio_detail layout with the default component. Several fields are named
 * differently from the constructor parameters that fill them.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailVm;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.checkView.CheckBoxImgView;
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPortfolioDetailBinding extends ViewDataBinding {

    public static final int ZERO;
    public ProjectDetailVm viewModel;
    public final CustomTextView titleTv;
    public final CopyTopAndDownItemView bottomTop;
    public final CopyTopAndDownItemView bottomDown;
    public final SmartRefreshLayout refreshLayout;
    public final MagicIndicator tabView;
    public final CheckBoxImgView checkBox;
    public final ImageView botRate;
    public final DashedTv firstDashedDivider;
    public final CustomTextView valueOneView;
    public final CustomTextView valueTwoView;
    public final CustomTextView valueThreeView;
    public final CustomTextView valueFourView;
    public final CustomTextView valueFiveView;
    public final CustomTextView valueSixView;
    public final DashedTv secondDashedDivider;
    public final CopyTopAndDownItemView bottomOne;
    public final CopyTopAndDownItemView bottomFourth;
    public final CopyTopAndDownItemView copyItemFive;
    public final CopyTopAndDownItemView copyItemSix;
    public final CopyTopAndDownItemView copyItemSeven;
    public final CopyTopAndDownItemView copyItemEight;
    public final CustomTextView footerOne;
    public final CustomTextView footerTwo;
    public final ViewPager2 pager;

    static {
        ZERO = 0;
    }

    /**
     * Argument positions alone decide which field gets which view; with so many
     * CopyTopAndDownItemView and CustomTextView parameters, a swap compiles without any warning.
     */
    public ActivityPortfolioDetailBinding(DataBindingComponent bindingComponent, View root, CustomTextView titleView, CopyTopAndDownItemView copyItemOne, CopyTopAndDownItemView copyItemTwo, SmartRefreshLayout refreshLayout, MagicIndicator tabIndicator, CheckBoxImgView checkBox, ImageView imageView, DashedTv firstDashedDivider, CustomTextView valueOneView, CustomTextView valueTwoView, CustomTextView valueThreeView, CustomTextView valueFourView, CustomTextView valueFiveView, CustomTextView valueSixView, DashedTv secondDashedDivider, CopyTopAndDownItemView copyItemThree, CopyTopAndDownItemView copyItemFour, CopyTopAndDownItemView copyItemFive, CopyTopAndDownItemView copyItemSix, CopyTopAndDownItemView copyItemSeven, CopyTopAndDownItemView copyItemEight, CustomTextView footerOne, CustomTextView footerTwo, ViewPager2 pager) {
        super(bindingComponent, root, 27);

        // The titleView parameter is stored as titleTv.
        this.titleTv = titleView;
        // copyItemOne and copyItemTwo become bottomTop and bottomDown.
        this.bottomTop = copyItemOne;
        this.bottomDown = copyItemTwo;
        this.refreshLayout = refreshLayout;
        // The MagicIndicator parameter tabIndicator becomes tabView, and the ImageView parameter
        // becomes botRate two lines below.
        this.tabView = tabIndicator;
        this.checkBox = checkBox;
        this.botRate = imageView;
        this.firstDashedDivider = firstDashedDivider;
        this.valueOneView = valueOneView;
        this.valueTwoView = valueTwoView;
        this.valueThreeView = valueThreeView;
        this.valueFourView = valueFourView;
        this.valueFiveView = valueFiveView;
        this.valueSixView = valueSixView;
        this.secondDashedDivider = secondDashedDivider;
        // copyItemThree and copyItemFour become bottomOne and bottomFourth, while copyItemFive to
        // copyItemEight keep their names.
        this.bottomOne = copyItemThree;
        this.bottomFourth = copyItemFour;
        this.copyItemFive = copyItemFive;
        this.copyItemSix = copyItemSix;
        this.copyItemSeven = copyItemSeven;
        this.copyItemEight = copyItemEight;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.pager=pager;
    }

    /**
     * Sets the viewModel.
     * 
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(ProjectDetailVm viewModel);

    public static ActivityPortfolioDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must attach the returned root.
        return ViewDataBinding.<ActivityPortfolioDetailBinding>inflateInternal(inflater, R.layout.activity_portfolio_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}

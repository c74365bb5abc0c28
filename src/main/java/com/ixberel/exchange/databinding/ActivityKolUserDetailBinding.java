/*
 * Abstract data binding for the KOL user detail screen. It exposes the refresh layout, the
 * included head-operate binding, the magic indicator, the avatar image, the name, follow and fans
 * texts and the view pager, plus the UserDetailVm that a subclass binds through setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.future.partner.ui.activity.viewmodle.UserDetailVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityKolUserDetailBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public UserDetailVm viewModel;
    public final IncludeKolHeadOperateBinding headOperateBinding;
    public final MagicIndicator magicIndicator;
    public final ImageView imageAvatar;
    public final CustomTextView textFollow;
    public final CustomTextView textFans;
    public final CustomTextView textName;
    public final ViewPager2 viewPager;

    public ActivityKolUserDetailBinding(DataBindingComponent component, View view, SmartRefreshLayout refreshLayout,
                                        IncludeKolHeadOperateBinding binding, MagicIndicator magicIndicator, CustomTextView textName,
                                        ViewPager2 viewPager, ImageView imageAvatar, CustomTextView textFollow,
                                        CustomTextView textFans) {
        // The 4 is the number of observable fields a subclass may register, so their local field
        // ids run from 0 to 3.
        super(component, 4, view);
        this.refreshLayout = refreshLayout;
        // The included layout keeps its own binding object rather than flat fields, so its views
        // are reached through headOperateBinding.
        this.headOperateBinding = binding;
        this.magicIndicator = magicIndicator;
        this.textName = textName;
        this.viewPager = viewPager;
        this.imageAvatar = imageAvatar;
        this.textFollow = textFollow;
        this.textFans = textFans;
    }

    /**
     * Until an implementation stores a view model here, viewModel stays null.
     */
    public abstract void setViewModel(UserDetailVm viewModel);

    public static final int LAYOUT_ID = 0;
}

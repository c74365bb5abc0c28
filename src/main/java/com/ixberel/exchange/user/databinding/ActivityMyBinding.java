/*
 * Holds every view of a personal-center screen for a PersonalCenterVm. These include the item
 * rows, the avatar and profile texts, the KYC and stats layouts, the refresh container and the
 * navigation bar. The constructor only stores the references, and a concrete subclass implements
 * setViewModel to push model values into them. Because all the views are public final fields,
 * screen code can reach any of them directly once the binding exists, and none can be swapped
 * afterwards.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.baseui.round.RoundFrameLayout;
import com.ixberel.exchange.future.personal.ui.viewmodel.PersonalCenterVm;
import com.ixberel.exchange.views.AtyCustomItemView;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyBinding extends ViewDataBinding {
	public final AtyCustomItemView itemAccount;
	public final ImageView avatarImage;
	public final CustomTextView nicknameText;
	public final RoundFrameLayout avatarFrame;
	public final CustomTextView userIdText;
	public final ImageView vipBadge;
	public final AtyCustomItemView itemSecurity;
	public final CustomTextView balanceText;
	public final CustomTextView levelText;
	public final ImageView arrowImage;
	public final CustomTextView logoutText;
	public final RelativeLayout headerLayout;
	public final RelativeLayout contentLayout;
	public final CustomTextView emailText;
	public final ImageView qrImage;
	public final ImageView settingsIcon;
	public final CustomTextView phoneText;
	public final ImageView kycIcon;
	public final ConstraintLayout kycLayout;
	public final AtyCustomItemView itemLanguage;
	public final RelativeLayout bottomLayout;
	public final SmartRefreshLayout refreshLayout;
	public final AtyCustomItemView itemCurrency;
	public final ConstraintLayout statsLayout;
	public final RoundFrameLayout bannerFrame;
	public final AtyCustomItemView itemAbout;
	public final AtyCustomItemView itemHelp;
	public final AtyCustomItemView itemFeedback;
	public final NavigationBarWidget navigationBar;
	public final CustomTextView versionText;
	/**
	 * Set by the subclass's setViewModel. Nothing in this class reads it.
	 */
	public PersonalCenterVm viewModel;
	public ActivityMyBinding(DataBindingComponent component, View rootView, AtyCustomItemView itemAccount, ImageView avatarImage, CustomTextView nicknameText, RoundFrameLayout avatarFrame, CustomTextView userIdText, ImageView vipBadge, AtyCustomItemView itemSecurity, CustomTextView balanceText, CustomTextView levelText, ImageView arrowImage, CustomTextView logoutText, RelativeLayout headerLayout, RelativeLayout contentLayout, CustomTextView emailText, ImageView qrImage, ImageView settingsIcon, CustomTextView phoneText, ImageView kycIcon, ConstraintLayout kycLayout, AtyCustomItemView itemLanguage, RelativeLayout bottomLayout, SmartRefreshLayout refreshLayout, AtyCustomItemView itemCurrency, ConstraintLayout statsLayout, RoundFrameLayout bannerFrame, AtyCustomItemView itemAbout, AtyCustomItemView itemHelp, AtyCustomItemView itemFeedback, NavigationBarWidget navigationBar, CustomTextView versionText) {
		// 27 observable-field slots are reserved, so a subclass may register field ids 0 to 26.
		// The view arguments follow the field order exactly, so callers must pass them in that
		// sequence.
		super(component, rootView, 27);
		this.itemAccount = itemAccount;
		this.avatarImage = avatarImage;
		this.nicknameText = nicknameText;
		this.avatarFrame = avatarFrame;
		this.userIdText = userIdText;
		this.vipBadge = vipBadge;
		this.itemSecurity = itemSecurity;
		this.balanceText = balanceText;
		this.levelText = levelText;
		this.arrowImage = arrowImage;
		this.logoutText = logoutText;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.emailText = emailText;
		this.qrImage = qrImage;
		this.settingsIcon = settingsIcon;
		this.phoneText = phoneText;
		this.kycIcon = kycIcon;
		this.kycLayout = kycLayout;
		this.itemLanguage = itemLanguage;
		this.bottomLayout = bottomLayout;
		this.refreshLayout = refreshLayout;
		this.itemCurrency = itemCurrency;
		this.statsLayout = statsLayout;
		this.bannerFrame = bannerFrame;
		this.itemAbout = itemAbout;
		this.itemHelp = itemHelp;
		this.itemFeedback = itemFeedback;
		this.navigationBar = navigationBar;
		this.versionText = versionText;
	}
	public abstract void setViewModel(PersonalCenterVm viewModel);
}

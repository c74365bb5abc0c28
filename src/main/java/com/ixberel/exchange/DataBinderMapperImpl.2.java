package com.ixberel.exchange;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.databinding.ActivityPerOrderDetailBindingImpl;
import com.ixberel.exchange.databinding.ActivityPortfolioCreateBindingImpl;
import com.ixberel.exchange.databinding.ActivityPortfolioDetailBindingImpl;
import com.ixberel.exchange.databinding.ActivityPortfolioDetailProfitBindingImpl;
import com.ixberel.exchange.databinding.ActivityPortfolioDetailSetBindingImpl;
import com.ixberel.exchange.databinding.ActivityPortfolioPendingListBindingImpl;
import com.ixberel.exchange.databinding.ActivityPortfolioSearchBindingImpl;
import com.ixberel.exchange.databinding.ActivityPortfolioSettingBindingImpl;
import com.ixberel.exchange.databinding.ActivityPortfolioTeacherDetailBindingImpl;
import com.ixberel.exchange.databinding.ActivityPrefrenceSetBindingImpl;
import com.ixberel.exchange.databinding.ActivityRecordDetailsBindingImpl;
import com.ixberel.exchange.databinding.ActivityRewardsFilterBindingImpl;
import com.ixberel.exchange.databinding.ActivityRewardsMainBindingImpl;
import com.ixberel.exchange.databinding.ActivitySearchBindingImpl;
import com.ixberel.exchange.databinding.ActivitySelectCoinBindingImpl;
import com.ixberel.exchange.databinding.ActivitySelectCoinByWithdrawBindingImpl;
import com.ixberel.exchange.databinding.ActivitySetMainBindingImpl;
import com.ixberel.exchange.databinding.ActivityShowOrderBookBindingImpl;
import com.ixberel.exchange.databinding.ActivityStuCopySetBindingImpl;
import com.ixberel.exchange.databinding.ActivityStuCopySetTfslBindingImpl;
import com.ixberel.exchange.databinding.ActivityStuPosPortfolioBindingImpl;
import com.ixberel.exchange.databinding.ActivityWithdrawNewBindingImpl;
import com.ixberel.exchange.databinding.ActivityWithdrawRecordDetailsBindingImpl;
import com.ixberel.exchange.databinding.ActivityWithdrawalSettingBindingImpl;
import com.ixberel.exchange.databinding.AssetFundingFragmentBindingImpl;
import com.ixberel.exchange.databinding.AssetPerpetualFragmentBindingImpl;
import com.ixberel.exchange.databinding.AssetSpotFragmentBindingImpl;
import com.ixberel.exchange.databinding.DialogAddInivtecodeBindingImpl;
import com.ixberel.exchange.databinding.DialogPerpOrderDetailBindingImpl;
import com.ixberel.exchange.databinding.DialogVerifyPasskeyBindingImpl;
import com.ixberel.exchange.databinding.DialogWithdarwFeeBindingImpl;
import com.ixberel.exchange.databinding.DlgAdjustDemoFundsBindingImpl;
import com.ixberel.exchange.databinding.DlgBindEmailVerifyBindingImpl;
import com.ixberel.exchange.databinding.DlgBindPhoneVerifyBindingImpl;
import com.ixberel.exchange.databinding.DlgVerifyForWithdrawBindingImpl;
import com.ixberel.exchange.databinding.DlgVerifySingleChannelBindingImpl;
import com.ixberel.exchange.databinding.FragmentAssetBillsBindingImpl;
import com.ixberel.exchange.databinding.FragmentAssetBindingImpl;
import com.ixberel.exchange.databinding.FragmentAssetMarketListBindingImpl;
import com.ixberel.exchange.databinding.FragmentAssetOverviewBindingImpl;
import com.ixberel.exchange.databinding.FragmentAssetOverviewCoinviewBindingImpl;
import com.ixberel.exchange.databinding.FragmentAssetOverviewWalletviewBindingImpl;
import com.ixberel.exchange.databinding.FragmentAssetPerpCoinBindingImpl;
import com.ixberel.exchange.databinding.FragmentAssetPositionBindingImpl;
import com.ixberel.exchange.databinding.FragmentAssetTransferBindingImpl;
import com.ixberel.exchange.databinding.FragmentCopyMainBindingImpl;
import com.ixberel.exchange.databinding.FragmentDepoAddressFilterBindingImpl;
import com.ixberel.exchange.databinding.FragmentDepoWithdrawHistoryFilterBindingImpl;
import com.ixberel.exchange.databinding.FragmentEditInternalAddressBindingImpl;
import com.ixberel.exchange.databinding.FragmentEditOnchainAddressBindingImpl;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.PriceEditTextNew;
import com.ixberel.exchange.views.checkView.CheckBoxImgView;
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.orderBookView.OrderBookRowView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Maps layout indexes to generated binding classes. Every branch first rejects a root view whose
 * tag does not name the expected layout, so a view inflated from one layout is never bound with
 * another layout's class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts with room for 182 entries. SparseIntArray grows past that if more are put in, so the
   * number only sets the first allocation.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(182);

  // Builds the binding for layout indexes 51 to 100 after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Indexes outside 51 to 100 reach the default branch and return null, so callers must handle
    // null for those.
    switch (layoutIndex) {
      case 51:
        // Only the "_0" tag of each layout is accepted. A null tag makes equals() return false, so
        // a view with no tag throws here as well.
        if (!"layout/activity_per_order_detail_0".equals(tag)) {
          String message = "The tag for activity_per_order_detail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityPerOrderDetailBindingImpl(component, view);
      case 52:
        if (!"layout/activity_portfolio_create_0".equals(tag)) {
          String message = "The tag for activity_portfolio_create is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityPortfolioCreateBindingImpl(component, view);
      case 53: {
        if (!"layout/activity_portfolio_detail_0".equals(tag)) {
          String message = "The tag for activity_portfolio_detail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityPortfolioDetailBindingImpl.sViewsWithIds;
        // The count is the number of slots in the returned array. Here 29 gives slots 0 to 28, and
        // slot 0 is the root view. The slot numbers used below must stay within that count and
        // follow the layout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 29, null, ActivityPortfolioDetailBindingImpl.sViewsWithIds);
        // Each cast throws ClassCastException if the view in that slot has a different type.
        // Changing a view's type in the layout must be matched here.
        CustomTextView textView21 = (CustomTextView) bindings[21];
        CopyTopAndDownItemView copyItemView17 = (CopyTopAndDownItemView) bindings[17];
        CopyTopAndDownItemView copyItemView18 = (CopyTopAndDownItemView) bindings[18];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
        MagicIndicator indicator = (MagicIndicator) bindings[27];
        CheckBoxImgView checkBoxImgView = (CheckBoxImgView) bindings[3];
        ImageView imageView2 = (ImageView) bindings[2];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[23];
        DashedTv dashedTv4 = (DashedTv) bindings[4];
        CustomTextView textView7 = (CustomTextView) bindings[7];
        CustomTextView textView1 = (CustomTextView) bindings[1];
        CustomTextView textView5 = (CustomTextView) bindings[5];
        CustomTextView textView8 = (CustomTextView) bindings[8];
        CustomTextView textView9 = (CustomTextView) bindings[9];
        CustomTextView textView10 = (CustomTextView) bindings[10];
        DashedTv dashedTv6 = (DashedTv) bindings[6];
        CopyTopAndDownItemView copyItemView13 = (CopyTopAndDownItemView) bindings[13];
        CopyTopAndDownItemView copyItemView11 = (CopyTopAndDownItemView) bindings[11];
        CopyTopAndDownItemView copyItemView16 = (CopyTopAndDownItemView) bindings[16];
        CopyTopAndDownItemView copyItemView15 = (CopyTopAndDownItemView) bindings[15];
        CopyTopAndDownItemView copyItemView14 = (CopyTopAndDownItemView) bindings[14];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[22];
        CopyTopAndDownItemView copyItemView12 = (CopyTopAndDownItemView) bindings[12];
        CustomTextView textView25 = (CustomTextView) bindings[25];
        CustomTextView textView19 = (CustomTextView) bindings[19];
        CustomTextView textView26 = (CustomTextView) bindings[26];
        CustomTextView textView20 = (CustomTextView) bindings[20];
        CustomTextView textView24 = (CustomTextView) bindings[24];
        ViewPager2 viewPager = (ViewPager2) bindings[28];
        // The constructor takes its views in a fixed order. Swapping two arguments of the same
        // type would compile but bind the wrong views.
        ActivityPortfolioDetailBindingImpl binding = new ActivityPortfolioDetailBindingImpl(component, view,
            textView21, copyItemView17, copyItemView18, refreshLayout, indicator, checkBoxImgView, imageView2,
            dashedTv4, textView7, textView1, textView5, textView8, textView9, textView10, dashedTv6,
            copyItemView13, copyItemView11, copyItemView16, copyItemView15, copyItemView14, copyItemView12,
            textView19, textView20, viewPager);
        // -1L sets all 64 bits, so the binding starts with every flag raised rather than any left
        // clear.
        binding.mDirtyFlags = -1L;
        // Clears the tag on each bound view. Only the root keeps a tag, set by setRootTag below.
        binding.textView21.setTag(null);
        binding.copyItemView17.setTag(null);
        binding.copyItemView18.setTag(null);
        binding.refreshLayout.setTag(null);
        binding.checkBoxImgView.setTag(null);
        binding.imageView2.setTag(null);
        binding.dashedTv4.setTag(null);
        binding.textView7.setTag(null);
        binding.textView1.setTag(null);
        binding.textView5.setTag(null);
        binding.textView8.setTag(null);
        binding.textView9.setTag(null);
        binding.textView10.setTag(null);
        binding.dashedTv6.setTag(null);
        binding.copyItemView13.setTag(null);
        binding.copyItemView11.setTag(null);
        binding.copyItemView16.setTag(null);
        binding.copyItemView15.setTag(null);
        binding.copyItemView14.setTag(null);
        binding.copyItemView12.setTag(null);
        binding.textView19.setTag(null);
        binding.textView20.setTag(null);
        // Stores the binding on the root view so it can be found from that view later. This must
        // come after the constructor has run.
        binding.setRootTag(view);
        // Requests a full rebind, so the first pass covers every expression before the binding is
        // returned.
        binding.invalidateAll();
        return binding;
      }
      case 54:
        if (!"layout/activity_portfolio_detail_profit_0".equals(tag)) {
          String message = "The tag for activity_portfolio_detail_profit is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityPortfolioDetailProfitBindingImpl(component, view);
      case 55:
        if (!"layout/activity_portfolio_detail_set_0".equals(tag)) {
          String message = "The tag for activity_portfolio_detail_set is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityPortfolioDetailSetBindingImpl(component, view);
      case 56: {
        if (!"layout/activity_portfolio_pending_list_0".equals(tag)) {
          String message = "The tag for activity_portfolio_pending_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityPortfolioPendingListBindingImpl.sViewsWithIds;
        // Four slots, 0 to 3. Slot 1 is read below with a null check.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityPortfolioPendingListBindingImpl.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[2];
        // This constructor takes the view before the component, unlike most branches here. The
        // order must match this class's constructor.
        ActivityPortfolioPendingListBindingImpl binding = new ActivityPortfolioPendingListBindingImpl(view,
            component, recyclerView, refreshLayout);
        binding.mDirtyFlags = -1L;
        // Slot 1 can be null. The cast runs only when a view is present, so a null slot is passed
        // over without error.
        Object headerView = bindings[1];
        if (headerView != null) {
          AnimatedRefreshHeader header = (AnimatedRefreshHeader) (View) headerView;
        }
        // Only the refresh layout, slot 0 and the root, has its tag cleared in this branch.
        binding.refreshLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 57:
        if (!"layout/activity_portfolio_search_0".equals(tag)) {
          String message = "The tag for activity_portfolio_search is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityPortfolioSearchBindingImpl(component, view);
      case 58:
        if (!"layout/activity_portfolio_setting_0".equals(tag)) {
          String message = "The tag for activity_portfolio_setting is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityPortfolioSettingBindingImpl(component, view);
      case 59: {
        if (!"layout/activity_portfolio_teacher_detail_0".equals(tag)) {
          String message = "The tag for activity_portfolio_teacher_detail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityPortfolioTeacherDetailBindingImpl.sViewsWithIds;
        // Seven slots, 0 to 6. The root in slot 0 is a LinearLayout, and its tag is cleared by a
        // cast on the slot rather than through a binding field.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ActivityPortfolioTeacherDetailBindingImpl.sViewsWithIds);
        MagicIndicator indicator = (MagicIndicator) bindings[5];
        CustomTextView textView2 = (CustomTextView) bindings[2];
        CustomTextView textView3 = (CustomTextView) bindings[3];
        CustomTextView textView4 = (CustomTextView) bindings[4];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[6];
        ActivityPortfolioTeacherDetailBindingImpl binding = new ActivityPortfolioTeacherDetailBindingImpl(component,
            view, indicator, textView2, textView3, textView4, viewPager);
        // Every flag bit is raised, as in the other branches.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 60:
        if (!"layout/activity_prefrence_set_0".equals(tag)) {
          String message = "The tag for activity_prefrence_set is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityPrefrenceSetBindingImpl(component, view);
      case 61:
        if (!"layout/activity_record_details_0".equals(tag)) {
          String message = "The tag for activity_record_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityRecordDetailsBindingImpl(component, view);
      case 62:
        if (!"layout/activity_rewards_filter_0".equals(tag)) {
          String message = "The tag for activity_rewards_filter is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityRewardsFilterBindingImpl(component, view);
      case 63: {
        if (!"layout/activity_rewards_main_0".equals(tag)) {
          String message = "The tag for activity_rewards_main is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityRewardsMainBindingImpl.sViewsWithIds;
        // Four slots, 0 to 3. The root in slot 0 is a LinearLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityRewardsMainBindingImpl.sViewsWithIds);
        MagicIndicator indicator = (MagicIndicator) bindings[2];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[3];
        // View first, then component, then the views in the order this constructor declares. That
        // order differs from the slot order.
        ActivityRewardsMainBindingImpl binding = new ActivityRewardsMainBindingImpl(view, component, viewPager,
            navigationBar, indicator);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 64:
        if (!"layout/activity_search_0".equals(tag)) {
          String message = "The tag for activity_search is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivitySearchBindingImpl(component, view);
      case 65:
        if (!"layout/activity_select_coin_0".equals(tag)) {
          String message = "The tag for activity_select_coin is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivitySelectCoinBindingImpl(component, view);
      case 66:
        if (!"layout/activity_select_coin_by_withdraw_0".equals(tag)) {
          String message = "The tag for activity_select_coin_by_withdraw is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivitySelectCoinByWithdrawBindingImpl(component, view);
      case 67:
        if (!"layout/activity_set_main_0".equals(tag)) {
          String message = "The tag for activity_set_main is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivitySetMainBindingImpl(component, view);
      case 68: {
        if (!"layout/activity_show_order_book_0".equals(tag)) {
          String message = "The tag for activity_show_order_book is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityShowOrderBookBindingImpl.sViewsWithIds;
        // Ten slots, 0 to 9. Slot 0 is the LinearLayout root.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ActivityShowOrderBookBindingImpl.sViewsWithIds);
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView7 = (ImageView) bindings[7];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
        CustomTextView textView5 = (CustomTextView) bindings[5];
        CustomTextView textView4 = (CustomTextView) bindings[4];
        CustomTextView textView8 = (CustomTextView) bindings[8];
        OrderBookRowView orderBookRow = (OrderBookRowView) bindings[9];
        CustomTextView textView6 = (CustomTextView) bindings[6];
        CustomTextView textView1 = (CustomTextView) bindings[1];
        // The constructor takes only a subset of the mapped views. Any slot not passed here has no
        // field on the binding.
        ActivityShowOrderBookBindingImpl binding = new ActivityShowOrderBookBindingImpl(component, view, imageView2,
            imageView7, textView4, textView8, orderBookRow, textView6);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 69:
        if (!"layout/activity_stu_copy_set_0".equals(tag)) {
          String message = "The tag for activity_stu_copy_set is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityStuCopySetBindingImpl(component, view);
      case 70:
        if (!"layout/activity_stu_copy_set_tfsl_0".equals(tag)) {
          String message = "The tag for activity_stu_copy_set_tfsl is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityStuCopySetTfslBindingImpl(component, view);
      case 71: {
        if (!"layout/activity_stu_pos_portfolio_0".equals(tag)) {
          String message = "The tag for activity_stu_pos_portfolio is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityStuPosPortfolioBindingImpl.sViewsWithIds;
        // Four slots. Here the root in slot 0 is both passed to the constructor and cleared
        // through the rootLayout field.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityStuPosPortfolioBindingImpl.sViewsWithIds);
        MagicIndicator indicator = (MagicIndicator) bindings[2];
        // Slot 0 is the root view itself, cast to LinearLayout. A different root type in the
        // layout would throw here.
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[3];
        ActivityStuPosPortfolioBindingImpl binding = new ActivityStuPosPortfolioBindingImpl(component, view,
            indicator, rootLayout, viewPager);
        binding.mDirtyFlags = -1L;
        // The root's tag is cleared through the field before setRootTag stores the binding on it.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 72:
        if (!"layout/activity_withdraw_new_0".equals(tag)) {
          String message = "The tag for activity_withdraw_new is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawNewBindingImpl(component, view);
      case 73:
        if (!"layout/activity_withdraw_record_details_0".equals(tag)) {
          String message = "The tag for activity_withdraw_record_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawRecordDetailsBindingImpl(component, view);
      case 74: {
        if (!"layout/activity_withdrawal_setting_0".equals(tag)) {
          String message = "The tag for activity_withdrawal_setting is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityWithdrawalSettingBindingImpl.sViewsWithIds;
        // Fourteen slots, 0 to 13. Only the three switches and textView4 reach the binding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, ActivityWithdrawalSettingBindingImpl.sViewsWithIds);
        Switch switch2 = (Switch) bindings[2];
        CustomTextView textView9 = (CustomTextView) bindings[9];
        CustomTextView textView8 = (CustomTextView) bindings[8];
        CustomTextView textView4 = (CustomTextView) bindings[4];
        CustomTextView textView13 = (CustomTextView) bindings[13];
        CustomTextView textView12 = (CustomTextView) bindings[12];
        CustomTextView textView11 = (CustomTextView) bindings[11];
        Switch switch3 = (Switch) bindings[3];
        CustomTextView textView10 = (CustomTextView) bindings[10];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[5];
        Switch switch1 = (Switch) bindings[1];
        CustomTextView textView7 = (CustomTextView) bindings[7];
        CustomTextView textView6 = (CustomTextView) bindings[6];
        // Arguments go in the constructor's order, switch2, textView4, switch3, switch1, not in
        // slot order.
        ActivityWithdrawalSettingBindingImpl binding = new ActivityWithdrawalSettingBindingImpl(component,
            view, switch2, textView4, switch3, switch1);
        binding.mDirtyFlags = -1L;
        // Tags are cleared only on views that are fields of the binding, plus the root in slot 0.
        binding.switch2.setTag(null);
        binding.textView4.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.switch3.setTag(null);
        binding.switch1.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 75:
        if (!"layout/asset_funding_fragment_0".equals(tag)) {
          String message = "The tag for asset_funding_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AssetFundingFragmentBindingImpl(component, view);
      case 76:
        if (!"layout/asset_perpetual_fragment_0".equals(tag)) {
          String message = "The tag for asset_perpetual_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AssetPerpetualFragmentBindingImpl(component, view);
      case 77:
        if (!"layout/asset_spot_fragment_0".equals(tag)) {
          String message = "The tag for asset_spot_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AssetSpotFragmentBindingImpl(component, view);
      case 78:
        if (!"layout/dialog_add_inivtecode_0".equals(tag)) {
          String message = "The tag for dialog_add_inivtecode is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DialogAddInivtecodeBindingImpl(component, view);
      case 79:
        if (!"layout/dialog_perp_order_detail_0".equals(tag)) {
          String message = "The tag for dialog_perp_order_detail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DialogPerpOrderDetailBindingImpl(component, view);
      case 80: {
        if (!"layout/dialog_verify_passkey_0".equals(tag)) {
          String message = "The tag for dialog_verify_passkey is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DialogVerifyPasskeyBindingImpl.sViewsWithIds;
        // Ten slots, 0 to 9. The root in slot 0 is a ConstraintLayout and is cleared by a cast on
        // the slot.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, DialogVerifyPasskeyBindingImpl.sViewsWithIds);
        LottieAnimationView animationView = (LottieAnimationView) bindings[6];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView3 = (ImageView) bindings[3];
        CustomTextView textView7 = (CustomTextView) bindings[7];
        CustomTextView textView8 = (CustomTextView) bindings[8];
        CustomTextView textView4 = (CustomTextView) bindings[4];
        CustomTextView textView5 = (CustomTextView) bindings[5];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
        CustomTextView textView9 = (CustomTextView) bindings[9];
        // The navigation bar is passed to this constructor, unlike in the other branches that map
        // one.
        DialogVerifyPasskeyBindingImpl binding = new DialogVerifyPasskeyBindingImpl(component, view, animationView,
            textView7, textView8, navigationBar, textView9);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 81: {
        if (!"layout/dialog_withdarw_fee_0".equals(tag)) {
          String message = "The tag for dialog_withdarw_fee is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DialogWithdarwFeeBindingImpl.sViewsWithIds;
        // Three slots: 0 is the root, 1 and 2 are text views.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, DialogWithdarwFeeBindingImpl.sViewsWithIds);
        CustomTextView textView2 = (CustomTextView) bindings[2];
        CustomTextView textView1 = (CustomTextView) bindings[1];
        // textView2 comes before textView1, matching the constructor, not the slot order.
        DialogWithdarwFeeBindingImpl binding = new DialogWithdarwFeeBindingImpl(component, view, textView2, textView1);
        // Every flag bit is raised before any tag is cleared.
        binding.mDirtyFlags = -1L;
        binding.textView1.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 82: {
        if (!"layout/dlg_adjust_demo_funds_0".equals(tag)) {
          String message = "The tag for dlg_adjust_demo_funds is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DlgAdjustDemoFundsBindingImpl.sViewsWithIds;
        // Ten slots, 0 to 9. Slot 1 holds the price input, whose tag is cleared below together
        // with the root's.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, DlgAdjustDemoFundsBindingImpl.sViewsWithIds);
        CustomTextView textView8 = (CustomTextView) bindings[8];
        MagicIndicator indicator = (MagicIndicator) bindings[3];
        ImageView imageView2 = (ImageView) bindings[2];
        PriceEditTextNew priceEditText = (PriceEditTextNew) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        ProgressBar progressBar = (ProgressBar) bindings[9];
        CustomTextView textView6 = (CustomTextView) bindings[6];
        CustomTextView textView5 = (CustomTextView) bindings[5];
        CustomTextView textView7 = (CustomTextView) bindings[7];
        // Nine views are cast, but only the seven passed here become fields of the binding.
        DlgAdjustDemoFundsBindingImpl binding = new DlgAdjustDemoFundsBindingImpl(component, view, textView8,
            indicator, imageView2, priceEditText, linearLayout, textView6, textView5);
        binding.mDirtyFlags = -1L;
        binding.priceEditText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 83:
        if (!"layout/dlg_bind_email_verify_0".equals(tag)) {
          String message = "The tag for dlg_bind_email_verify is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DlgBindEmailVerifyBindingImpl(component, view);
      case 84:
        if (!"layout/dlg_bind_phone_verify_0".equals(tag)) {
          String message = "The tag for dlg_bind_phone_verify is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DlgBindPhoneVerifyBindingImpl(component, view);
      case 85:
        if (!"layout/dlg_verify_for_withdraw_0".equals(tag)) {
          String message = "The tag for dlg_verify_for_withdraw is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DlgVerifyForWithdrawBindingImpl(component, view);
      case 86:
        if (!"layout/dlg_verify_single_channel_0".equals(tag)) {
          String message = "The tag for dlg_verify_single_channel is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DlgVerifySingleChannelBindingImpl(component, view);
      case 87: {
        if (!"layout/fragment_asset_0".equals(tag)) {
          String message = "The tag for fragment_asset is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentAssetBindingImpl.sViewsWithIds;
        // Four slots. The root in slot 0 is a FrameLayout in this layout, so the cast on it must
        // stay FrameLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentAssetBindingImpl.sViewsWithIds);
        MagicIndicator indicator = (MagicIndicator) bindings[2];
        SkeletonView skeletonView = (SkeletonView) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[3];
        FragmentAssetBindingImpl binding = new FragmentAssetBindingImpl(component, view, indicator, skeletonView,
            viewPager);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // The skeleton view's tag is cleared after the root's. Both views come from slots of this
        // branch's array.
        binding.skeletonView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 88:
        if (!"layout/fragment_asset_bills_0".equals(tag)) {
          String message = "The tag for fragment_asset_bills is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentAssetBillsBindingImpl(component, view);
      case 89:
        if (!"layout/fragment_asset_market_list_0".equals(tag)) {
          String message = "The tag for fragment_asset_market_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentAssetMarketListBindingImpl(component, view);
      case 90:
        if (!"layout/fragment_asset_overview_0".equals(tag)) {
          String message = "The tag for fragment_asset_overview is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentAssetOverviewBindingImpl(component, view);
      case 91:
        if (!"layout/fragment_asset_overview_coinview_0".equals(tag)) {
          String message = "The tag for fragment_asset_overview_coinview is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentAssetOverviewCoinviewBindingImpl(component, view);
      case 92:
        if (!"layout/fragment_asset_overview_walletview_0".equals(tag)) {
          String message = "The tag for fragment_asset_overview_walletview is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentAssetOverviewWalletviewBindingImpl(component, view);
      case 93:
        if (!"layout/fragment_asset_perp_coin_0".equals(tag)) {
          String message = "The tag for fragment_asset_perp_coin is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentAssetPerpCoinBindingImpl(component, view);
      case 94: {
        if (!"layout/fragment_asset_position_0".equals(tag)) {
          String message = "The tag for fragment_asset_position is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Null is passed for the ids table, so only tagged views are mapped. One slot is enough
        // because slot 0, the root, is the RecyclerView itself.
        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        // The RecyclerView is both the root and the only field, so clearing its tag below clears
        // the root's tag.
        FragmentAssetPositionBindingImpl binding = new FragmentAssetPositionBindingImpl(component, view, recyclerView);
        binding.mDirtyFlags = -1L;
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 95:
        if (!"layout/fragment_asset_transfer_0".equals(tag)) {
          String message = "The tag for fragment_asset_transfer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentAssetTransferBindingImpl(component, view);
      case 96: {
        if (!"layout/fragment_copy_main_0".equals(tag)) {
          String message = "The tag for fragment_copy_main is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentCopyMainBindingImpl.sViewsWithIds;
        // Four slots, as for fragment_asset, but here the root in slot 0 is a RelativeLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentCopyMainBindingImpl.sViewsWithIds);
        MagicIndicator indicator = (MagicIndicator) bindings[2];
        SkeletonView skeletonView = (SkeletonView) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[3];
        // Same argument shape as fragment_asset: indicator, skeleton view, view pager.
        FragmentCopyMainBindingImpl binding = new FragmentCopyMainBindingImpl(component, view, indicator,
            skeletonView, viewPager);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.skeletonView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 97:
        if (!"layout/fragment_depo_address_filter_0".equals(tag)) {
          String message = "The tag for fragment_depo_address_filter is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentDepoAddressFilterBindingImpl(component, view);
      case 98:
        if (!"layout/fragment_depo_withdraw_history_filter_0".equals(tag)) {
          String message = "The tag for fragment_depo_withdraw_history_filter is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentDepoWithdrawHistoryFilterBindingImpl(component, view);
      case 99:
        if (!"layout/fragment_edit_internal_address_0".equals(tag)) {
          String message = "The tag for fragment_edit_internal_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentEditInternalAddressBindingImpl(component, view);
      case 100:
        if (!"layout/fragment_edit_onchain_address_0".equals(tag)) {
          String message = "The tag for fragment_edit_onchain_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FragmentEditOnchainAddressBindingImpl(component, view);
      // Null, not an exception, for an index this method does not handle. A caller that passes an
      // unhandled index gets no binding and no error here.
      default:
        return null;
    }
  }
}

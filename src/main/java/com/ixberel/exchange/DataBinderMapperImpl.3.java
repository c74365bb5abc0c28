package com.ixberel.exchange;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.ixberel.exchange.baseui.MultiLineRadioGroup;
import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.databinding.EmptyViewBinding;
import com.ixberel.exchange.databinding.FragmentFavoListBindingImpl;
import com.ixberel.exchange.databinding.FragmentFavoMainBindingImpl;
import com.ixberel.exchange.databinding.FragmentFunctionListBindingImpl;
import com.ixberel.exchange.databinding.FragmentHomeBindingImpl;
import com.ixberel.exchange.databinding.FragmentHomeBindingW580dpImpl;
import com.ixberel.exchange.databinding.FragmentHomeHotBindingImpl;
import com.ixberel.exchange.databinding.FragmentHomeHotTitleBinding;
import com.ixberel.exchange.databinding.FragmentHomeHotTitleBindingImpl;
import com.ixberel.exchange.databinding.FragmentHomeNewCurrencyBindingImpl;
import com.ixberel.exchange.databinding.FragmentInternalAddressBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolCommissionViewpagerBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolInviteNewBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolPartnerCommissionBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolPartnerManageBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolPartnerNewBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolUserCommissionBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolUserCommissionListViewpagerBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolUserCopyBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolUserManageBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolUserNewBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolUserPerpBindingImpl;
import com.ixberel.exchange.databinding.FragmentKolUserSpotBindingImpl;
import com.ixberel.exchange.databinding.FragmentMarketListBindingImpl;
import com.ixberel.exchange.databinding.FragmentMarketMainManagerBindingImpl;
import com.ixberel.exchange.databinding.FragmentOnchainAddressBindingImpl;
import com.ixberel.exchange.databinding.FragmentPerpMainBindingImpl;
import com.ixberel.exchange.databinding.FragmentPerpOrderFilterBindingImpl;
import com.ixberel.exchange.databinding.FragmentPerpOrderFilterBindingW580dpImpl;
import com.ixberel.exchange.databinding.FragmentPerpOrderHistoryBindingImpl;
import com.ixberel.exchange.databinding.FragmentPortDetailCurrentPositionBindingImpl;
import com.ixberel.exchange.databinding.FragmentPortDetailDataOverviewBindingImpl;
import com.ixberel.exchange.databinding.FragmentPortDetailDepositWithdrawBindingImpl;
import com.ixberel.exchange.databinding.FragmentPortDetailHistoryTransBindingImpl;
import com.ixberel.exchange.databinding.FragmentPortfolioCenterBindingImpl;
import com.ixberel.exchange.databinding.FragmentPortfolioCopiedBindingImpl;
import com.ixberel.exchange.databinding.FragmentPortfolioIncomeBindingImpl;
import com.ixberel.exchange.databinding.FragmentPortfolioManageCurBindingImpl;
import com.ixberel.exchange.databinding.FragmentPortfolioManageHisBindingImpl;
import com.ixberel.exchange.databinding.FragmentPortfolioManagementBindingImpl;
import com.ixberel.exchange.databinding.FragmentRewardsBindingImpl;
import com.ixberel.exchange.databinding.FragmentRewardsByActionBindingImpl;
import com.ixberel.exchange.databinding.FragmentSpotChildBindingImpl;
import com.ixberel.exchange.databinding.FragmentStuCopyDetailCurrentBindingImpl;
import com.ixberel.exchange.databinding.FragmentStuCopyDetailHisBindingImpl;
import com.ixberel.exchange.databinding.FragmentStuCopyDetailProshareBindingImpl;
import com.ixberel.exchange.databinding.FragmentStuCsClosedHisBindingImpl;
import com.ixberel.exchange.databinding.FragmentStuCsCopiedHisBindingImpl;
import com.ixberel.exchange.databinding.FragmentStuCsOrderHisBindingImpl;
import com.ixberel.exchange.databinding.FragmentStuCsTradeHisBindingImpl;
import com.ixberel.exchange.databinding.FragmentSubTransferBindingImpl;
import com.ixberel.exchange.databinding.FragmentTeaCloseBindingImpl;
import com.ixberel.exchange.databinding.FragmentTeaOngoingBindingImpl;
import com.ixberel.exchange.databinding.FragmentTeaOpenBindingImpl;
import com.ixberel.exchange.databinding.IncludeKolHeadOperateBinding;
import com.ixberel.exchange.databinding.KolInputSelectEmailBinding;
import com.ixberel.exchange.databinding.KolInputSelectUidBinding;
import com.ixberel.exchange.databinding.ListEmptyviewBinding;
import com.ixberel.exchange.databinding.RefreshHeaderBinding;
import com.ixberel.exchange.databinding.TopDateChooseBinding;
import com.ixberel.exchange.views.PagerContainerWrapper;
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout;
import com.ixberel.exchange.widget.WrapContentRecyclerView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Maps a layout id, together with the tag on that layout's inflated root view, to the generated
 * binding class for that layout. The method below covers layout ids 101 to 150.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Builds the binding for layout id i from an inflated root view whose tag is obj. Each case
	 * accepts only the exact tag string for its own layout and throws IllegalArgumentException for
	 * any other value. A null tag also throws, because a string literal's equals returns false for
	 * null. Ids outside 101 to 150 return null instead of throwing, so a null result means the id
	 * is not handled here.
	 */
	public static ViewDataBinding createBindingForTag2(DataBindingComponent dataBindingComponent, View view, int i,
			Object obj) {
		// Each case number is a layout id and must stay paired with the layout named in its tag
		// strings. A mismatch would bind a view with the wrong class, or reject a valid tag.
		switch (i) {
		case 101: {
			// Simple layouts are built by their own constructor, which maps the views itself, so
			// no slot array is prepared here.
			if ("layout/fragment_favo_list_0".equals(obj)) {
				return new FragmentFavoListBindingImpl(dataBindingComponent, view);
			}
			String str = "The tag for fragment_favo_list is invalid. Received: ";
			throw new IllegalArgumentException(str + obj);
		}
		case 102: {
			String str2 = "The tag for fragment_favo_main is invalid. Received: ";
			if ("layout/fragment_favo_main_0".equals(obj)) {
				Object viewsWithIds = FragmentFavoMainBindingImpl.sViewsWithIds;
				// The count 3 sets the length of the bindings array. Slot 0 is the root
				// PagerContainerWrapper, slot 1 the indicator and slot 2 the pager. These indices
				// must match sViewsWithIds and the layout's tag numbering, or the casts below
				// throw ClassCastException.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentFavoMainBindingImpl.sViewsWithIds);
				ViewPager2 viewPager = (ViewPager2) bindings[2];
				MagicIndicator indicator = (MagicIndicator) bindings[1];
				// Arguments follow this Impl's constructor, which takes the root view before the
				// component. Other Impls in this switch take the component first.
				FragmentFavoMainBindingImpl fragmentFavoMainBindingImpl = new FragmentFavoMainBindingImpl(view,
						dataBindingComponent, viewPager, indicator);
				// -1L has all 64 bits set, so every binding expression counts as dirty and is
				// evaluated on the first rebind.
				fragmentFavoMainBindingImpl.mDirtyFlags = -1L;
				((PagerContainerWrapper) bindings[0]).setTag(null);
				// Registers this binding on the root view so the binding can later be looked up
				// from the view.
				fragmentFavoMainBindingImpl.setRootTag(view);
				// Requests the first full rebind. The dirty flags must already be set at this
				// point.
				fragmentFavoMainBindingImpl.invalidateAll();
				return fragmentFavoMainBindingImpl;
			}
			throw new IllegalArgumentException(str2 + obj);
		}
		case 103: {
			String str3 = "The tag for fragment_function_list is invalid. Received: ";
			if ("layout/fragment_function_list_0".equals(obj)) {
				Object viewsWithIds = FragmentFunctionListBindingImpl.sViewsWithIds;
				// Two slots: slot 0 is the root LinearLayout and slot 1 the list.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
						FragmentFunctionListBindingImpl.sViewsWithIds);
				WrapContentRecyclerView wrapContentRecyclerView = (WrapContentRecyclerView) bindings[1];
				LinearLayout ll = (LinearLayout) bindings[0];
				FragmentFunctionListBindingImpl fragmentFunctionListBindingImpl = new FragmentFunctionListBindingImpl(
						dataBindingComponent, view, wrapContentRecyclerView, ll);
				fragmentFunctionListBindingImpl.mDirtyFlags = -1L;
				// The tag on this view served only to find it while the slots were mapped. It is
				// cleared once the binding holds the view.
				fragmentFunctionListBindingImpl.rootLayout.setTag(null);
				fragmentFunctionListBindingImpl.setRootTag(view);
				fragmentFunctionListBindingImpl.invalidateAll();
				return fragmentFunctionListBindingImpl;
			}
			throw new IllegalArgumentException(str3 + obj);
		}
		case 104: {
			String str4 = "The tag for fragment_home is invalid. Received: ";
			// The w580dp tag comes from the layout variant for screens at least 580dp wide and
			// gets its own Impl. The plain tag is the default layout. Both checks are exact
			// matches, so swapping their order would not change which class is built.
			if ("layout-w580dp/fragment_home_0".equals(obj)) {
				return new FragmentHomeBindingW580dpImpl(dataBindingComponent, view);
			}
			if ("layout/fragment_home_0".equals(obj)) {
				return new FragmentHomeBindingImpl(dataBindingComponent, view);
			}
			throw new IllegalArgumentException(str4 + obj);
		}
		case 105: {
			String str5 = "The tag for fragment_home_hot is invalid. Received: ";
			if ("layout/fragment_home_hot_0".equals(obj)) {
				Object includes = FragmentHomeHotBindingImpl.sIncludes;
				// Because an includes table is passed, each include slot holds the included
				// layout's binding object rather than a View. That is why bindings[1] is cast to
				// FragmentHomeHotTitleBinding.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3,
						FragmentHomeHotBindingImpl.sIncludes, FragmentHomeHotBindingImpl.sViewsWithIds);
				RecyclerView recyclerView = (RecyclerView) bindings[2];
				FragmentHomeHotTitleBinding hotTitleBinding = (FragmentHomeHotTitleBinding) bindings[1];
				FragmentHomeHotBindingImpl fragmentHomeHotBindingImpl = new FragmentHomeHotBindingImpl(dataBindingComponent,
						view, recyclerView, hotTitleBinding);
				fragmentHomeHotBindingImpl.mDirtyFlags = -1L;
				((LinearLayout) bindings[0]).setTag(null);
				ViewDataBinding hotTitle = fragmentHomeHotBindingImpl.hotTitle;
				// The include slot can be null, so the outer binding is recorded as its container
				// only when it is present.
				if (hotTitle != null) {
					hotTitle.mContainingBinding = fragmentHomeHotBindingImpl;
				}
				fragmentHomeHotBindingImpl.setRootTag(view);
				fragmentHomeHotBindingImpl.invalidateAll();
				return fragmentHomeHotBindingImpl;
			}
			throw new IllegalArgumentException(str5 + obj);
		}
		case 106: {
			if ("layout/fragment_home_hot_title_0".equals(obj)) {
				return new FragmentHomeHotTitleBindingImpl(dataBindingComponent, view);
			}
			String str6 = "The tag for fragment_home_hot_title is invalid. Received: ";
			throw new IllegalArgumentException(str6 + obj);
		}
		case 107: {
			String str7 = "The tag for fragment_home_new_currency is invalid. Received: ";
			if ("layout/fragment_home_new_currency_0".equals(obj)) {
				Object viewsWithIds = FragmentHomeNewCurrencyBindingImpl.sViewsWithIds;
				// Five slots: slot 0 is the root and slots 1 to 4 are the tagged children. All
				// four children are cast here, so changing their view types in the layout must be
				// matched in these casts.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
						FragmentHomeNewCurrencyBindingImpl.sViewsWithIds);
				CustomTextView customTextView = (CustomTextView) bindings[2];
				CustomTextView customTextView2 = (CustomTextView) bindings[3];
				CustomTextView customTextView3 = (CustomTextView) bindings[1];
				LinearLayout ll3 = (LinearLayout) bindings[0];
				RecyclerView recyclerView2 = (RecyclerView) bindings[4];
				FragmentHomeNewCurrencyBindingImpl fragmentHomeNewCurrencyBindingImpl = new FragmentHomeNewCurrencyBindingImpl(
						dataBindingComponent, view, ll3);
				fragmentHomeNewCurrencyBindingImpl.mDirtyFlags = -1L;
				fragmentHomeNewCurrencyBindingImpl.rootLayout.setTag(null);
				fragmentHomeNewCurrencyBindingImpl.setRootTag(view);
				fragmentHomeNewCurrencyBindingImpl.invalidateAll();
				return fragmentHomeNewCurrencyBindingImpl;
			}
			throw new IllegalArgumentException(str7 + obj);
		}
		case 108: {
			String str8 = "The tag for fragment_internal_address is invalid. Received: ";
			if ("layout/fragment_internal_address_0".equals(obj)) {
				return new FragmentInternalAddressBindingImpl(dataBindingComponent, view);
			}
			throw new IllegalArgumentException(str8 + obj);
		}
		case 109: {
			String str9 = "The tag for fragment_kol_commission_viewpager is invalid. Received: ";
			if ("layout/fragment_kol_commission_viewpager_0".equals(obj)) {
				Object viewsWithIds = FragmentKolCommissionViewpagerBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentKolCommissionViewpagerBindingImpl.sViewsWithIds);
				// The refresh layout sits in slot 0, so it is both the root view and a field of
				// the binding.
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				RecyclerView recyclerView3 = (RecyclerView) bindings[2];
				FragmentKolCommissionViewpagerBindingImpl fragmentKolCommissionViewpagerBindingImpl = new FragmentKolCommissionViewpagerBindingImpl(
						view, dataBindingComponent, recyclerView3, refreshLayout);
				fragmentKolCommissionViewpagerBindingImpl.mDirtyFlags = -1L;
				// Slot 1 holds the refresh header as a plain View. It is bound through
				// RefreshHeaderBinding only when the slot is filled.
				Object header = bindings[1];
				if (header != null) {
					RefreshHeaderBinding.bind((View) header);
				}
				fragmentKolCommissionViewpagerBindingImpl.refreshLayout.setTag(null);
				fragmentKolCommissionViewpagerBindingImpl.setRootTag(view);
				fragmentKolCommissionViewpagerBindingImpl.invalidateAll();
				return fragmentKolCommissionViewpagerBindingImpl;
			}
			throw new IllegalArgumentException(str9 + obj);
		}
		case 110: {
			String str10 = "The tag for fragment_kol_invite_new is invalid. Received: ";
			if ("layout/fragment_kol_invite_new_0".equals(obj)) {
				return new FragmentKolInviteNewBindingImpl(dataBindingComponent, view);
			}
			throw new IllegalArgumentException(str10 + obj);
		}
		case 111: {
			String str11 = "The tag for fragment_kol_partner_commission is invalid. Received: ";
			if ("layout/fragment_kol_partner_commission_0".equals(obj)) {
				Object includes = FragmentKolPartnerCommissionBindingImpl.sIncludes;
				// Five slots: 0 is the root, 1 the email selector include, 2 the date chooser
				// include, 3 the indicator and 4 the pager.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5,
						FragmentKolPartnerCommissionBindingImpl.sIncludes,
						FragmentKolPartnerCommissionBindingImpl.sViewsWithIds);
				TopDateChooseBinding dateChooseBinding = (TopDateChooseBinding) bindings[2];
				KolInputSelectEmailBinding emailSelectBinding = (KolInputSelectEmailBinding) bindings[1];
				MagicIndicator indicator = (MagicIndicator) bindings[3];
				ViewPager2 viewPager = (ViewPager2) bindings[4];
				FragmentKolPartnerCommissionBindingImpl fragmentKolPartnerCommissionBindingImpl = new FragmentKolPartnerCommissionBindingImpl(
						dataBindingComponent, view, dateChooseBinding, emailSelectBinding, indicator, viewPager);
				fragmentKolPartnerCommissionBindingImpl.mDirtyFlags = -1L;
				// Each include is checked on its own, because either slot can be null
				// independently of the other.
				ViewDataBinding dateChoose = fragmentKolPartnerCommissionBindingImpl.dateChoose;
				if (dateChoose != null) {
					dateChoose.mContainingBinding = fragmentKolPartnerCommissionBindingImpl;
				}
				ViewDataBinding emailSelect = fragmentKolPartnerCommissionBindingImpl.emailSelect;
				if (emailSelect != null) {
					emailSelect.mContainingBinding = fragmentKolPartnerCommissionBindingImpl;
				}
				((LinearLayout) bindings[0]).setTag(null);
				fragmentKolPartnerCommissionBindingImpl.setRootTag(view);
				fragmentKolPartnerCommissionBindingImpl.invalidateAll();
				return fragmentKolPartnerCommissionBindingImpl;
			}
			throw new IllegalArgumentException(str11 + obj);
		}
		case 112: {
			String str12 = "The tag for fragment_kol_partner_manage is invalid. Received: ";
			if ("layout/fragment_kol_partner_manage_0".equals(obj)) {
				Object includes = FragmentKolPartnerManageBindingImpl.sIncludes;
				// Seven slots: 0 is the root, 1 the content layout, 2 the refresh layout, 3 the
				// refresh header, 4 the email selector include, 5 a text view and 6 the list.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7,
						FragmentKolPartnerManageBindingImpl.sIncludes, FragmentKolPartnerManageBindingImpl.sViewsWithIds);
				CustomTextView tv = (CustomTextView) bindings[5];
				LinearLayout ll5 = (LinearLayout) bindings[1];
				KolInputSelectEmailBinding emailSelectBinding = (KolInputSelectEmailBinding) bindings[4];
				RecyclerView recyclerView4 = (RecyclerView) bindings[6];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[2];
				FragmentKolPartnerManageBindingImpl fragmentKolPartnerManageBindingImpl = new FragmentKolPartnerManageBindingImpl(
						dataBindingComponent, view, ll5, emailSelectBinding, recyclerView4, refreshLayout);
				fragmentKolPartnerManageBindingImpl.mDirtyFlags = -1L;
				fragmentKolPartnerManageBindingImpl.contentLayout.setTag(null);
				ViewDataBinding emailSelect = fragmentKolPartnerManageBindingImpl.emailSelect;
				if (emailSelect != null) {
					emailSelect.mContainingBinding = fragmentKolPartnerManageBindingImpl;
				}
				((LinearLayout) bindings[0]).setTag(null);
				Object header = bindings[3];
				if (header != null) {
					// This cast requires slot 3 to be an AnimatedRefreshHeader. Any other view
					// type throws ClassCastException here.
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentKolPartnerManageBindingImpl.refreshLayout.setTag(null);
				fragmentKolPartnerManageBindingImpl.setRootTag(view);
				fragmentKolPartnerManageBindingImpl.invalidateAll();
				return fragmentKolPartnerManageBindingImpl;
			}
			throw new IllegalArgumentException(str12 + obj);
		}
		case 113: {
			String str13 = "The tag for fragment_kol_partner_new is invalid. Received: ";
			if ("layout/fragment_kol_partner_new_0".equals(obj)) {
				Object includes = FragmentKolPartnerNewBindingImpl.sIncludes;
				// Six slots: 0 is the root, 1 the head layout, 2 the head-operate include, 3 an
				// image, 4 the indicator and 5 the pager.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6,
						FragmentKolPartnerNewBindingImpl.sIncludes, FragmentKolPartnerNewBindingImpl.sViewsWithIds);
				RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
				IncludeKolHeadOperateBinding headOperateBinding = (IncludeKolHeadOperateBinding) bindings[2];
				ImageView iv = (ImageView) bindings[3];
				ViewPager2 viewPager = (ViewPager2) bindings[5];
				MagicIndicator indicator = (MagicIndicator) bindings[4];
				FragmentKolPartnerNewBindingImpl fragmentKolPartnerNewBindingImpl = new FragmentKolPartnerNewBindingImpl(
						view, relativeLayout, dataBindingComponent, viewPager, headOperateBinding, indicator);
				fragmentKolPartnerNewBindingImpl.mDirtyFlags = -1L;
				fragmentKolPartnerNewBindingImpl.headLayout.setTag(null);
				ViewDataBinding headOperate = fragmentKolPartnerNewBindingImpl.headOperate;
				if (headOperate != null) {
					headOperate.mContainingBinding = fragmentKolPartnerNewBindingImpl;
				}
				((LinearLayout) bindings[0]).setTag(null);
				fragmentKolPartnerNewBindingImpl.setRootTag(view);
				fragmentKolPartnerNewBindingImpl.invalidateAll();
				return fragmentKolPartnerNewBindingImpl;
			}
			throw new IllegalArgumentException(str13 + obj);
		}
		case 114: {
			String str14 = "The tag for fragment_kol_user_commission is invalid. Received: ";
			if ("layout/fragment_kol_user_commission_0".equals(obj)) {
				Object includes = FragmentKolUserCommissionBindingImpl.sIncludes;
				// Same slot layout as the partner commission screen, except that slot 1 is a UID
				// selector include instead of an email selector.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5,
						FragmentKolUserCommissionBindingImpl.sIncludes, FragmentKolUserCommissionBindingImpl.sViewsWithIds);
				TopDateChooseBinding dateChooseBinding = (TopDateChooseBinding) bindings[2];
				KolInputSelectUidBinding uidSelectBinding = (KolInputSelectUidBinding) bindings[1];
				MagicIndicator indicator = (MagicIndicator) bindings[3];
				ViewPager2 viewPager = (ViewPager2) bindings[4];
				FragmentKolUserCommissionBindingImpl fragmentKolUserCommissionBindingImpl = new FragmentKolUserCommissionBindingImpl(
						dataBindingComponent, view, dateChooseBinding, uidSelectBinding, indicator, viewPager);
				fragmentKolUserCommissionBindingImpl.mDirtyFlags = -1L;
				ViewDataBinding dateChoose = fragmentKolUserCommissionBindingImpl.dateChoose;
				if (dateChoose != null) {
					dateChoose.mContainingBinding = fragmentKolUserCommissionBindingImpl;
				}
				ViewDataBinding uidSelect = fragmentKolUserCommissionBindingImpl.uidSelect;
				if (uidSelect != null) {
					uidSelect.mContainingBinding = fragmentKolUserCommissionBindingImpl;
				}
				((LinearLayout) bindings[0]).setTag(null);
				fragmentKolUserCommissionBindingImpl.setRootTag(view);
				fragmentKolUserCommissionBindingImpl.invalidateAll();
				return fragmentKolUserCommissionBindingImpl;
			}
			throw new IllegalArgumentException(str14 + obj);
		}
		case 115: {
			String str15 = "The tag for fragment_kol_user_commission_list_viewpager is invalid. Received: ";
			if ("layout/fragment_kol_user_commission_list_viewpager_0".equals(obj)) {
				Object viewsWithIds = FragmentKolUserCommissionListViewpagerBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentKolUserCommissionListViewpagerBindingImpl.sViewsWithIds);
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				RecyclerView recyclerView5 = (RecyclerView) bindings[2];
				FragmentKolUserCommissionListViewpagerBindingImpl fragmentKolUserCommissionListViewpagerBindingImpl = new FragmentKolUserCommissionListViewpagerBindingImpl(
						view, dataBindingComponent, recyclerView5, refreshLayout);
				fragmentKolUserCommissionListViewpagerBindingImpl.mDirtyFlags = -1L;
				Object header = bindings[1];
				if (header != null) {
					RefreshHeaderBinding.bind((View) header);
				}
				fragmentKolUserCommissionListViewpagerBindingImpl.refreshLayout.setTag(null);
				fragmentKolUserCommissionListViewpagerBindingImpl.setRootTag(view);
				fragmentKolUserCommissionListViewpagerBindingImpl.invalidateAll();
				return fragmentKolUserCommissionListViewpagerBindingImpl;
			}
			throw new IllegalArgumentException(str15 + obj);
		}
		case 116: {
			String str16 = "The tag for fragment_kol_user_copy is invalid. Received: ";
			if ("layout/fragment_kol_user_copy_0".equals(obj)) {
				Object viewsWithIds = FragmentKolUserCopyBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
						FragmentKolUserCopyBindingImpl.sViewsWithIds);
				CustomTextView tvShareTitle = (CustomTextView) bindings[1];
				RecyclerView recyclerView6 = (RecyclerView) bindings[3];
				CustomTextView tvShareEmpty = (CustomTextView) bindings[2];
				FragmentKolUserCopyBindingImpl fragmentKolUserCopyBindingImpl = new FragmentKolUserCopyBindingImpl(
						dataBindingComponent, view, tvShareTitle, recyclerView6, tvShareEmpty);
				fragmentKolUserCopyBindingImpl.mDirtyFlags = -1L;
				fragmentKolUserCopyBindingImpl.tvShareTitle.setTag(null);
				fragmentKolUserCopyBindingImpl.tvShareEmpty.setTag(null);
				((LinearLayout) bindings[0]).setTag(null);
				fragmentKolUserCopyBindingImpl.setRootTag(view);
				fragmentKolUserCopyBindingImpl.invalidateAll();
				return fragmentKolUserCopyBindingImpl;
			}
			throw new IllegalArgumentException(str16 + obj);
		}
		case 117: {
			String str17 = "The tag for fragment_kol_user_manage is invalid. Received: ";
			if ("layout/fragment_kol_user_manage_0".equals(obj)) {
				Object includes = FragmentKolUserManageBindingImpl.sIncludes;
				// Six slots: 0 is the root, 1 the refresh layout, 2 the refresh header, 3 the UID
				// selector include, 4 the date chooser include and 5 the list.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6,
						FragmentKolUserManageBindingImpl.sIncludes, FragmentKolUserManageBindingImpl.sViewsWithIds);
				TopDateChooseBinding dateChooseBinding = (TopDateChooseBinding) bindings[4];
				KolInputSelectUidBinding uidSelectBinding = (KolInputSelectUidBinding) bindings[3];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[1];
				RecyclerView recyclerView7 = (RecyclerView) bindings[5];
				FragmentKolUserManageBindingImpl fragmentKolUserManageBindingImpl = new FragmentKolUserManageBindingImpl(
						dataBindingComponent, view, dateChooseBinding, uidSelectBinding, refreshLayout, recyclerView7);
				fragmentKolUserManageBindingImpl.mDirtyFlags = -1L;
				ViewDataBinding dateChoose = fragmentKolUserManageBindingImpl.dateChoose;
				if (dateChoose != null) {
					dateChoose.mContainingBinding = fragmentKolUserManageBindingImpl;
				}
				ViewDataBinding uidSelect = fragmentKolUserManageBindingImpl.uidSelect;
				if (uidSelect != null) {
					uidSelect.mContainingBinding = fragmentKolUserManageBindingImpl;
				}
				((LinearLayout) bindings[0]).setTag(null);
				Object header = bindings[2];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentKolUserManageBindingImpl.refreshLayout.setTag(null);
				fragmentKolUserManageBindingImpl.setRootTag(view);
				fragmentKolUserManageBindingImpl.invalidateAll();
				return fragmentKolUserManageBindingImpl;
			}
			throw new IllegalArgumentException(str17 + obj);
		}
		case 118: {
			String str18 = "The tag for fragment_kol_user_new is invalid. Received: ";
			if ("layout/fragment_kol_user_new_0".equals(obj)) {
				Object includes = FragmentKolUserNewBindingImpl.sIncludes;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6,
						FragmentKolUserNewBindingImpl.sIncludes, FragmentKolUserNewBindingImpl.sViewsWithIds);
				RelativeLayout relativeLayout2 = (RelativeLayout) bindings[1];
				IncludeKolHeadOperateBinding headOperateBinding = (IncludeKolHeadOperateBinding) bindings[2];
				ImageView iv2 = (ImageView) bindings[3];
				MagicIndicator indicator = (MagicIndicator) bindings[4];
				ViewPager2 viewPager = (ViewPager2) bindings[5];
				FragmentKolUserNewBindingImpl fragmentKolUserNewBindingImpl = new FragmentKolUserNewBindingImpl(
						view, relativeLayout2, dataBindingComponent, viewPager, headOperateBinding, indicator);
				fragmentKolUserNewBindingImpl.mDirtyFlags = -1L;
				fragmentKolUserNewBindingImpl.headLayout.setTag(null);
				ViewDataBinding headOperate = fragmentKolUserNewBindingImpl.headOperate;
				if (headOperate != null) {
					headOperate.mContainingBinding = fragmentKolUserNewBindingImpl;
				}
				((LinearLayout) bindings[0]).setTag(null);
				fragmentKolUserNewBindingImpl.setRootTag(view);
				fragmentKolUserNewBindingImpl.invalidateAll();
				return fragmentKolUserNewBindingImpl;
			}
			throw new IllegalArgumentException(str18 + obj);
		}
		case 119: {
			String str19 = "The tag for fragment_kol_user_perp is invalid. Received: ";
			if ("layout/fragment_kol_user_perp_0".equals(obj)) {
				Object viewsWithIds = FragmentKolUserPerpBindingImpl.sViewsWithIds;
				// Ten slots: 0 is the root and 1 to 9 are text views. The constructor receives
				// five of them, and only those five have their tags cleared below.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null,
						FragmentKolUserPerpBindingImpl.sViewsWithIds);
				CustomTextView tvMaxReferUser = (CustomTextView) bindings[1];
				CustomTextView tvMaxJoin = (CustomTextView) bindings[8];
				CustomTextView tvAvgVolume = (CustomTextView) bindings[4];
				CustomTextView tvMaxAge = (CustomTextView) bindings[7];
				CustomTextView tvAvgCycle = (CustomTextView) bindings[3];
				CustomTextView tvMaxInvite = (CustomTextView) bindings[9];
				CustomTextView tvAvgDuration = (CustomTextView) bindings[5];
				CustomTextView tvAvgJoinDuration = (CustomTextView) bindings[6];
				CustomTextView tvAvgAge = (CustomTextView) bindings[2];
				FragmentKolUserPerpBindingImpl fragmentKolUserPerpBindingImpl = new FragmentKolUserPerpBindingImpl(
						dataBindingComponent, view, tvMaxReferUser, tvAvgVolume, tvAvgCycle, tvMaxAge, tvAvgAge);
				fragmentKolUserPerpBindingImpl.mDirtyFlags = -1L;
				fragmentKolUserPerpBindingImpl.tvMaxReferUser.setTag(null);
				((LinearLayout) bindings[0]).setTag(null);
				fragmentKolUserPerpBindingImpl.tvAvgVolume.setTag(null);
				fragmentKolUserPerpBindingImpl.tvAvgCycle.setTag(null);
				fragmentKolUserPerpBindingImpl.tvMaxAge.setTag(null);
				fragmentKolUserPerpBindingImpl.tvAvgAge.setTag(null);
				fragmentKolUserPerpBindingImpl.setRootTag(view);
				fragmentKolUserPerpBindingImpl.invalidateAll();
				return fragmentKolUserPerpBindingImpl;
			}
			throw new IllegalArgumentException(str19 + obj);
		}
		case 120: {
			String str20 = "The tag for fragment_kol_user_spot is invalid. Received: ";
			if ("layout/fragment_kol_user_spot_0".equals(obj)) {
				Object viewsWithIds = FragmentKolUserSpotBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentKolUserSpotBindingImpl.sViewsWithIds);
				RecyclerView recyclerView8 = (RecyclerView) bindings[2];
				CustomTextView tv2 = (CustomTextView) bindings[1];
				FragmentKolUserSpotBindingImpl fragmentKolUserSpotBindingImpl = new FragmentKolUserSpotBindingImpl(
						dataBindingComponent, view, recyclerView8, tv2);
				fragmentKolUserSpotBindingImpl.mDirtyFlags = -1L;
				((LinearLayout) bindings[0]).setTag(null);
				fragmentKolUserSpotBindingImpl.textView.setTag(null);
				fragmentKolUserSpotBindingImpl.setRootTag(view);
				fragmentKolUserSpotBindingImpl.invalidateAll();
				return fragmentKolUserSpotBindingImpl;
			}
			throw new IllegalArgumentException(str20 + obj);
		}
		case 121: {
			if ("layout/fragment_market_list_0".equals(obj)) {
				return new FragmentMarketListBindingImpl(dataBindingComponent, view);
			}
			String str21 = "The tag for fragment_market_list is invalid. Received: ";
			throw new IllegalArgumentException(str21 + obj);
		}
		case 122: {
			String str22 = "The tag for fragment_market_main_manager is invalid. Received: ";
			if ("layout/fragment_market_main_manager_0".equals(obj)) {
				Object viewsWithIds = FragmentMarketMainManagerBindingImpl.sViewsWithIds;
				// Eight slots: 0 is the root RelativeLayout and 7 the pager. The skeleton, the top
				// layout and the indicator are the views handed to the constructor.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
						FragmentMarketMainManagerBindingImpl.sViewsWithIds);
				ViewPager2 viewPager = (ViewPager2) bindings[7];
				SkeletonView skeleton = (SkeletonView) bindings[2];
				ConstraintLayout cl = (ConstraintLayout) bindings[3];
				ImageView iv3 = (ImageView) bindings[5];
				CustomTextView tv3 = (CustomTextView) bindings[4];
				RelativeLayout relativeLayout4 = (RelativeLayout) bindings[1];
				MagicIndicator indicator = (MagicIndicator) bindings[6];
				FragmentMarketMainManagerBindingImpl fragmentMarketMainManagerBindingImpl = new FragmentMarketMainManagerBindingImpl(
						dataBindingComponent, view, viewPager, skeleton, relativeLayout4, indicator);
				fragmentMarketMainManagerBindingImpl.mDirtyFlags = -1L;
				fragmentMarketMainManagerBindingImpl.skeleton.setTag(null);
				((RelativeLayout) bindings[0]).setTag(null);
				fragmentMarketMainManagerBindingImpl.topLayout.setTag(null);
				fragmentMarketMainManagerBindingImpl.setRootTag(view);
				fragmentMarketMainManagerBindingImpl.invalidateAll();
				return fragmentMarketMainManagerBindingImpl;
			}
			throw new IllegalArgumentException(str22 + obj);
		}
		case 123: {
			String str23 = "The tag for fragment_onchain_address is invalid. Received: ";
			if ("layout/fragment_onchain_address_0".equals(obj)) {
				return new FragmentOnchainAddressBindingImpl(dataBindingComponent, view);
			}
			throw new IllegalArgumentException(str23 + obj);
		}
		case 124: {
			String str24 = "The tag for fragment_perp_main is invalid. Received: ";
			if ("layout/fragment_perp_main_0".equals(obj)) {
				Object viewsWithIds = FragmentPerpMainBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentPerpMainBindingImpl.sViewsWithIds);
				ViewPager2 viewPager = (ViewPager2) bindings[2];
				MagicIndicator indicator = (MagicIndicator) bindings[1];
				FragmentPerpMainBindingImpl fragmentPerpMainBindingImpl = new FragmentPerpMainBindingImpl(view,
						dataBindingComponent, viewPager, indicator);
				fragmentPerpMainBindingImpl.mDirtyFlags = -1L;
				((PagerContainerWrapper) bindings[0]).setTag(null);
				fragmentPerpMainBindingImpl.setRootTag(view);
				fragmentPerpMainBindingImpl.invalidateAll();
				return fragmentPerpMainBindingImpl;
			}
			throw new IllegalArgumentException(str24 + obj);
		}
		case 125: {
			String str25 = "The tag for fragment_perp_order_filter is invalid. Received: ";
			// Both tag variants must be kept in step with the w580dp and default versions of this
			// layout. Each variant needs its own Impl.
			if ("layout-w580dp/fragment_perp_order_filter_0".equals(obj)) {
				return new FragmentPerpOrderFilterBindingW580dpImpl(dataBindingComponent, view);
			}
			if ("layout/fragment_perp_order_filter_0".equals(obj)) {
				return new FragmentPerpOrderFilterBindingImpl(dataBindingComponent, view);
			}
			throw new IllegalArgumentException(str25 + obj);
		}
		case 126: {
			String str26 = "The tag for fragment_perp_order_history is invalid. Received: ";
			if ("layout/fragment_perp_order_history_0".equals(obj)) {
				Object viewsWithIds = FragmentPerpOrderHistoryBindingImpl.sViewsWithIds;
				// Eight slots: 0 is the root, 1 an image, 2 the radio group, 3 to 6 its radio
				// buttons and 7 the list.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
						FragmentPerpOrderHistoryBindingImpl.sViewsWithIds);
				ImageView iv4 = (ImageView) bindings[1];
				RecyclerView recyclerView9 = (RecyclerView) bindings[7];
				RadioButton rbAll = (RadioButton) bindings[4];
				RadioButton rbLiquidate = (RadioButton) bindings[3];
				// This group is a MultiLineRadioGroup, not a plain RadioGroup. The cast must
				// follow the view type used in the layout.
				MultiLineRadioGroup radioGroup = (MultiLineRadioGroup) bindings[2];
				RadioButton rbProfit = (RadioButton) bindings[5];
				RadioButton rbTrigger = (RadioButton) bindings[6];
				FragmentPerpOrderHistoryBindingImpl fragmentPerpOrderHistoryBindingImpl = new FragmentPerpOrderHistoryBindingImpl(
						dataBindingComponent, view, iv4, recyclerView9, rbAll, rbLiquidate, radioGroup, rbProfit, rbTrigger);
				fragmentPerpOrderHistoryBindingImpl.mDirtyFlags = -1L;
				fragmentPerpOrderHistoryBindingImpl.imageView.setTag(null);
				((LinearLayout) bindings[0]).setTag(null);
				fragmentPerpOrderHistoryBindingImpl.setRootTag(view);
				fragmentPerpOrderHistoryBindingImpl.invalidateAll();
				return fragmentPerpOrderHistoryBindingImpl;
			}
			throw new IllegalArgumentException(str26 + obj);
		}
		case 127: {
			String str27 = "The tag for fragment_port_detail_current_position is invalid. Received: ";
			if ("layout/fragment_port_detail_current_position_0".equals(obj)) {
				// Both tables are null because this layout has no includes and no views with ids.
				// Slots come only from tagged views, with slot 0 as the root ConstraintLayout.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
				RecyclerView recyclerView10 = (RecyclerView) bindings[1];
				LinearLayout ll17 = (LinearLayout) bindings[2];
				FragmentPortDetailCurrentPositionBindingImpl fragmentPortDetailCurrentPositionBindingImpl = new FragmentPortDetailCurrentPositionBindingImpl(
						dataBindingComponent, view, recyclerView10, ll17);
				fragmentPortDetailCurrentPositionBindingImpl.mDirtyFlags = -1L;
				fragmentPortDetailCurrentPositionBindingImpl.recyclerView.setTag(null);
				fragmentPortDetailCurrentPositionBindingImpl.linearLayout.setTag(null);
				((ConstraintLayout) bindings[0]).setTag(null);
				fragmentPortDetailCurrentPositionBindingImpl.setRootTag(view);
				fragmentPortDetailCurrentPositionBindingImpl.invalidateAll();
				return fragmentPortDetailCurrentPositionBindingImpl;
			}
			throw new IllegalArgumentException(str27 + obj);
		}
		case 128: {
			String str28 = "The tag for fragment_port_detail_data_overview is invalid. Received: ";
			if ("layout/fragment_port_detail_data_overview_0".equals(obj)) {
				Object viewsWithIds = FragmentPortDetailDataOverviewBindingImpl.sViewsWithIds;
				// Twenty-five slots, indices 0 to 24. Slots 4, 5 and 6 are included layouts and
				// are turned into binding objects here.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 25, null,
						FragmentPortDetailDataOverviewBindingImpl.sViewsWithIds);
				CustomTextView customTextView = (CustomTextView) bindings[7];
				CustomTextView customTextView2 = (CustomTextView) bindings[19];
				ConstraintLayout cl2 = (ConstraintLayout) bindings[14];
				Object emptyView = bindings[6];
				// When slot 6 is present it is bound through EmptyViewBinding. When it is absent,
				// the constructor receives null for it.
				EmptyViewBinding emptyViewBinding = emptyView != null ? EmptyViewBinding.bind((View) emptyView) : null;
				RelativeLayout relativeLayout = (RelativeLayout) bindings[23];
				ConstraintLayout cl3 = (ConstraintLayout) bindings[3];
				LinearLayout ll19 = (LinearLayout) bindings[21];
				MagicIndicator indicator = (MagicIndicator) bindings[9];
				LineChart lineChart = (LineChart) bindings[10];
				CustomTextView customTextView6 = (CustomTextView) bindings[17];
				CustomTextView customTextView5 = (CustomTextView) bindings[15];
				Object listEmptyView = bindings[5];
				ListEmptyviewBinding listEmptyviewBinding;
				// The root of the included list-empty layout is a LinearLayout that is also its
				// only bound view. The same object therefore fills both constructor arguments.
				if (listEmptyView != null) {
					LinearLayout emptyLayout = (LinearLayout) (View) listEmptyView;
					listEmptyviewBinding = new ListEmptyviewBinding(emptyLayout, emptyLayout);
				} else {
					listEmptyviewBinding = null;
				}
				BarChart barChart = (BarChart) bindings[13];
				Object emptyView2 = bindings[4];
				EmptyViewBinding emptyViewBinding2 = emptyView2 != null ? EmptyViewBinding.bind((View) emptyView2) : null;
				RecyclerView recyclerView11 = (RecyclerView) bindings[16];
				RecyclerView recyclerView12 = (RecyclerView) bindings[24];
				TagFlowLayout tagFlowLayout = (TagFlowLayout) bindings[18];
				PieChart pieChart = (PieChart) bindings[22];
				CustomTextView customTextView7 = (CustomTextView) bindings[8];
				CustomTextView customTextView8 = (CustomTextView) bindings[20];
				CustomTextView customTextView3 = (CustomTextView) bindings[11];
				CustomTextView customTextView4 = (CustomTextView) bindings[12];
				FragmentPortDetailDataOverviewBindingImpl fragmentPortDetailDataOverviewBindingImpl = new FragmentPortDetailDataOverviewBindingImpl(
						dataBindingComponent, view, emptyViewBinding, cl3, ll19, indicator, lineChart,
						listEmptyviewBinding, barChart, emptyViewBinding2, recyclerView11, recyclerView12, tagFlowLayout,
						pieChart, customTextView7, customTextView8, customTextView4);
				fragmentPortDetailDataOverviewBindingImpl.mDirtyFlags = -1L;
				// Slots 0, 1 and 2 only have their tags cleared here and are not kept as fields.
				fragmentPortDetailDataOverviewBindingImpl.constraintLayout.setTag(null);
				((NestedScrollView) bindings[0]).setTag(null);
				((ConstraintLayout) bindings[1]).setTag(null);
				((ConstraintLayout) bindings[2]).setTag(null);
				fragmentPortDetailDataOverviewBindingImpl.setRootTag(view);
				fragmentPortDetailDataOverviewBindingImpl.invalidateAll();
				return fragmentPortDetailDataOverviewBindingImpl;
			}
			throw new IllegalArgumentException(str28 + obj);
		}
		case 129: {
			String str29 = "The tag for fragment_port_detail_deposit_withdraw is invalid. Received: ";
			if ("layout/fragment_port_detail_deposit_withdraw_0".equals(obj)) {
				Object viewsWithIds = FragmentPortDetailDepositWithdrawBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
						FragmentPortDetailDepositWithdrawBindingImpl.sViewsWithIds);
				RecyclerView recyclerView13 = (RecyclerView) bindings[1];
				FragmentPortDetailDepositWithdrawBindingImpl fragmentPortDetailDepositWithdrawBindingImpl = new FragmentPortDetailDepositWithdrawBindingImpl(
						dataBindingComponent, view, recyclerView13);
				fragmentPortDetailDepositWithdrawBindingImpl.mDirtyFlags = -1L;
				((LinearLayout) bindings[0]).setTag(null);
				fragmentPortDetailDepositWithdrawBindingImpl.setRootTag(view);
				fragmentPortDetailDepositWithdrawBindingImpl.invalidateAll();
				return fragmentPortDetailDepositWithdrawBindingImpl;
			}
			throw new IllegalArgumentException(str29 + obj);
		}
		case 130: {
			String str30 = "The tag for fragment_port_detail_history_trans is invalid. Received: ";
			if ("layout/fragment_port_detail_history_trans_0".equals(obj)) {
				Object viewsWithIds = FragmentPortDetailHistoryTransBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
						FragmentPortDetailHistoryTransBindingImpl.sViewsWithIds);
				RecyclerView recyclerView14 = (RecyclerView) bindings[2];
				RecyclerView recyclerView15 = (RecyclerView) bindings[3];
				MagicIndicator indicator = (MagicIndicator) bindings[4];
				CustomTextView customTextView9 = (CustomTextView) bindings[1];
				FragmentPortDetailHistoryTransBindingImpl fragmentPortDetailHistoryTransBindingImpl = new FragmentPortDetailHistoryTransBindingImpl(
						dataBindingComponent, view, recyclerView14, recyclerView15, indicator, customTextView9);
				fragmentPortDetailHistoryTransBindingImpl.mDirtyFlags = -1L;
				fragmentPortDetailHistoryTransBindingImpl.recyclerView.setTag(null);
				((LinearLayout) bindings[0]).setTag(null);
				fragmentPortDetailHistoryTransBindingImpl.secondRecyclerView.setTag(null);
				fragmentPortDetailHistoryTransBindingImpl.textView.setTag(null);
				fragmentPortDetailHistoryTransBindingImpl.setRootTag(view);
				fragmentPortDetailHistoryTransBindingImpl.invalidateAll();
				return fragmentPortDetailHistoryTransBindingImpl;
			}
			throw new IllegalArgumentException(str30 + obj);
		}
		case 131: {
			if ("layout/fragment_portfolio_center_0".equals(obj)) {
				return new FragmentPortfolioCenterBindingImpl(dataBindingComponent, view);
			}
			String str31 = "The tag for fragment_portfolio_center is invalid. Received: ";
			throw new IllegalArgumentException(str31 + obj);
		}
		case 132: {
			if ("layout/fragment_portfolio_copied_0".equals(obj)) {
				return new FragmentPortfolioCopiedBindingImpl(dataBindingComponent, view);
			}
			String str32 = "The tag for fragment_portfolio_copied is invalid. Received: ";
			throw new IllegalArgumentException(str32 + obj);
		}
		case 133: {
			String str33 = "The tag for fragment_portfolio_income is invalid. Received: ";
			if ("layout/fragment_portfolio_income_0".equals(obj)) {
				Object viewsWithIds = FragmentPortfolioIncomeBindingImpl.sViewsWithIds;
				// Nine slots: 0 is the refresh layout and also the root, 1 to 3 the item views, 4
				// and 5 the text views, 6 the refresh header, 7 a divider read as a plain View and
				// 8 the list.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null,
						FragmentPortfolioIncomeBindingImpl.sViewsWithIds);
				RecyclerView recyclerView16 = (RecyclerView) bindings[8];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				CopyTopAndDownItemView secondItem = (CopyTopAndDownItemView) bindings[2];
				CopyTopAndDownItemView firstItem = (CopyTopAndDownItemView) bindings[1];
				CopyTopAndDownItemView thirdItem = (CopyTopAndDownItemView) bindings[3];
				CustomTextView secondText = (CustomTextView) bindings[5];
				CustomTextView firstText = (CustomTextView) bindings[4];
				View lineView = (View) bindings[7];
				FragmentPortfolioIncomeBindingImpl fragmentPortfolioIncomeBindingImpl = new FragmentPortfolioIncomeBindingImpl(
						dataBindingComponent, view, recyclerView16, refreshLayout, secondItem, firstItem, thirdItem,
						secondText, firstText);
				fragmentPortfolioIncomeBindingImpl.mDirtyFlags = -1L;
				fragmentPortfolioIncomeBindingImpl.refreshLayout.setTag(null);
				// The header slot can be null. When it is filled, it must be an
				// AnimatedRefreshHeader, or the cast throws.
				Object header = bindings[6];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentPortfolioIncomeBindingImpl.secondItem.setTag(null);
				fragmentPortfolioIncomeBindingImpl.firstItem.setTag(null);
				fragmentPortfolioIncomeBindingImpl.thirdItem.setTag(null);
				fragmentPortfolioIncomeBindingImpl.secondText.setTag(null);
				fragmentPortfolioIncomeBindingImpl.firstText.setTag(null);
				fragmentPortfolioIncomeBindingImpl.setRootTag(view);
				fragmentPortfolioIncomeBindingImpl.invalidateAll();
				return fragmentPortfolioIncomeBindingImpl;
			}
			throw new IllegalArgumentException(str33 + obj);
		}
		case 134: {
			if ("layout/fragment_portfolio_manage_cur_0".equals(obj)) {
				return new FragmentPortfolioManageCurBindingImpl(dataBindingComponent, view);
			}
			String str34 = "The tag for fragment_portfolio_manage_cur is invalid. Received: ";
			throw new IllegalArgumentException(str34 + obj);
		}
		case 135: {
			if ("layout/fragment_portfolio_manage_his_0".equals(obj)) {
				return new FragmentPortfolioManageHisBindingImpl(dataBindingComponent, view);
			}
			String str35 = "The tag for fragment_portfolio_manage_his is invalid. Received: ";
			throw new IllegalArgumentException(str35 + obj);
		}
		case 136: {
			String str36 = "The tag for fragment_portfolio_management is invalid. Received: ";
			if ("layout/fragment_portfolio_management_0".equals(obj)) {
				Object viewsWithIds = FragmentPortfolioManagementBindingImpl.sViewsWithIds;
				// Five slots: 0 is the refresh layout and root, 1 an image, 2 the pager, 3 the
				// refresh header and 4 the indicator.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
						FragmentPortfolioManagementBindingImpl.sViewsWithIds);
				ImageView iv6 = (ImageView) bindings[1];
				MagicIndicator indicator = (MagicIndicator) bindings[4];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				ViewPager2 viewPager = (ViewPager2) bindings[2];
				FragmentPortfolioManagementBindingImpl fragmentPortfolioManagementBindingImpl = new FragmentPortfolioManagementBindingImpl(
						dataBindingComponent, view, iv6, indicator, refreshLayout, viewPager);
				fragmentPortfolioManagementBindingImpl.mDirtyFlags = -1L;
				fragmentPortfolioManagementBindingImpl.imageView.setTag(null);
				Object header = bindings[3];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentPortfolioManagementBindingImpl.refreshLayout.setTag(null);
				fragmentPortfolioManagementBindingImpl.viewPager.setTag(null);
				fragmentPortfolioManagementBindingImpl.setRootTag(view);
				fragmentPortfolioManagementBindingImpl.invalidateAll();
				return fragmentPortfolioManagementBindingImpl;
			}
			throw new IllegalArgumentException(str36 + obj);
		}
		case 137: {
			String str37 = "The tag for fragment_rewards is invalid. Received: ";
			if ("layout/fragment_rewards_0".equals(obj)) {
				Object viewsWithIds = FragmentRewardsBindingImpl.sViewsWithIds;
				// Three slots: 0 is the refresh layout and root, 1 the refresh header and 2 the
				// list. The next six list screens use the same arrangement.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentRewardsBindingImpl.sViewsWithIds);
				RecyclerView recyclerView17 = (RecyclerView) bindings[2];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				FragmentRewardsBindingImpl fragmentRewardsBindingImpl = new FragmentRewardsBindingImpl(view,
						dataBindingComponent, recyclerView17, refreshLayout);
				fragmentRewardsBindingImpl.mDirtyFlags = -1L;
				Object header = bindings[1];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentRewardsBindingImpl.refreshLayout.setTag(null);
				fragmentRewardsBindingImpl.setRootTag(view);
				fragmentRewardsBindingImpl.invalidateAll();
				return fragmentRewardsBindingImpl;
			}
			throw new IllegalArgumentException(str37 + obj);
		}
		case 138: {
			String str38 = "The tag for fragment_rewards_by_action is invalid. Received: ";
			if ("layout/fragment_rewards_by_action_0".equals(obj)) {
				Object viewsWithIds = FragmentRewardsByActionBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentRewardsByActionBindingImpl.sViewsWithIds);
				MagicIndicator indicator = (MagicIndicator) bindings[1];
				ViewPager2 viewPager = (ViewPager2) bindings[2];
				FragmentRewardsByActionBindingImpl fragmentRewardsByActionBindingImpl = new FragmentRewardsByActionBindingImpl(
						view, dataBindingComponent, viewPager, indicator);
				fragmentRewardsByActionBindingImpl.mDirtyFlags = -1L;
				((LinearLayout) bindings[0]).setTag(null);
				fragmentRewardsByActionBindingImpl.setRootTag(view);
				fragmentRewardsByActionBindingImpl.invalidateAll();
				return fragmentRewardsByActionBindingImpl;
			}
			throw new IllegalArgumentException(str38 + obj);
		}
		case 139: {
			String str39 = "The tag for fragment_spot_child is invalid. Received: ";
			if ("layout/fragment_spot_child_0".equals(obj)) {
				Object viewsWithIds = FragmentSpotChildBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentSpotChildBindingImpl.sViewsWithIds);
				ViewPager2 viewPager = (ViewPager2) bindings[2];
				MagicIndicator indicator = (MagicIndicator) bindings[1];
				FragmentSpotChildBindingImpl fragmentSpotChildBindingImpl = new FragmentSpotChildBindingImpl(view,
						dataBindingComponent, viewPager, indicator);
				fragmentSpotChildBindingImpl.mDirtyFlags = -1L;
				((PagerContainerWrapper) bindings[0]).setTag(null);
				fragmentSpotChildBindingImpl.setRootTag(view);
				fragmentSpotChildBindingImpl.invalidateAll();
				return fragmentSpotChildBindingImpl;
			}
			throw new IllegalArgumentException(str39 + obj);
		}
		case 140: {
			String str40 = "The tag for fragment_stu_copy_detail_current is invalid. Received: ";
			if ("layout/fragment_stu_copy_detail_current_0".equals(obj)) {
				Object viewsWithIds = FragmentStuCopyDetailCurrentBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentStuCopyDetailCurrentBindingImpl.sViewsWithIds);
				RecyclerView recyclerView18 = (RecyclerView) bindings[2];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				FragmentStuCopyDetailCurrentBindingImpl fragmentStuCopyDetailCurrentBindingImpl = new FragmentStuCopyDetailCurrentBindingImpl(
						view, dataBindingComponent, recyclerView18, refreshLayout);
				fragmentStuCopyDetailCurrentBindingImpl.mDirtyFlags = -1L;
				Object header = bindings[1];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentStuCopyDetailCurrentBindingImpl.refreshLayout.setTag(null);
				fragmentStuCopyDetailCurrentBindingImpl.setRootTag(view);
				fragmentStuCopyDetailCurrentBindingImpl.invalidateAll();
				return fragmentStuCopyDetailCurrentBindingImpl;
			}
			throw new IllegalArgumentException(str40 + obj);
		}
		case 141: {
			String str41 = "The tag for fragment_stu_copy_detail_his is invalid. Received: ";
			if ("layout/fragment_stu_copy_detail_his_0".equals(obj)) {
				Object viewsWithIds = FragmentStuCopyDetailHisBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentStuCopyDetailHisBindingImpl.sViewsWithIds);
				RecyclerView recyclerView19 = (RecyclerView) bindings[2];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				FragmentStuCopyDetailHisBindingImpl fragmentStuCopyDetailHisBindingImpl = new FragmentStuCopyDetailHisBindingImpl(
						view, dataBindingComponent, recyclerView19, refreshLayout);
				fragmentStuCopyDetailHisBindingImpl.mDirtyFlags = -1L;
				Object header = bindings[1];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentStuCopyDetailHisBindingImpl.refreshLayout.setTag(null);
				fragmentStuCopyDetailHisBindingImpl.setRootTag(view);
				fragmentStuCopyDetailHisBindingImpl.invalidateAll();
				return fragmentStuCopyDetailHisBindingImpl;
			}
			throw new IllegalArgumentException(str41 + obj);
		}
		case 142: {
			String str42 = "The tag for fragment_stu_copy_detail_proshare is invalid. Received: ";
			if ("layout/fragment_stu_copy_detail_proshare_0".equals(obj)) {
				Object viewsWithIds = FragmentStuCopyDetailProshareBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentStuCopyDetailProshareBindingImpl.sViewsWithIds);
				RecyclerView recyclerView20 = (RecyclerView) bindings[2];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				FragmentStuCopyDetailProshareBindingImpl fragmentStuCopyDetailProshareBindingImpl = new FragmentStuCopyDetailProshareBindingImpl(
						view, dataBindingComponent, recyclerView20, refreshLayout);
				fragmentStuCopyDetailProshareBindingImpl.mDirtyFlags = -1L;
				Object header = bindings[1];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentStuCopyDetailProshareBindingImpl.refreshLayout.setTag(null);
				fragmentStuCopyDetailProshareBindingImpl.setRootTag(view);
				fragmentStuCopyDetailProshareBindingImpl.invalidateAll();
				return fragmentStuCopyDetailProshareBindingImpl;
			}
			throw new IllegalArgumentException(str42 + obj);
		}
		case 143: {
			String str43 = "The tag for fragment_stu_cs_closed_his is invalid. Received: ";
			if ("layout/fragment_stu_cs_closed_his_0".equals(obj)) {
				return new FragmentStuCsClosedHisBindingImpl(dataBindingComponent, view);
			}
			throw new IllegalArgumentException(str43 + obj);
		}
		case 144: {
			String str44 = "The tag for fragment_stu_cs_copied_his is invalid. Received: ";
			if ("layout/fragment_stu_cs_copied_his_0".equals(obj)) {
				Object viewsWithIds = FragmentStuCsCopiedHisBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentStuCsCopiedHisBindingImpl.sViewsWithIds);
				RecyclerView recyclerView21 = (RecyclerView) bindings[2];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				FragmentStuCsCopiedHisBindingImpl fragmentStuCsCopiedHisBindingImpl = new FragmentStuCsCopiedHisBindingImpl(
						view, dataBindingComponent, recyclerView21, refreshLayout);
				fragmentStuCsCopiedHisBindingImpl.mDirtyFlags = -1L;
				Object header = bindings[1];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentStuCsCopiedHisBindingImpl.refreshLayout.setTag(null);
				fragmentStuCsCopiedHisBindingImpl.setRootTag(view);
				fragmentStuCsCopiedHisBindingImpl.invalidateAll();
				return fragmentStuCsCopiedHisBindingImpl;
			}
			throw new IllegalArgumentException(str44 + obj);
		}
		case 145: {
			String str45 = "The tag for fragment_stu_cs_order_his is invalid. Received: ";
			if ("layout/fragment_stu_cs_order_his_0".equals(obj)) {
				Object viewsWithIds = FragmentStuCsOrderHisBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentStuCsOrderHisBindingImpl.sViewsWithIds);
				RecyclerView recyclerView22 = (RecyclerView) bindings[2];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				FragmentStuCsOrderHisBindingImpl fragmentStuCsOrderHisBindingImpl = new FragmentStuCsOrderHisBindingImpl(
						view, dataBindingComponent, recyclerView22, refreshLayout);
				fragmentStuCsOrderHisBindingImpl.mDirtyFlags = -1L;
				Object header = bindings[1];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentStuCsOrderHisBindingImpl.refreshLayout.setTag(null);
				fragmentStuCsOrderHisBindingImpl.setRootTag(view);
				fragmentStuCsOrderHisBindingImpl.invalidateAll();
				return fragmentStuCsOrderHisBindingImpl;
			}
			throw new IllegalArgumentException(str45 + obj);
		}
		case 146: {
			String str46 = "The tag for fragment_stu_cs_trade_his is invalid. Received: ";
			if ("layout/fragment_stu_cs_trade_his_0".equals(obj)) {
				Object viewsWithIds = FragmentStuCsTradeHisBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentStuCsTradeHisBindingImpl.sViewsWithIds);
				RecyclerView recyclerView23 = (RecyclerView) bindings[2];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				FragmentStuCsTradeHisBindingImpl fragmentStuCsTradeHisBindingImpl = new FragmentStuCsTradeHisBindingImpl(
						view, dataBindingComponent, recyclerView23, refreshLayout);
				fragmentStuCsTradeHisBindingImpl.mDirtyFlags = -1L;
				Object header = bindings[1];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentStuCsTradeHisBindingImpl.refreshLayout.setTag(null);
				fragmentStuCsTradeHisBindingImpl.setRootTag(view);
				fragmentStuCsTradeHisBindingImpl.invalidateAll();
				return fragmentStuCsTradeHisBindingImpl;
			}
			throw new IllegalArgumentException(str46 + obj);
		}
		case 147: {
			if ("layout/fragment_sub_transfer_0".equals(obj)) {
				return new FragmentSubTransferBindingImpl(dataBindingComponent, view);
			}
			String str47 = "The tag for fragment_sub_transfer is invalid. Received: ";
			throw new IllegalArgumentException(str47 + obj);
		}
		case 148: {
			String str48 = "The tag for fragment_tea_close is invalid. Received: ";
			if ("layout/fragment_tea_close_0".equals(obj)) {
				Object viewsWithIds = FragmentTeaCloseBindingImpl.sViewsWithIds;
				// Two slots: 0 is the root LinearLayout and 1 the list.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
						FragmentTeaCloseBindingImpl.sViewsWithIds);
				RecyclerView recyclerView24 = (RecyclerView) bindings[1];
				FragmentTeaCloseBindingImpl fragmentTeaCloseBindingImpl = new FragmentTeaCloseBindingImpl(dataBindingComponent,
						view, recyclerView24);
				fragmentTeaCloseBindingImpl.mDirtyFlags = -1L;
				((LinearLayout) bindings[0]).setTag(null);
				fragmentTeaCloseBindingImpl.setRootTag(view);
				fragmentTeaCloseBindingImpl.invalidateAll();
				return fragmentTeaCloseBindingImpl;
			}
			throw new IllegalArgumentException(str48 + obj);
		}
		case 149: {
			String str49 = "The tag for fragment_tea_ongoing is invalid. Received: ";
			if ("layout/fragment_tea_ongoing_0".equals(obj)) {
				Object viewsWithIds = FragmentTeaOngoingBindingImpl.sViewsWithIds;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
						FragmentTeaOngoingBindingImpl.sViewsWithIds);
				RecyclerView recyclerView25 = (RecyclerView) bindings[1];
				FragmentTeaOngoingBindingImpl fragmentTeaOngoingBindingImpl = new FragmentTeaOngoingBindingImpl(dataBindingComponent,
						view, recyclerView25);
				fragmentTeaOngoingBindingImpl.mDirtyFlags = -1L;
				((LinearLayout) bindings[0]).setTag(null);
				fragmentTeaOngoingBindingImpl.setRootTag(view);
				fragmentTeaOngoingBindingImpl.invalidateAll();
				return fragmentTeaOngoingBindingImpl;
			}
			throw new IllegalArgumentException(str49 + obj);
		}
		case 150: {
			String str50 = "The tag for fragment_tea_open is invalid. Received: ";
			if ("layout/fragment_tea_open_0".equals(obj)) {
				Object viewsWithIds = FragmentTeaOpenBindingImpl.sViewsWithIds;
				// Seven slots: 0 is the root, 1 the profit RadioGroup, 2 to 5 its radio buttons
				// and 6 the list.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
						FragmentTeaOpenBindingImpl.sViewsWithIds);
				RecyclerView recyclerView26 = (RecyclerView) bindings[6];
				RadioButton rbFloat = (RadioButton) bindings[3];
				RadioButton rbProfit2 = (RadioButton) bindings[2];
				RadioGroup rgProfit = (RadioGroup) bindings[1];
				RadioButton rbTriggerPrice = (RadioButton) bindings[4];
				RadioButton rbTwoWay = (RadioButton) bindings[5];
				FragmentTeaOpenBindingImpl fragmentTeaOpenBindingImpl = new FragmentTeaOpenBindingImpl(dataBindingComponent,
						view, recyclerView26, rgProfit);
				fragmentTeaOpenBindingImpl.mDirtyFlags = -1L;
				((LinearLayout) bindings[0]).setTag(null);
				fragmentTeaOpenBindingImpl.rgProfit.setTag(null);
				fragmentTeaOpenBindingImpl.setRootTag(view);
				fragmentTeaOpenBindingImpl.invalidateAll();
				return fragmentTeaOpenBindingImpl;
			}
			throw new IllegalArgumentException(str50 + obj);
		}
		// An id not listed above is outside this method's range, and null is returned rather than
		// an exception.
		default:
			return null;
		}
	}

}

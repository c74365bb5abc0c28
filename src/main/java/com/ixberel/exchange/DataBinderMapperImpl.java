package com.ixberel.exchange;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.ixberel.exchange.baseui.maxheightview.MaxHeightLinearLayout;
import com.ixberel.exchange.databinding.ActPromotionBindingImpl;
import com.ixberel.exchange.databinding.ActSearchArbitrageBindingImpl;
import com.ixberel.exchange.databinding.ActSearchMarketBindingImpl;
import com.ixberel.exchange.databinding.ActivityAboutUsBindingImpl;
import com.ixberel.exchange.databinding.ActivityAddressAddBindingImpl;
import com.ixberel.exchange.databinding.ActivityAddressEditBindingImpl;
import com.ixberel.exchange.databinding.ActivityAddressManagentBindingImpl;
import com.ixberel.exchange.databinding.ActivityAdjustHistoryBindingImpl;
import com.ixberel.exchange.databinding.ActivityAllFeaturesBindingImpl;
import com.ixberel.exchange.databinding.ActivityAntiCodeCreateBindingImpl;
import com.ixberel.exchange.databinding.ActivityAntiCodeMainBindingImpl;
import com.ixberel.exchange.databinding.ActivityAntiCodeUpdateBindingImpl;
import com.ixberel.exchange.databinding.ActivityAppLockSetMainBindingImpl;
import com.ixberel.exchange.databinding.ActivityAppLockVerifyBindingImpl;
import com.ixberel.exchange.databinding.ActivityAssetApplyVerifyBindingImpl;
import com.ixberel.exchange.databinding.ActivityAssetBillBindingImpl;
import com.ixberel.exchange.databinding.ActivityAssetDepositBindingImpl;
import com.ixberel.exchange.databinding.ActivityBecomeLeaderBindingImpl;
import com.ixberel.exchange.databinding.ActivityCaptureBindingImpl;
import com.ixberel.exchange.databinding.ActivityColorPrefrenceBindingImpl;
import com.ixberel.exchange.databinding.ActivityConvertBillsBindingImpl;
import com.ixberel.exchange.databinding.ActivityConvertMainBindingImpl;
import com.ixberel.exchange.databinding.ActivityConvertSuccessBindingImpl;
import com.ixberel.exchange.databinding.ActivityCopyTransferBindingImpl;
import com.ixberel.exchange.databinding.ActivityDemoBindingImpl;
import com.ixberel.exchange.databinding.ActivityDepositAddressManagentBindingImpl;
import com.ixberel.exchange.databinding.ActivityDepositRecordDetailsBindingImpl;
import com.ixberel.exchange.databinding.ActivityFloatMarketBindingImpl;
import com.ixberel.exchange.databinding.ActivityHeatMapBindingImpl;
import com.ixberel.exchange.databinding.ActivityInternalAddAddressBindingImpl;
import com.ixberel.exchange.databinding.ActivityKolUserDetailBindingImpl;
import com.ixberel.exchange.databinding.ActivityKycBaseinfoStepOneBindingImpl;
import com.ixberel.exchange.databinding.ActivityKycStatusBindingImpl;
import com.ixberel.exchange.databinding.ActivityKycStepTwoBindingImpl;
import com.ixberel.exchange.databinding.ActivityKycUploadVideoBindingImpl;
import com.ixberel.exchange.databinding.ActivityLanguageBindingImpl;
import com.ixberel.exchange.databinding.ActivityMainBindingImpl;
import com.ixberel.exchange.databinding.ActivityMyCommunityBindingImpl;
import com.ixberel.exchange.databinding.ActivityMyInviteCodeListBindingImpl;
import com.ixberel.exchange.databinding.ActivityMyNotificationBindingImpl;
import com.ixberel.exchange.databinding.ActivityMyNotificationDetailBindingImpl;
import com.ixberel.exchange.databinding.ActivityNoticeSetBindingImpl;
import com.ixberel.exchange.databinding.ActivityOtpOneBindingImpl;
import com.ixberel.exchange.databinding.ActivityOtpTwoBindingImpl;
import com.ixberel.exchange.databinding.ActivityPartnerAddNewBindingImpl;
import com.ixberel.exchange.databinding.ActivityPartnerCommissionSecondBindingImpl;
import com.ixberel.exchange.databinding.ActivityPartnerMainNewBindingImpl;
import com.ixberel.exchange.databinding.ActivityPartnerSecondBindingImpl;
import com.ixberel.exchange.databinding.ActivityPasskeyMainBindingImpl;
import com.ixberel.exchange.databinding.ActivityPatternpsdBindingImpl;
import com.ixberel.exchange.databinding.FragmentTeaOrderHistoryBindingImpl;
import com.ixberel.exchange.databinding.FragmentTeaPortfolioHistoryBindingImpl;
import com.ixberel.exchange.databinding.FragmentTeaTradeHistoryBindingImpl;
import com.ixberel.exchange.databinding.FragmentTradePerpetualBindingImpl;
import com.ixberel.exchange.databinding.FragmentTradePerpetualBindingW580dpImpl;
import com.ixberel.exchange.databinding.FragmentTradeSpotBindingImpl;
import com.ixberel.exchange.databinding.FragmentTradeSpotBindingW580dpImpl;
import com.ixberel.exchange.databinding.FragmentUserOrderHistoryBindingImpl;
import com.ixberel.exchange.databinding.FragmentUserPerpOrderHistoryBindingImpl;
import com.ixberel.exchange.databinding.FragmentWithdrawMainBindingImpl;
import com.ixberel.exchange.databinding.FragmentWithdrawSelfBindingImpl;
import com.ixberel.exchange.databinding.FrgArbitrageBindingImpl;
import com.ixberel.exchange.databinding.FrgArbitrageListBindingImpl;
import com.ixberel.exchange.databinding.FrgMarketChildrenBindingImpl;
import com.ixberel.exchange.databinding.FrgOpportunityBindingImpl;
import com.ixberel.exchange.databinding.IncludeKolHeadOperateBindingImpl;
import com.ixberel.exchange.databinding.ItemPriceWarnBindingImpl;
import com.ixberel.exchange.databinding.KolInputSelectEmailBindingImpl;
import com.ixberel.exchange.databinding.KolInputSelectUidBindingImpl;
import com.ixberel.exchange.databinding.PopActivationCodeNewBindingImpl;
import com.ixberel.exchange.databinding.PopActivationCodePhoneBindingImpl;
import com.ixberel.exchange.databinding.PopInternalAddAddressBindingImpl;
import com.ixberel.exchange.databinding.PopSearchCoinBottomNewBindingImpl;
import com.ixberel.exchange.databinding.PopSendcodeTfaLoginBindingImpl;
import com.ixberel.exchange.databinding.PopUpdateAppBindingImpl;
import com.ixberel.exchange.databinding.PopVerifyNewBindingImpl;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBindingImpl;
import com.ixberel.exchange.databinding.PopWithdrawInputNameBindingImpl;
import com.ixberel.exchange.databinding.RefreshHeaderBinding;
import com.ixberel.exchange.databinding.TopDateChooseBindingImpl;
import com.ixberel.exchange.databinding.ViewBounusAcivityBindingImpl;
import com.ixberel.exchange.databinding.ViewItemEdittexNewBindingImpl;
import com.ixberel.exchange.databinding.ViewItemEdittextWithAcurrencyNewBindingImpl;
import com.ixberel.exchange.databinding.WidthdrawTransferSuccessDetailBindingImpl;
import com.ixberel.exchange.databinding.WithdrawSuccessBindingImpl;
import com.ixberel.exchange.future.widget.TreeMapView;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.VersionSliderControl;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.widget.FearGreedView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Resolves a layout resource id and its inflated root view to the matching binding class. Each
 * root must carry a tag of the form "layout/<name>_0", or "layout-w580dp/<name>_0" for the wide
 * variant. The tag, not the id alone, picks the implementation class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * dispatcher treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTPROMOTION = 1;

  private static final int LAYOUT_ACTSEARCHARBITRAGE = 2;

  private static final int LAYOUT_ACTSEARCHMARKET = 3;

  private static final int LAYOUT_ACTIVITYABOUTUS = 4;

  private static final int LAYOUT_ACTIVITYADDRESSADD = 5;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 6;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGENT = 7;

  private static final int LAYOUT_ACTIVITYADJUSTHISTORY = 8;

  private static final int LAYOUT_ACTIVITYALLFEATURES = 9;

  private static final int LAYOUT_ACTIVITYANTICODECREATE = 10;

  private static final int LAYOUT_ACTIVITYANTICODEMAIN = 11;

  private static final int LAYOUT_ACTIVITYANTICODEUPDATE = 12;

  private static final int LAYOUT_ACTIVITYAPPLOCKSETMAIN = 13;

  private static final int LAYOUT_ACTIVITYAPPLOCKVERIFY = 14;

  private static final int LAYOUT_ACTIVITYASSETAPPLYVERIFY = 15;

  private static final int LAYOUT_ACTIVITYASSETBILL = 16;

  private static final int LAYOUT_ACTIVITYASSETDEPOSIT = 17;

  private static final int LAYOUT_ACTIVITYBECOMELEADER = 18;

  private static final int LAYOUT_ACTIVITYCAPTURE = 19;

  private static final int LAYOUT_ACTIVITYCOLORPREFRENCE = 20;

  private static final int LAYOUT_ACTIVITYCONVERTBILLS = 21;

  private static final int LAYOUT_ACTIVITYCONVERTMAIN = 22;

  private static final int LAYOUT_ACTIVITYCONVERTSUCCESS = 23;

  private static final int LAYOUT_ACTIVITYCOPYTRANSFER = 24;

  private static final int LAYOUT_ACTIVITYDEMO = 25;

  private static final int LAYOUT_ACTIVITYDEPOSITADDRESSMANAGENT = 26;

  private static final int LAYOUT_ACTIVITYDEPOSITRECORDDETAILS = 27;

  private static final int LAYOUT_ACTIVITYFLOATMARKET = 28;

  private static final int LAYOUT_ACTIVITYHEATMAP = 29;

  private static final int LAYOUT_ACTIVITYINTERNALADDADDRESS = 30;

  private static final int LAYOUT_ACTIVITYKOLUSERDETAIL = 31;

  private static final int LAYOUT_ACTIVITYKYCBASEINFOSTEPONE = 32;

  private static final int LAYOUT_ACTIVITYKYCSTATUS = 33;

  private static final int LAYOUT_ACTIVITYKYCSTEPTWO = 34;

  private static final int LAYOUT_ACTIVITYKYCUPLOADVIDEO = 35;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 36;

  private static final int LAYOUT_ACTIVITYMAIN = 37;

  private static final int LAYOUT_ACTIVITYMYCOMMUNITY = 38;

  private static final int LAYOUT_ACTIVITYMYINVITECODELIST = 39;

  private static final int LAYOUT_ACTIVITYMYNOTIFICATION = 40;

  private static final int LAYOUT_ACTIVITYMYNOTIFICATIONDETAIL = 41;

  private static final int LAYOUT_ACTIVITYNOTICESET = 42;

  private static final int LAYOUT_ACTIVITYOTPONE = 43;

  private static final int LAYOUT_ACTIVITYOTPTWO = 44;

  private static final int LAYOUT_ACTIVITYPARTNERADDNEW = 45;

  private static final int LAYOUT_ACTIVITYPARTNERCOMMISSIONSECOND = 46;

  private static final int LAYOUT_ACTIVITYPARTNERMAINNEW = 47;

  private static final int LAYOUT_ACTIVITYPARTNERSECOND = 48;

  private static final int LAYOUT_ACTIVITYPASSKEYMAIN = 49;

  private static final int LAYOUT_ACTIVITYPATTERNPSD = 50;

  /**
   * Numbering jumps from 50 to 151. Ids 51 to 150 fall into blocks 1 and 2 and are built by the
   * helper methods, so only ids 1 to 50 and 151 to 182 need constants and cases here.
   */
  private static final int LAYOUT_FRAGMENTTEAORDERHISTORY = 151;

  private static final int LAYOUT_FRAGMENTTEAPORTFOLIOHISTORY = 152;

  private static final int LAYOUT_FRAGMENTTEATRADEHISTORY = 153;

  private static final int LAYOUT_FRAGMENTTRADEPERPETUAL = 154;

  private static final int LAYOUT_FRAGMENTTRADESPOT = 155;

  private static final int LAYOUT_FRAGMENTUSERORDERHISTORY = 156;

  private static final int LAYOUT_FRAGMENTUSERPERPORDERHISTORY = 157;

  private static final int LAYOUT_FRAGMENTWITHDRAWMAIN = 158;

  private static final int LAYOUT_FRAGMENTWITHDRAWSELF = 159;

  private static final int LAYOUT_FRGARBITRAGE = 160;

  private static final int LAYOUT_FRGARBITRAGELIST = 161;

  private static final int LAYOUT_FRGMARKETCHILDREN = 162;

  private static final int LAYOUT_FRGOPPORTUNITY = 163;

  private static final int LAYOUT_INCLUDEKOLHEADOPERATE = 164;

  private static final int LAYOUT_ITEMPRICEWARN = 165;

  private static final int LAYOUT_KOLINPUTSELECTEMAIL = 166;

  private static final int LAYOUT_KOLINPUTSELECTUID = 167;

  private static final int LAYOUT_POPACTIVATIONCODENEW = 168;

  private static final int LAYOUT_POPACTIVATIONCODEPHONE = 169;

  private static final int LAYOUT_POPINTERNALADDADDRESS = 170;

  private static final int LAYOUT_POPSEARCHCOINBOTTOMNEW = 171;

  private static final int LAYOUT_POPSENDCODETFALOGIN = 172;

  private static final int LAYOUT_POPUPDATEAPP = 173;

  private static final int LAYOUT_POPVERIFYNEW = 174;

  private static final int LAYOUT_POPVERIFYTHREECODE = 175;

  private static final int LAYOUT_POPWITHDRAWINPUTNAME = 176;

  private static final int LAYOUT_TOPDATECHOOSE = 177;

  private static final int LAYOUT_VIEWBOUNUSACIVITY = 178;

  private static final int LAYOUT_VIEWITEMEDITTEXNEW = 179;

  private static final int LAYOUT_VIEWITEMEDITTEXTWITHACURRENCYNEW = 180;

  private static final int LAYOUT_WIDTHDRAWTRANSFERSUCCESSDETAIL = 181;

  private static final int LAYOUT_WITHDRAWSUCCESS = 182;

  /**
   * Keys are layout resource ids and values are the local LAYOUT_ constants above. The initial
   * capacity of 182 equals the highest local id. The map is public and mutable, so any entry added
   * to it changes which ids getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(182);

  /**
   * Builds the binding for a single root view. It returns null when the layout id has no entry in
   * the lookup. It throws RuntimeException when the root has no tag, and IllegalArgumentException
   * when the tag does not name an expected variant of the layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id has no entry. The method then skips every check and
    // returns null, even for a view with no tag.
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked before dispatch, so a missing tag fails the same way here
      // and in both helpers.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids come in blocks of 50; ids 51 to 150 are resolved by the helper lookups.
      int block = (localizedLayoutId - 1) / 50;
      // Worked values for block = (id - 1) / 50: id 50 gives 0, id 51 gives 1, id 100 gives 1, id
      // 101 gives 2, id 150 gives 2, and id 151 gives 3. Blocks 0 and 3 both fall through to the
      // switch below.
      if (block == 1) {
        return createBindingForTag(component, view, localizedLayoutId, tag);
      }
      // The helpers receive a tag that is already known to be non-null, so they only need to
      // compare it.
      if (block == 2) {
        return createBindingForTag2(component, view, localizedLayoutId, tag);
      }
      // Only ids 1 to 50 and 151 to 182 reach this switch. Any other id that passed the lookup
      // matches no case and ends at the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTPROMOTION: {
          // The literal goes first in equals, and the tag is already known non-null. A tag from
          // another layout or variant falls through to the exception below, whose message includes
          // the tag it received.
          if ("layout/act_promotion_0".equals(tag)) {
            return new ActPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHARBITRAGE: {
          if ("layout/act_search_arbitrage_0".equals(tag)) {
            return new ActSearchArbitrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_arbitrage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHMARKET: {
          if ("layout/act_search_market_0".equals(tag)) {
            return new ActSearchMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSADD: {
          if ("layout/activity_address_add_0".equals(tag)) {
            return new ActivityAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          if ("layout/activity_address_edit_0".equals(tag)) {
            return new ActivityAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMANAGENT: {
          if ("layout/activity_address_managent_0".equals(tag)) {
            return new ActivityAddressManagentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_managent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADJUSTHISTORY: {
          if ("layout/activity_adjust_history_0".equals(tag)) {
            return new ActivityAdjustHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adjust_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFEATURES: {
          if ("layout/activity_all_features_0".equals(tag)) {
            return new ActivityAllFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANTICODECREATE: {
          if ("layout/activity_anti_code_create_0".equals(tag)) {
            return new ActivityAntiCodeCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anti_code_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANTICODEMAIN: {
          if ("layout/activity_anti_code_main_0".equals(tag)) {
            return new ActivityAntiCodeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anti_code_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANTICODEUPDATE: {
          if ("layout/activity_anti_code_update_0".equals(tag)) {
            return new ActivityAntiCodeUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anti_code_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLOCKSETMAIN: {
          if ("layout/activity_app_lock_set_main_0".equals(tag)) {
            return new ActivityAppLockSetMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_lock_set_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLOCKVERIFY: {
          if ("layout/activity_app_lock_verify_0".equals(tag)) {
            return new ActivityAppLockVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_lock_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETAPPLYVERIFY: {
          if ("layout/activity_asset_apply_verify_0".equals(tag)) {
            return new ActivityAssetApplyVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asset_apply_verify is invalid. Received: " + tag);
        }
        // This binding is assembled here instead of by a two-argument constructor. The steps run
        // in a fixed order: collect the views, construct the binding, mark it dirty, clear the
        // collected tags, bind the include, register on the root, then call x().
        case  LAYOUT_ACTIVITYASSETBILL: {
          if ("layout/activity_asset_bill_0".equals(tag)) {
            Object viewsWithIds = ActivityAssetBillBindingImpl.sViewsWithIds;
            // The count 7 sizes the returned array, so valid indices are 0 to 6. Index 0 is the
            // root, which is why it is cast to the layout's root type, SmartRefreshLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivityAssetBillBindingImpl.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            CustomTextView firstTextView = (CustomTextView) bindings[2];
            CustomTextView secondTextView = (CustomTextView) bindings[4];
            CustomTextView thirdTextView = (CustomTextView) bindings[3];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
            NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
            ActivityAssetBillBindingImpl binding = new ActivityAssetBillBindingImpl(component, view, recyclerView,
                firstTextView, secondTextView, thirdTextView, refreshLayout, navigationBar);
            // -1L has all 64 bits set, so every flag reads as changed and nothing is skipped on
            // the first evaluation.
            binding.mDirtyFlags = -1L;
            // These tags were only needed so mapBindings could find the views. Clearing them
            // leaves each view's plain tag free.
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            // Slot 5 holds the root of an included header layout. A null slot means the include
            // was not found, and the header is then left unbound.
            Object refreshHeader = bindings[5];
            if (refreshHeader != null) {
              // The return value is discarded, so this binding holds no reference to the header
              // binding.
              RefreshHeaderBinding.bind((View) refreshHeader);
            }
            binding.refreshLayout.setTag(null);
            binding.navigationBar.setTag(null);
            // Registers this binding on the root view after every child tag is cleared, so the
            // binding can later be found from the view.
            binding.setRootTag(view);
            // Called last, once the binding is fully wired.
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_asset_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETDEPOSIT: {
          if ("layout/activity_asset_deposit_0".equals(tag)) {
            return new ActivityAssetDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asset_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBECOMELEADER: {
          if ("layout/activity_become_leader_0".equals(tag)) {
            return new ActivityBecomeLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORPREFRENCE: {
          if ("layout/activity_color_prefrence_0".equals(tag)) {
            return new ActivityColorPrefrenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_prefrence is invalid. Received: " + tag);
        }
        // Follows the same assembly order as activity_asset_bill with 7 slots (0 to 6). Here the
        // refresh header sits in slot 4 and the navigation bar in slot 5.
        case  LAYOUT_ACTIVITYCONVERTBILLS: {
          if ("layout/activity_convert_bills_0".equals(tag)) {
            Object viewsWithIds = ActivityConvertBillsBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                ActivityConvertBillsBindingImpl.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            CustomTextView firstTextView = (CustomTextView) bindings[1];
            CustomTextView secondTextView = (CustomTextView) bindings[3];
            CustomTextView thirdTextView = (CustomTextView) bindings[2];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
            NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[5];
            ActivityConvertBillsBindingImpl binding = new ActivityConvertBillsBindingImpl(component, view,
                recyclerView, firstTextView, secondTextView, thirdTextView, refreshLayout);
            binding.mDirtyFlags = -1L;
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            // The slot is null-checked because a missing include leaves it null.
            Object refreshHeader = bindings[4];
            if (refreshHeader != null) {
              RefreshHeaderBinding.bind((View) refreshHeader);
            }
            binding.refreshLayout.setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_convert_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTMAIN: {
          if ("layout/activity_convert_main_0".equals(tag)) {
            return new ActivityConvertMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTSUCCESS: {
          if ("layout/activity_convert_success_0".equals(tag)) {
            return new ActivityConvertSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOPYTRANSFER: {
          if ("layout/activity_copy_transfer_0".equals(tag)) {
            return new ActivityCopyTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copy_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMO: {
          if ("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITADDRESSMANAGENT: {
          if ("layout/activity_deposit_address_managent_0".equals(tag)) {
            return new ActivityDepositAddressManagentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_address_managent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITRECORDDETAILS: {
          if ("layout/activity_deposit_record_details_0".equals(tag)) {
            return new ActivityDepositRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOATMARKET: {
          if ("layout/activity_float_market_0".equals(tag)) {
            return new ActivityFloatMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_float_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEATMAP: {
          if ("layout/activity_heat_map_0".equals(tag)) {
            return new ActivityHeatMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heat_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNALADDADDRESS: {
          if ("layout/activity_internal_add_address_0".equals(tag)) {
            return new ActivityInternalAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internal_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKOLUSERDETAIL: {
          if ("layout/activity_kol_user_detail_0".equals(tag)) {
            return new ActivityKolUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kol_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCBASEINFOSTEPONE: {
          if ("layout/activity_kyc_baseinfo_step_one_0".equals(tag)) {
            return new ActivityKycBaseinfoStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_baseinfo_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCSTATUS: {
          if ("layout/activity_kyc_status_0".equals(tag)) {
            return new ActivityKycStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCSTEPTWO: {
          if ("layout/activity_kyc_step_two_0".equals(tag)) {
            return new ActivityKycStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCUPLOADVIDEO: {
          if ("layout/activity_kyc_upload_video_0".equals(tag)) {
            return new ActivityKycUploadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMMUNITY: {
          if ("layout/activity_my_community_0".equals(tag)) {
            return new ActivityMyCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_community is invalid. Received: " + tag);
        }
        // Five slots (0 to 4): the refresh layout root at 0, the header include at 2, the
        // navigation bar at 3 and the list at 4.
        case  LAYOUT_ACTIVITYMYINVITECODELIST: {
          if ("layout/activity_my_invite_code_list_0".equals(tag)) {
            Object viewsWithIds = ActivityMyInviteCodeListBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ActivityMyInviteCodeListBindingImpl.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            CustomTextView textView = (CustomTextView) bindings[1];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
            NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[3];
            ActivityMyInviteCodeListBindingImpl binding = new ActivityMyInviteCodeListBindingImpl(view,
                component, recyclerView, textView, refreshLayout);
            binding.mDirtyFlags = -1L;
            Object refreshHeader = bindings[2];
            if (refreshHeader != null) {
              RefreshHeaderBinding.bind((View) refreshHeader);
            }
            binding.textView.setTag(null);
            binding.refreshLayout.setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_my_invite_code_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNOTIFICATION: {
          if ("layout/activity_my_notification_0".equals(tag)) {
            return new ActivityMyNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNOTIFICATIONDETAIL: {
          if ("layout/activity_my_notification_detail_0".equals(tag)) {
            return new ActivityMyNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICESET: {
          if ("layout/activity_notice_set_0".equals(tag)) {
            return new ActivityNoticeSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPONE: {
          if ("layout/activity_otp_one_0".equals(tag)) {
            return new ActivityOtpOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPTWO: {
          if ("layout/activity_otp_two_0".equals(tag)) {
            return new ActivityOtpTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERADDNEW: {
          if ("layout/activity_partner_add_new_0".equals(tag)) {
            return new ActivityPartnerAddNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_add_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERCOMMISSIONSECOND: {
          if ("layout/activity_partner_commission_second_0".equals(tag)) {
            return new ActivityPartnerCommissionSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_commission_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERMAINNEW: {
          if ("layout/activity_partner_main_new_0".equals(tag)) {
            return new ActivityPartnerMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERSECOND: {
          if ("layout/activity_partner_second_0".equals(tag)) {
            return new ActivityPartnerSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSKEYMAIN: {
          if ("layout/activity_passkey_main_0".equals(tag)) {
            return new ActivityPasskeyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passkey_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATTERNPSD: {
          if ("layout/activity_patternpsd_0".equals(tag)) {
            return new ActivityPatternpsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patternpsd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAORDERHISTORY: {
          if ("layout/fragment_tea_order_history_0".equals(tag)) {
            return new FragmentTeaOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tea_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAPORTFOLIOHISTORY: {
          if ("layout/fragment_tea_portfolio_history_0".equals(tag)) {
            return new FragmentTeaPortfolioHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tea_portfolio_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEATRADEHISTORY: {
          if ("layout/fragment_tea_trade_history_0".equals(tag)) {
            return new FragmentTeaTradeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tea_trade_history is invalid. Received: " + tag);
        }
        // One layout id has two variants. The tags are compared exactly, so a wide-screen root
        // only ever gets the W580dp class and a default root only the plain class. The order of
        // the two checks does not change the result.
        case  LAYOUT_FRAGMENTTRADEPERPETUAL: {
          if ("layout-w580dp/fragment_trade_perpetual_0".equals(tag)) {
            return new FragmentTradePerpetualBindingW580dpImpl(component, view);
          }
          if ("layout/fragment_trade_perpetual_0".equals(tag)) {
            return new FragmentTradePerpetualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_perpetual is invalid. Received: " + tag);
        }
        // Same two-variant rule as fragment_trade_perpetual. The checks run in the opposite order
        // with the same outcome.
        case  LAYOUT_FRAGMENTTRADESPOT: {
          if ("layout/fragment_trade_spot_0".equals(tag)) {
            return new FragmentTradeSpotBindingImpl(component, view);
          }
          if ("layout-w580dp/fragment_trade_spot_0".equals(tag)) {
            return new FragmentTradeSpotBindingW580dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_spot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERORDERHISTORY: {
          if ("layout/fragment_user_order_history_0".equals(tag)) {
            return new FragmentUserOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPERPORDERHISTORY: {
          if ("layout/fragment_user_perp_order_history_0".equals(tag)) {
            return new FragmentUserPerpOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_perp_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWMAIN: {
          if ("layout/fragment_withdraw_main_0".equals(tag)) {
            return new FragmentWithdrawMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWSELF: {
          if ("layout/fragment_withdraw_self_0".equals(tag)) {
            return new FragmentWithdrawSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_self is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGARBITRAGE: {
          if ("layout/frg_arbitrage_0".equals(tag)) {
            return new FrgArbitrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_arbitrage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGARBITRAGELIST: {
          if ("layout/frg_arbitrage_list_0".equals(tag)) {
            return new FrgArbitrageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_arbitrage_list is invalid. Received: " + tag);
        }
        // Four slots (0 to 3): the refresh layout root at 0, the header include at 1, the
        // indicator at 2 and the pager at 3.
        case  LAYOUT_FRGMARKETCHILDREN: {
          if ("layout/frg_market_children_0".equals(tag)) {
            Object viewsWithIds = FrgMarketChildrenBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FrgMarketChildrenBindingImpl.sViewsWithIds);
            ViewPager2 viewPager = (ViewPager2) bindings[3];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
            MagicIndicator indicator = (MagicIndicator) bindings[2];
            FrgMarketChildrenBindingImpl binding = new FrgMarketChildrenBindingImpl(component, view, viewPager,
                refreshLayout, indicator);
            binding.mDirtyFlags = -1L;
            Object refreshHeader = bindings[1];
            if (refreshHeader != null) {
              RefreshHeaderBinding.bind((View) refreshHeader);
            }
            binding.refreshLayout.setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for frg_market_children is invalid. Received: " + tag);
        }
        // Eight slots (0 to 7). Slot 1 is not passed through a header binding class; it is only
        // cast.
        case  LAYOUT_FRGOPPORTUNITY: {
          if ("layout/frg_opportunity_0".equals(tag)) {
            Object viewsWithIds = FrgOpportunityBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, FrgOpportunityBindingImpl.sViewsWithIds);
            FearGreedView fearGreedView = (FearGreedView) bindings[2];
            TextView text3 = (TextView) bindings[3];
            TextView text4 = (TextView) bindings[4];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
            TreeMapView treeMapView = (TreeMapView) bindings[5];
            TextView text6 = (TextView) bindings[6];
            TextView text7 = (TextView) bindings[7];
            FrgOpportunityBindingImpl binding = new FrgOpportunityBindingImpl(component, view, fearGreedView,
                text4, refreshLayout, treeMapView);
            binding.mDirtyFlags = -1L;
            Object refreshHeader = bindings[1];
            if (refreshHeader != null) {
              View headerView = (View) refreshHeader;
              if (headerView == null) {
                throw new NullPointerException("rootView");
              }
              // If slot 1 holds a view of any other type, this cast throws ClassCastException.
              AnimatedRefreshHeader header = (AnimatedRefreshHeader) headerView;
            }
            binding.refreshLayout.setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for frg_opportunity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKOLHEADOPERATE: {
          if ("layout/include_kol_head_operate_0".equals(tag)) {
            return new IncludeKolHeadOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_kol_head_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEWARN: {
          if ("layout/item_price_warn_0".equals(tag)) {
            return new ItemPriceWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_KOLINPUTSELECTEMAIL: {
          if ("layout/kol_input_select_email_0".equals(tag)) {
            return new KolInputSelectEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kol_input_select_email is invalid. Received: " + tag);
        }
        case  LAYOUT_KOLINPUTSELECTUID: {
          if ("layout/kol_input_select_uid_0".equals(tag)) {
            return new KolInputSelectUidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kol_input_select_uid is invalid. Received: " + tag);
        }
        case  LAYOUT_POPACTIVATIONCODENEW: {
          if ("layout/pop_activation_code_new_0".equals(tag)) {
            return new PopActivationCodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_activation_code_new is invalid. Received: " + tag);
        }
        case  LAYOUT_POPACTIVATIONCODEPHONE: {
          if ("layout/pop_activation_code_phone_0".equals(tag)) {
            return new PopActivationCodePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_activation_code_phone is invalid. Received: " + tag);
        }
        // Eight slots (0 to 7). The root at slot 0 is cleared through a cast to LinearLayout, so
        // the layout's root must be a LinearLayout or the cast throws.
        case  LAYOUT_POPINTERNALADDADDRESS: {
          if ("layout/pop_internal_add_address_0".equals(tag)) {
            Object viewsWithIds = PopInternalAddAddressBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                PopInternalAddAddressBindingImpl.sViewsWithIds);
            EditTvItemNew firstInput = (EditTvItemNew) bindings[1];
            EditTvItemNew secondInput = (EditTvItemNew) bindings[3];
            ImageView image5 = (ImageView) bindings[5];
            CheckBox checkBox = (CheckBox) bindings[6];
            CustomTextView text7 = (CustomTextView) bindings[7];
            CustomTextView text4 = (CustomTextView) bindings[4];
            EditTvItemNew thirdInput = (EditTvItemNew) bindings[2];
            PopInternalAddAddressBindingImpl binding = new PopInternalAddAddressBindingImpl(component,
                view, firstInput, secondInput, image5, checkBox, text7, thirdInput);
            binding.mDirtyFlags = -1L;
            binding.firstInput.setTag(null);
            binding.secondInput.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.thirdInput.setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pop_internal_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSEARCHCOINBOTTOMNEW: {
          if ("layout/pop_search_coin_bottom_new_0".equals(tag)) {
            return new PopSearchCoinBottomNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_search_coin_bottom_new is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSENDCODETFALOGIN: {
          if ("layout/pop_sendcode_tfa_login_0".equals(tag)) {
            return new PopSendcodeTfaLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sendcode_tfa_login is invalid. Received: " + tag);
        }
        // Six slots (0 to 5). The root at slot 0 must be a RelativeLayout for its tag to be
        // cleared.
        case  LAYOUT_POPUPDATEAPP: {
          if ("layout/pop_update_app_0".equals(tag)) {
            Object viewsWithIds = PopUpdateAppBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, PopUpdateAppBindingImpl.sViewsWithIds);
            ImageView image5 = (ImageView) bindings[5];
            NestedScrollView scrollView = (NestedScrollView) bindings[3];
            VersionSliderControl versionSlider = (VersionSliderControl) bindings[1];
            CustomTextView text4 = (CustomTextView) bindings[4];
            CustomTextView text2 = (CustomTextView) bindings[2];
            PopUpdateAppBindingImpl binding = new PopUpdateAppBindingImpl(component, view, image5, versionSlider,
                text4, text2);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.versionSlider.setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pop_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVERIFYNEW: {
          if ("layout/pop_verify_new_0".equals(tag)) {
            return new PopVerifyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_verify_new is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVERIFYTHREECODE: {
          if ("layout/pop_verify_three_code_0".equals(tag)) {
            return new PopVerifyThreeCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_verify_three_code is invalid. Received: " + tag);
        }
        // Nineteen slots (0 to 18). The root at slot 0 is a MaxHeightLinearLayout and is also
        // passed in as rootLayout, so its tag is cleared through the binding field.
        case  LAYOUT_POPWITHDRAWINPUTNAME: {
          if ("layout/pop_withdraw_input_name_0".equals(tag)) {
            Object viewsWithIds = PopWithdrawInputNameBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
                PopWithdrawInputNameBindingImpl.sViewsWithIds);
            FrameLayout frameLayout17 = (FrameLayout) bindings[17];
            ImageView image4 = (ImageView) bindings[4];
            CustomTextView text18 = (CustomTextView) bindings[18];
            LinearLayout contentLayout = (LinearLayout) bindings[2];
            MaxHeightLinearLayout rootLayout = (MaxHeightLinearLayout) bindings[0];
            ScrollView scrollView = (ScrollView) bindings[6];
            LinearLayout linear7 = (LinearLayout) bindings[7];
            RelativeLayout relative3 = (RelativeLayout) bindings[3];
            View child5 = (View) bindings[5];
            MagicIndicator indicator = (MagicIndicator) bindings[9];
            LinearLayout linear13 = (LinearLayout) bindings[13];
            CustomEditText edit11 = (CustomEditText) bindings[11];
            CustomEditText edit12 = (CustomEditText) bindings[12];
            CustomEditText edit14 = (CustomEditText) bindings[14];
            LinearLayout linear10 = (LinearLayout) bindings[10];
            EditTvItemNew inputItem = (EditTvItemNew) bindings[1];
            CustomEditText edit15 = (CustomEditText) bindings[15];
            CustomEditText edit16 = (CustomEditText) bindings[16];
            CustomTextView text8 = (CustomTextView) bindings[8];
            PopWithdrawInputNameBindingImpl binding = new PopWithdrawInputNameBindingImpl(component, view,
                image4, text18, contentLayout, rootLayout, indicator, linear13, edit11, edit12, edit14, linear10,
                inputItem, edit15, edit16, text8);
            binding.mDirtyFlags = -1L;
            binding.contentLayout.setTag(null);
            binding.rootLayout.setTag(null);
            binding.inputItem.setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pop_withdraw_input_name is invalid. Received: " + tag);
        }
        // Five slots (0 to 4). The root is a ConstraintLayout held by the binding as rootLayout.
        case  LAYOUT_TOPDATECHOOSE: {
          if ("layout/top_date_choose_0".equals(tag)) {
            Object viewsWithIds = TopDateChooseBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, TopDateChooseBindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ImageView image4 = (ImageView) bindings[4];
            CustomTextView text3 = (CustomTextView) bindings[3];
            CustomTextView firstDateText = (CustomTextView) bindings[2];
            CustomTextView secondDateText = (CustomTextView) bindings[1];
            TopDateChooseBindingImpl binding = new TopDateChooseBindingImpl(component, view, rootLayout, firstDateText,
                secondDateText);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.firstDateText.setTag(null);
            binding.secondDateText.setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for top_date_choose is invalid. Received: " + tag);
        }
        // Forty-nine slots (0 to 48) with a FrameLayout root at slot 0. Every cast runs before
        // construction, so a type change in any slot fails here even if that view is never passed
        // on.
        case  LAYOUT_VIEWBOUNUSACIVITY: {
          if ("layout/view_bounus_acivity_0".equals(tag)) {
            Object viewsWithIds = ViewBounusAcivityBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 49, null, ViewBounusAcivityBindingImpl.sViewsWithIds);
            ImageView image4 = (ImageView) bindings[4];
            ImageView image23 = (ImageView) bindings[23];
            CustomTextView text12 = (CustomTextView) bindings[12];
            CustomTextView text31 = (CustomTextView) bindings[31];
            CustomTextView text47 = (CustomTextView) bindings[47];
            CustomTextView text48 = (CustomTextView) bindings[48];
            CustomTextView text18 = (CustomTextView) bindings[18];
            CustomTextView text45 = (CustomTextView) bindings[45];
            CustomTextView text46 = (CustomTextView) bindings[46];
            ImageView image37 = (ImageView) bindings[37];
            DashedTv dashed1 = (DashedTv) bindings[1];
            CustomTextView text17 = (CustomTextView) bindings[17];
            CustomTextView text39 = (CustomTextView) bindings[39];
            DashedTv dashed38 = (DashedTv) bindings[38];
            CustomTextView text20 = (CustomTextView) bindings[20];
            CustomTextView text15 = (CustomTextView) bindings[15];
            CustomTextView text34 = (CustomTextView) bindings[34];
            CustomTextView text41 = (CustomTextView) bindings[41];
            DashedTv dashed40 = (DashedTv) bindings[40];
            CustomTextView text11 = (CustomTextView) bindings[11];
            CustomTextView text30 = (CustomTextView) bindings[30];
            CustomTextView text19 = (CustomTextView) bindings[19];
            CustomTextView text43 = (CustomTextView) bindings[43];
            CustomTextView text44 = (CustomTextView) bindings[44];
            ImageView image13 = (ImageView) bindings[13];
            ImageView image32 = (ImageView) bindings[32];
            CustomTextView text36 = (CustomTextView) bindings[36];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            LinearLayout linear6 = (LinearLayout) bindings[6];
            ConstraintLayout constraint25 = (ConstraintLayout) bindings[25];
            CustomTextView text8 = (CustomTextView) bindings[8];
            CustomTextView text27 = (CustomTextView) bindings[27];
            LinearLayout linear7 = (LinearLayout) bindings[7];
            LinearLayout linear26 = (LinearLayout) bindings[26];
            LinearLayout linear2 = (LinearLayout) bindings[2];
            LinearLayout linear21 = (LinearLayout) bindings[21];
            LinearLayout linear3 = (LinearLayout) bindings[3];
            LinearLayout linear22 = (LinearLayout) bindings[22];
            ConstraintLayout constraint24 = (ConstraintLayout) bindings[24];
            ConstraintLayout constraint5 = (ConstraintLayout) bindings[5];
            ConstraintLayout constraint14 = (ConstraintLayout) bindings[14];
            ConstraintLayout constraint33 = (ConstraintLayout) bindings[33];
            CustomTextView text16 = (CustomTextView) bindings[16];
            CustomTextView text35 = (CustomTextView) bindings[35];
            LinearLayout linear9 = (LinearLayout) bindings[9];
            LinearLayout linear28 = (LinearLayout) bindings[28];
            CustomTextView text10 = (CustomTextView) bindings[10];
            CustomTextView text29 = (CustomTextView) bindings[29];
            View child42 = (View) bindings[42];
            ViewBounusAcivityBindingImpl binding = new ViewBounusAcivityBindingImpl(component, view, text12,
                text31, text47, text48, text18, text46, image37, dashed1, text17, text39, dashed38, text20, text15,
                text34, text41, dashed40, text11, text30, text19, text43, text44, text36, rootLayout, text8,
                text27, linear7, linear26, linear2, linear21, linear3, linear22, constraint24, constraint5,
                text16, text35, linear9, linear28, text10, text29);
            binding.mDirtyFlags = -1L;
            // Only these two held views have their tags cleared; no other slot is touched after
            // mapping.
            binding.headerView.setTag(null);
            binding.footerView.setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_bounus_acivity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMEDITTEXNEW: {
          if ("layout/view_item_edittex_new_0".equals(tag)) {
            return new ViewItemEdittexNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_edittex_new is invalid. Received: " + tag);
        }
        // Sixteen slots (0 to 15), and the root at slot 0 must be a LinearLayout. The constructor
        // receives only the component and the root view, with 0 between them.
        case  LAYOUT_VIEWITEMEDITTEXTWITHACURRENCYNEW: {
          if ("layout/view_item_edittext_with_acurrency_new_0".equals(tag)) {
            Object viewsWithIds = ViewItemEdittextWithAcurrencyNewBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                ViewItemEdittextWithAcurrencyNewBindingImpl.sViewsWithIds);
            CustomTextView text15 = (CustomTextView) bindings[15];
            CustomTextView text8 = (CustomTextView) bindings[8];
            CheckBox checkBox = (CheckBox) bindings[13];
            ImageView image11 = (ImageView) bindings[11];
            ImageView image14 = (ImageView) bindings[14];
            ImageView image12 = (ImageView) bindings[12];
            LinearLayout linear7 = (LinearLayout) bindings[7];
            CustomTextView text10 = (CustomTextView) bindings[10];
            CurrencyEditText currencyEdit = (CurrencyEditText) bindings[6];
            LinearLayout linear5 = (LinearLayout) bindings[5];
            CustomTextView text2 = (CustomTextView) bindings[2];
            CustomTextView text4 = (CustomTextView) bindings[4];
            ImageView image3 = (ImageView) bindings[3];
            CustomTextView text9 = (CustomTextView) bindings[9];
            RelativeLayout relative1 = (RelativeLayout) bindings[1];
            ViewItemEdittextWithAcurrencyNewBindingImpl binding = new ViewItemEdittextWithAcurrencyNewBindingImpl(component,
                0, view);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_item_edittext_with_acurrency_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDTHDRAWTRANSFERSUCCESSDETAIL: {
          if ("layout/widthdraw_transfer_success_detail_0".equals(tag)) {
            return new WidthdrawTransferSuccessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widthdraw_transfer_success_detail is invalid. Received: " + tag);
        }
        // Thirteen slots (0 to 12), and the root at slot 0 must be a ConstraintLayout.
        case  LAYOUT_WITHDRAWSUCCESS: {
          if ("layout/withdraw_success_0".equals(tag)) {
            Object viewsWithIds = WithdrawSuccessBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, WithdrawSuccessBindingImpl.sViewsWithIds);
            CustomTextView firstTextView = (CustomTextView) bindings[2];
            CustomTextView secondTextView = (CustomTextView) bindings[1];
            ImageView image7 = (ImageView) bindings[7];
            ImageView image9 = (ImageView) bindings[9];
            ImageView image11 = (ImageView) bindings[11];
            ImageView image4 = (ImageView) bindings[4];
            NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[3];
            CustomTextView text5 = (CustomTextView) bindings[5];
            RelativeLayout relative6 = (RelativeLayout) bindings[6];
            CustomTextView text8 = (CustomTextView) bindings[8];
            CustomTextView text10 = (CustomTextView) bindings[10];
            CustomTextView text12 = (CustomTextView) bindings[12];
            WithdrawSuccessBindingImpl binding = new WithdrawSuccessBindingImpl(component, view, firstTextView,
                secondTextView);
            binding.mDirtyFlags = -1L;
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.x();
            return binding;
          }
          throw new IllegalArgumentException("The tag for withdraw_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup yields 0, or when the local id has no case in the switch.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. For a registered id the first view must
   * carry a tag, or a RuntimeException is thrown. Every other path returns null, so this method
   * never creates a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException. A null
    // array still throws NullPointerException here.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

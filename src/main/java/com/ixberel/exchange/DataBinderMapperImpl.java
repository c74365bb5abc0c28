/*
 * Maps this app's layout resource ids to binding objects for the androidx data binding library. A
 * static block fills INTERNAL_LAYOUT_ID_LOOKUP, which maps each R.layout id to a local index from
 * 1 to 183. getDataBinder reads that index and the root view's tag. Indexes 51 to 100 go to
 * createBindingForTag and 101 to 150 to createBindingForTag2; all others are handled by its own
 * switch. Each case checks that the tag names the expected layout and then builds the binding, or
 * throws IllegalArgumentException. getLayoutId maps a tag string back to an R.layout id, and
 * convertBrIdToString maps a variable index to its name; both read nested tables that are filled
 * on first use.
 */
package com.ixberel.exchange;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.baseui.MultiLineRadioGroup;
import com.ixberel.exchange.baseui.maxheightview.MaxHeightLinearLayout;
import com.ixberel.exchange.baseui.skeleton.SkeletonView;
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
import com.ixberel.exchange.databinding.ActivityRegisterSuccessBindingImpl;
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
import com.ixberel.exchange.databinding.EmptyViewBinding;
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
import com.ixberel.exchange.databinding.IncludeKolHeadOperateBinding;
import com.ixberel.exchange.databinding.IncludeKolHeadOperateBindingImpl;
import com.ixberel.exchange.databinding.ItemPriceWarnBindingImpl;
import com.ixberel.exchange.databinding.KolInputSelectEmailBinding;
import com.ixberel.exchange.databinding.KolInputSelectEmailBindingImpl;
import com.ixberel.exchange.databinding.KolInputSelectUidBinding;
import com.ixberel.exchange.databinding.KolInputSelectUidBindingImpl;
import com.ixberel.exchange.databinding.ListEmptyviewBinding;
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
import com.ixberel.exchange.databinding.TopDateChooseBinding;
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
import com.ixberel.exchange.views.PagerContainerWrapper;
import com.ixberel.exchange.views.PriceEditTextNew;
import com.ixberel.exchange.views.VersionSliderControl;
import com.ixberel.exchange.views.checkView.CheckBoxImgView;
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout;
import com.ixberel.exchange.views.orderBookView.OrderBookRowView;
import com.ixberel.exchange.widget.FearGreedView;
import com.ixberel.exchange.widget.WrapContentRecyclerView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle. Each constant is the value
   * stored against one R.layout id in INTERNAL_LAYOUT_ID_LOOKUP, and it must also appear as a case
   * label in getDataBinder's switch. A constant that is put into the table but has no case label
   * makes getDataBinder return null for that layout, without an exception.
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

  /**
   * The constants follow the alphabetical order of the layout names, so inserting a new layout in
   * the middle of this list shifts every later index. That shift would have to be made in three
   * places at once: these constants, the static block, and the case labels in the helpers that use
   * literal numbers.
   */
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

  /**
   * activity_main is index 37. Because (37 - 1) / 50 = 0, it is handled by the switch in
   * getDataBinder rather than by either helper.
   */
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

  /**
   * The last named constant of the first block. Index 50 gives (50 - 1) / 50 = 0, so it stays in
   * getDataBinder's own switch, while 51 is the first index sent to createBindingForTag.
   */
  private static final int LAYOUT_ACTIVITYPATTERNPSD = 50;

  /**
   * Named constants resume at 151. Indexes 51 to 150 have no named constant: they are written as
   * bare numbers both in the static block and in the case labels of createBindingForTag and
   * createBindingForTag2, so renumbering any of them means editing both places by hand.
   */
  private static final int LAYOUT_FRAGMENTTEAORDERHISTORY = 151;

  private static final int LAYOUT_FRAGMENTTEAPORTFOLIOHISTORY = 152;

  private static final int LAYOUT_FRAGMENTTEATRADEHISTORY = 153;

  /**
   * A single index serves two layout variants, the default one and the one from the layout-w580dp
   * resource folder. The case for this index tells them apart by the root tag, not by the index.
   */
  private static final int LAYOUT_FRAGMENTTRADEPERPETUAL = 154;

  /**
   * Like LAYOUT_FRAGMENTTRADEPERPETUAL, this single index covers both the default and the w580dp
   * variant of fragment_trade_spot, and the switch case checks both tag strings.
   */
  private static final int LAYOUT_FRAGMENTTRADESPOT = 155;

  private static final int LAYOUT_FRAGMENTUSERORDERHISTORY = 156;

  private static final int LAYOUT_FRAGMENTUSERPERPORDERHISTORY = 157;

  private static final int LAYOUT_FRAGMENTWITHDRAWMAIN = 158;

  private static final int LAYOUT_FRAGMENTWITHDRAWSELF = 159;

  private static final int LAYOUT_FRGARBITRAGE = 160;

  private static final int LAYOUT_FRGARBITRAGELIST = 161;

  private static final int LAYOUT_FRGMARKETCHILDREN = 162;

  private static final int LAYOUT_FRGOPPORTUNITY = 163;

  /**
   * This layout is also used as an include inside fragment_kol_partner_new and
   * fragment_kol_user_new. The cases for those two layouts receive its binding from mapBindings
   * and cast it to IncludeKolHeadOperateBinding.
   */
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

  /**
   * This layout is included by the commission and user-management fragments at indexes 111, 114
   * and 117. Their cases read the included binding from the mapBindings array as
   * TopDateChooseBinding.
   */
  private static final int LAYOUT_TOPDATECHOOSE = 177;

  private static final int LAYOUT_VIEWBOUNUSACIVITY = 178;

  private static final int LAYOUT_VIEWITEMEDITTEXNEW = 179;

  private static final int LAYOUT_VIEWITEMEDITTEXTWITHACURRENCYNEW = 180;

  private static final int LAYOUT_WIDTHDRAWTRANSFERSUCCESSDETAIL = 181;

  /**
   * Index 182 is the last constant in alphabetical order. activity_register_success comes after it
   * with 183, out of that order.
   */
  private static final int LAYOUT_WITHDRAWSUCCESS = 182;

  /**
   * Largest index. Because (183 - 1) / 50 = 3, it takes the same path as 151 to 182: it is handled
   * directly in getDataBinder's switch rather than by a helper.
   */
  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 183; // the sign-up success page

  /**
   * Maps an R.layout id to its local index. The initial capacity of 182 is only a sizing hint;
   * SparseIntArray grows as needed, so all 183 entries put below fit. The field is public and the
   * array is not wrapped, so an entry added from other code would change what getDataBinder
   * dispatches for that id on every later call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(182);

  static {
    // Runs once when the class is initialised, so the table is full before any method can read it.
    // A layout left out here makes getDataBinder return null for its id, even if a matching switch
    // case exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion, LAYOUT_ACTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_arbitrage, LAYOUT_ACTSEARCHARBITRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_market, LAYOUT_ACTSEARCHMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_managent, LAYOUT_ACTIVITYADDRESSMANAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_history, LAYOUT_ACTIVITYADJUSTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_features, LAYOUT_ACTIVITYALLFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_code_create, LAYOUT_ACTIVITYANTICODECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_code_main, LAYOUT_ACTIVITYANTICODEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_code_update, LAYOUT_ACTIVITYANTICODEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_lock_set_main, LAYOUT_ACTIVITYAPPLOCKSETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_lock_verify, LAYOUT_ACTIVITYAPPLOCKVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_apply_verify, LAYOUT_ACTIVITYASSETAPPLYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_bill, LAYOUT_ACTIVITYASSETBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_deposit, LAYOUT_ACTIVITYASSETDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_leader, LAYOUT_ACTIVITYBECOMELEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_prefrence, LAYOUT_ACTIVITYCOLORPREFRENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_bills, LAYOUT_ACTIVITYCONVERTBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_main, LAYOUT_ACTIVITYCONVERTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_success, LAYOUT_ACTIVITYCONVERTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copy_transfer, LAYOUT_ACTIVITYCOPYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_address_managent, LAYOUT_ACTIVITYDEPOSITADDRESSMANAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_record_details, LAYOUT_ACTIVITYDEPOSITRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_market, LAYOUT_ACTIVITYFLOATMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heat_map, LAYOUT_ACTIVITYHEATMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_add_address, LAYOUT_ACTIVITYINTERNALADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kol_user_detail, LAYOUT_ACTIVITYKOLUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_baseinfo_step_one, LAYOUT_ACTIVITYKYCBASEINFOSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_status, LAYOUT_ACTIVITYKYCSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_step_two, LAYOUT_ACTIVITYKYCSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_upload_video, LAYOUT_ACTIVITYKYCUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_community, LAYOUT_ACTIVITYMYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invite_code_list, LAYOUT_ACTIVITYMYINVITECODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_notification, LAYOUT_ACTIVITYMYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_notification_detail, LAYOUT_ACTIVITYMYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_set, LAYOUT_ACTIVITYNOTICESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_one, LAYOUT_ACTIVITYOTPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_two, LAYOUT_ACTIVITYOTPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_add_new, LAYOUT_ACTIVITYPARTNERADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_commission_second, LAYOUT_ACTIVITYPARTNERCOMMISSIONSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_main_new, LAYOUT_ACTIVITYPARTNERMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_second, LAYOUT_ACTIVITYPARTNERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passkey_main, LAYOUT_ACTIVITYPASSKEYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patternpsd, LAYOUT_ACTIVITYPATTERNPSD);
    // From here down to fragment_tea_open the values are the literal numbers 51 to 150. Each must
    // match a case label in createBindingForTag (51 to 100) or createBindingForTag2 (101 to 150);
    // a value with no matching label falls into that helper's default branch and returns null. For
    // example, activity_per_order_detail maps to 51, and (51 - 1) / 50 = 1 sends it to
    // createBindingForTag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_per_order_detail, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portfolio_create, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portfolio_detail, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portfolio_detail_profit, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portfolio_detail_set, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portfolio_pending_list, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portfolio_search, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portfolio_setting, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portfolio_teacher_detail, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prefrence_set, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_details, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_filter, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_main, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_coin, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_coin_by_withdraw, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_main, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_order_book, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stu_copy_set, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stu_copy_set_tfsl, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stu_pos_portfolio, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_new, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record_details, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_setting, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_funding_fragment, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_perpetual_fragment, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_spot_fragment, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_inivtecode, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_perp_order_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_passkey, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdarw_fee, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_adjust_demo_funds, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_bind_email_verify, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_bind_phone_verify, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_verify_for_withdraw, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_verify_single_channel, 86);
    // fragment_asset is 87 and fragment_asset_bills is 88, the same order as their case labels in
    // createBindingForTag, even though the two import lines for these classes appear in the other
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_bills, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_market_list, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_overview, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_overview_coinview, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_overview_walletview, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_perp_coin, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_position, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_transfer, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copy_main, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depo_address_filter, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depo_withdraw_history_filter, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_internal_address, 99);
    // Index 100 is the last one for createBindingForTag: (100 - 1) / 50 = 1, while 101 gives
    // exactly 2 and moves to createBindingForTag2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_onchain_address, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favo_list, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favo_main, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_function_list, 103);
    // fragment_home has one entry here, index 104, even though getLayoutId maps both its default
    // tag and its w580dp tag to this R.layout id. Case 104 in createBindingForTag2 then chooses
    // between the default binding and the w580dp binding by looking at the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_hot, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_hot_title, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new_currency, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internal_address, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_commission_viewpager, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_invite_new, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_partner_commission, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_partner_manage, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_partner_new, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_user_commission, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_user_commission_list_viewpager, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_user_copy, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_user_manage, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_user_new, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_user_perp, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_user_spot, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_list, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_main_manager, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onchain_address, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perp_main, 124);
    // As with fragment_home, the two variants of fragment_perp_order_filter share index 125, and
    // case 125 picks the binding class from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perp_order_filter, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perp_order_history, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_detail_current_position, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_detail_data_overview, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_detail_deposit_withdraw, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_detail_history_trans, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_center, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_copied, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_income, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_manage_cur, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_manage_his, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_management, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_by_action, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spot_child, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stu_copy_detail_current, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stu_copy_detail_his, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stu_copy_detail_proshare, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stu_cs_closed_his, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stu_cs_copied_his, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stu_cs_order_his, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stu_cs_trade_his, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_transfer, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tea_close, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tea_ongoing, 149);
    // Index 150 is the last one for createBindingForTag2: (150 - 1) / 50 = 2, while 151 gives 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tea_open, 150);
    // Named constants take over again here. Their values continue without a gap from the literal
    // 150 above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tea_order_history, LAYOUT_FRAGMENTTEAORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tea_portfolio_history, LAYOUT_FRAGMENTTEAPORTFOLIOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tea_trade_history, LAYOUT_FRAGMENTTEATRADEHISTORY);
    // One entry here serves both the w580dp and the default variant of this layout. The case for
    // LAYOUT_FRAGMENTTRADEPERPETUAL tests both tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_perpetual, LAYOUT_FRAGMENTTRADEPERPETUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_spot, LAYOUT_FRAGMENTTRADESPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_order_history, LAYOUT_FRAGMENTUSERORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_perp_order_history, LAYOUT_FRAGMENTUSERPERPORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_main, LAYOUT_FRAGMENTWITHDRAWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_self, LAYOUT_FRAGMENTWITHDRAWSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_arbitrage, LAYOUT_FRGARBITRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_arbitrage_list, LAYOUT_FRGARBITRAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_market_children, LAYOUT_FRGMARKETCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_opportunity, LAYOUT_FRGOPPORTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_kol_head_operate, LAYOUT_INCLUDEKOLHEADOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_warn, LAYOUT_ITEMPRICEWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kol_input_select_email, LAYOUT_KOLINPUTSELECTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kol_input_select_uid, LAYOUT_KOLINPUTSELECTUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_activation_code_new, LAYOUT_POPACTIVATIONCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_activation_code_phone, LAYOUT_POPACTIVATIONCODEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_internal_add_address, LAYOUT_POPINTERNALADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_search_coin_bottom_new, LAYOUT_POPSEARCHCOINBOTTOMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sendcode_tfa_login, LAYOUT_POPSENDCODETFALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_update_app, LAYOUT_POPUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_verify_new, LAYOUT_POPVERIFYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_verify_three_code, LAYOUT_POPVERIFYTHREECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_withdraw_input_name, LAYOUT_POPWITHDRAWINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_date_choose, LAYOUT_TOPDATECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bounus_acivity, LAYOUT_VIEWBOUNUSACIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_edittex_new, LAYOUT_VIEWITEMEDITTEXNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_edittext_with_acurrency_new, LAYOUT_VIEWITEMEDITTEXTWITHACURRENCYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widthdraw_transfer_success_detail, LAYOUT_WIDTHDRAWTRANSFERSUCCESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_success, LAYOUT_WITHDRAWSUCCESS);
    // Added last with index 183. SparseIntArray keeps its keys sorted by R.layout id, so the order
    // of these put calls has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_success, LAYOUT_ACTIVITYREGISTERSUCCESS);
  }

  /**
   * Called by the data binding library with the inflated root view and its R.layout id. Returns
   * null for ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Throws RuntimeException when a known
   * layout's root has no tag, and IllegalArgumentException when the tag names a different layout
   * or variant. A binding returned from here has its root tag set and has been invalidated, so it
   * is ready for its first bind pass.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. An R.layout id that was never put into the
    // table therefore yields 0, fails the check below, and leads straight to return null; the tag
    // is never read in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag holds a layout path such as "layout/act_promotion_0" or
      // "layout-w580dp/fragment_home_0". It is the only thing that tells the default variant of a
      // layout from its w580dp variant, because both share one R.layout id and one local index.
      final Object tag = view.getTag();
      if(tag == null) {
        // Only reached for layouts this mapper knows. An unknown layout whose root has no tag
        // still returns null instead of throwing, because the tag check sits inside the
        // positive-index branch.
        throw new RuntimeException("view must have a tag");
      }
      // Ids come in blocks of 50; ids 51 to 150 are resolved by the helper lookups.
      int block = (localizedLayoutId - 1) / 50;
      // Tracing the block arithmetic: index 75 gives (75 - 1) / 50 = 1 and goes to
      // createBindingForTag; 104 gives 2 and goes to createBindingForTag2. Index 37 gives 0 and
      // 160 gives 3, so both skip the helpers and reach the switch below, which has cases only for
      // 1 to 50 and 151 to 183.
      if (block == 1) {
        return createBindingForTag(component, view, localizedLayoutId, tag);
      }
      // The boundaries line up with the constants: 150 gives (150 - 1) / 50 = 2 and goes to
      // createBindingForTag2, while 151 gives 3 and falls through to the switch, whose named
      // constants start at 151. Adding a layout at index 201 or higher would give a block of 4 or
      // more; it would work only if this switch also had a case for it.
      if (block == 2) {
        return createBindingForTag2(component, view, localizedLayoutId, tag);
      }
      // Every case follows the same pattern: compare the tag with the expected literal string,
      // build the binding if it matches, and otherwise throw. Short cases pass only the component
      // and the root view to the constructor, so finding child views is left to the binding class.
      // Longer cases collect the child views here with mapBindings and pass them to the
      // constructor.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTPROMOTION: {
          // equals is called on the literal string, so a tag that is not a String simply fails the
          // comparison rather than throwing ClassCastException.
          if ("layout/act_promotion_0".equals(tag)) {
            return new ActPromotionBindingImpl(component, view);
          }
          // The message ends with the received tag. For example, if the root of act_search_market
          // were passed with this layout id, the message would end in "Received:
          // layout/act_search_market_0", which shows which inflation went to the wrong id.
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
        // One of the cases that builds its binding here instead of calling a two-argument
        // constructor. It runs mapBindings, casts each slot, passes the views in, clears view
        // tags, and then attaches and invalidates the binding. Later cases of this kind follow the
        // same steps in the same order.
        case  LAYOUT_ACTIVITYASSETBILL: {
          if ("layout/activity_asset_bill_0".equals(tag)) {
            Object viewsWithIds = ActivityAssetBillBindingImpl.sViewsWithIds;
            // Asks for seven slots. Slot 0 is always the root view, and the binding class's own id
            // table tells mapBindings which other views to capture. The slot count must cover the
            // highest index read below, here 6; reading bindings[7] would throw
            // ArrayIndexOutOfBoundsException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivityAssetBillBindingImpl.sViewsWithIds);
            // Slots are read out of order: 6 is the list, 2, 4 and 3 are text views, 0 is the
            // refresh layout, which is also the root, and 1 is the navigation bar. If views are
            // added to or removed from the layout, these indexes have to change together with the
            // binding's id table.
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            CustomTextView firstTextView = (CustomTextView) bindings[2];
            CustomTextView secondTextView = (CustomTextView) bindings[4];
            CustomTextView thirdTextView = (CustomTextView) bindings[3];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
            NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
            // The text views are passed in slot order 2, 4, 3. All three are CustomTextView, so
            // swapping two of these arguments still compiles but binds each field to the wrong
            // view.
            ActivityAssetBillBindingImpl binding = new ActivityAssetBillBindingImpl(component, view, recyclerView,
                firstTextView, secondTextView, thirdTextView, refreshLayout, navigationBar);
            // Sets all 64 bits so that every binding expression counts as changed until the first
            // bind pass has run.
            binding.mDirtyFlags = -1L;
            // These views were located through their tags, so the tags are cleared now that the
            // views are held in fields and no leftover lookup tag remains on them.
            binding.coinSelectText.setTag(null);
            binding.timeSelectText.setTag(null);
            binding.typeSelectText.setTag(null);
            // Slot 5 holds the refresh header only if mapBindings filled it. A null slot is
            // skipped, so a layout without a header does not fail here.
            Object refreshHeader = bindings[5];
            if (refreshHeader != null) {
              RefreshHeaderBinding.bind((View) refreshHeader);
            }
            binding.refreshLayout.setTag(null);
            binding.navigationBar.setTag(null);
            // setRootTag stores the binding on the root view so the library can find it from that
            // view later. invalidateAll then schedules the first full bind. Both run last, after
            // every field has been set.
            binding.setRootTag(view);
            binding.invalidateAll();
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
        case  LAYOUT_ACTIVITYCONVERTBILLS: {
          if ("layout/activity_convert_bills_0".equals(tag)) {
            // This binding class calls its id table viewIdMap rather than sViewsWithIds. The name
            // varies between classes in this file, and each case must use the name its own binding
            // class declares.
            Object viewsWithIds = ActivityConvertBillsBindingImpl.viewIdMap;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                ActivityConvertBillsBindingImpl.viewIdMap);
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            CustomTextView firstTextView = (CustomTextView) bindings[1];
            CustomTextView secondTextView = (CustomTextView) bindings[3];
            CustomTextView thirdTextView = (CustomTextView) bindings[2];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
            // In this layout the navigation bar sits in slot 5 and the header in slot 4, while
            // activity_asset_bill had them at 1 and 5. The constructor here takes five views and
            // no navigation bar argument.
            NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[5];
            ActivityConvertBillsBindingImpl binding = new ActivityConvertBillsBindingImpl(component, view,
                recyclerView, firstTextView, secondTextView, thirdTextView, refreshLayout);
            // This class names its flag field dirtyFlags, not mDirtyFlags. Other classes in this
            // file use hotDirtyFlags, newCurrencyDirtyFlags and kolCommissionDirtyFlags, so each
            // assignment must use the field name of its own class.
            binding.dirtyFlags = -1L;
            binding.titleText.setTag(null);
            binding.balanceText.setTag(null);
            binding.typeText.setTag(null);
            Object refreshHeader = bindings[4];
            if (refreshHeader != null) {
              RefreshHeaderBinding.bind((View) refreshHeader);
            }
            binding.refreshLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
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
        // The main activity layout uses the short form: once the tag matches, only the component
        // and the root view go to the constructor.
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
        case  LAYOUT_ACTIVITYMYINVITECODELIST: {
          if ("layout/activity_my_invite_code_list_0".equals(tag)) {
            Object viewsWithIds = ActivityMyInviteCodeListBindingImpl.sViewsWithIds;
            // Five slots: 0 is the refresh layout and root, 1 a text view, 2 the refresh header, 3
            // the navigation bar and 4 the list.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ActivityMyInviteCodeListBindingImpl.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            CustomTextView textView = (CustomTextView) bindings[1];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
            NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[3];
            // This constructor takes the view before the component, the reverse of most bindings
            // here. Passing them the other way round does not compile, because a View is not a
            // DataBindingComponent.
            ActivityMyInviteCodeListBindingImpl binding = new ActivityMyInviteCodeListBindingImpl(view,
                component, recyclerView, textView, refreshLayout);
            binding.mDirtyFlags = -1L;
            Object refreshHeader = bindings[2];
            if (refreshHeader != null) {
              RefreshHeaderBinding.bind((View) refreshHeader);
            }
            binding.addInviteCodeView.setTag(null);
            binding.refreshLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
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
        // Two tags share this index. The w580dp tag belongs to the layout in the layout-w580dp
        // resource folder, which Android selects when the available width is at least 580dp; the
        // other belongs to the default layout. Because the two strings differ, the order of the
        // two checks does not change which binding is built.
        case  LAYOUT_FRAGMENTTRADEPERPETUAL: {
          // The wide-screen tag is tested first here. In the fragment_trade_spot case below, the
          // default tag is tested first.
          if ("layout-w580dp/fragment_trade_perpetual_0".equals(tag)) {
            return new FragmentTradePerpetualBindingW580dpImpl(component, view);
          }
          if ("layout/fragment_trade_perpetual_0".equals(tag)) {
            return new FragmentTradePerpetualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_perpetual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADESPOT: {
          // Here the default tag is tested before the w580dp one. Only one of the two strings can
          // match, so the order affects only which comparison runs first.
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
        case  LAYOUT_FRGMARKETCHILDREN: {
          if ("layout/frg_market_children_0".equals(tag)) {
            Object viewsWithIds = FrgMarketChildrenBindingImpl.sparseIds;
            // Four slots: 0 is the refresh layout and root, 1 the refresh header, 2 the tab
            // indicator and 3 the ViewPager2. The constructor takes them in the order pager,
            // refresh layout, indicator.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FrgMarketChildrenBindingImpl.sparseIds);
            ViewPager2 viewPager = (ViewPager2) bindings[3];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
            MagicIndicator indicator = (MagicIndicator) bindings[2];
            FrgMarketChildrenBindingImpl binding = new FrgMarketChildrenBindingImpl(component, view, viewPager,
                refreshLayout, indicator);
            binding.dirtyFlags = -1L;
            Object refreshHeader = bindings[1];
            if (refreshHeader != null) {
              RefreshHeaderBinding.bind((View) refreshHeader);
            }
            binding.refreshLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for frg_market_children is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGOPPORTUNITY: {
          if ("layout/frg_opportunity_0".equals(tag)) {
            Object viewsWithIds = FrgOpportunityBindingImpl.sViewsWithIds;
            // Eight slots. The constructor receives four views: the gauge view from slot 2, the
            // text view from slot 4, the refresh layout root from slot 0 and the tree map from
            // slot 5. Slots 3, 6 and 7 are cast to TextView, which checks their types.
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
            // When the header slot is filled, its view is cast to AnimatedRefreshHeader. A layout
            // change that puts a different view type in that slot therefore fails with
            // ClassCastException while the binding is being built.
            Object refreshHeader = bindings[1];
            if (refreshHeader != null) {
              View headerView = (View) refreshHeader;
              if (headerView == null) {
                throw new NullPointerException("rootView");
              }
              AnimatedRefreshHeader header = (AnimatedRefreshHeader) headerView;
            }
            binding.refreshLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for frg_opportunity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKOLHEADOPERATE: {
          if ("layout/include_kol_head_operate_0".equals(tag)) {
            // This layout also reaches the mapper as an include. mapBindings resolves included
            // layouts through the same mapper by layout id, so included copies go through this tag
            // check too.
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
            // The email picker layout is included by fragment_kol_partner_commission and
            // fragment_kol_partner_manage. Those cases read the result as
            // KolInputSelectEmailBinding from the mapBindings array.
            return new KolInputSelectEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kol_input_select_email is invalid. Received: " + tag);
        }
        case  LAYOUT_KOLINPUTSELECTUID: {
          if ("layout/kol_input_select_uid_0".equals(tag)) {
            // The UID picker layout is included by fragment_kol_user_commission and
            // fragment_kol_user_manage, whose cases cast the include slot to
            // KolInputSelectUidBinding.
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
        case  LAYOUT_POPINTERNALADDADDRESS: {
          if ("layout/pop_internal_add_address_0".equals(tag)) {
            Object viewsWithIds = PopInternalAddAddressBindingImpl.sViewsWithIds;
            // Eight slots. The three EditTvItemNew inputs are in slots 1, 3 and 2, the image in 5,
            // the check box in 6, and text views in 7 and 4. The constructor receives slots 1, 3,
            // 5, 6, 7 and 2, in that order.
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
            // The root LinearLayout in slot 0 is not passed to the constructor, so its tag is
            // cleared by casting the array entry directly rather than through a binding field.
            binding.addressEdit.setTag(null);
            binding.remarkEdit.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.nameEdit.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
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
        case  LAYOUT_POPUPDATEAPP: {
          if ("layout/pop_update_app_0".equals(tag)) {
            Object viewsWithIds = PopUpdateAppBindingImpl.sViewsWithIds;
            // Six slots: 0 is the RelativeLayout root, 1 the version slider, 2 a text view, 3 a
            // NestedScrollView, 4 a text view and 5 an image. The constructor gets slots 5, 1, 4
            // and 2, in that order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, PopUpdateAppBindingImpl.sViewsWithIds);
            ImageView image5 = (ImageView) bindings[5];
            NestedScrollView scrollView = (NestedScrollView) bindings[3];
            VersionSliderControl versionSlider = (VersionSliderControl) bindings[1];
            CustomTextView text4 = (CustomTextView) bindings[4];
            CustomTextView text2 = (CustomTextView) bindings[2];
            PopUpdateAppBindingImpl binding = new PopUpdateAppBindingImpl(component, view, image5, versionSlider,
                text4, text2);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.versionSlider.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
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
        case  LAYOUT_POPWITHDRAWINPUTNAME: {
          if ("layout/pop_withdraw_input_name_0".equals(tag)) {
            Object viewsWithIds = PopWithdrawInputNameBindingImpl.sViewsWithIds;
            // Nineteen slots, with the MaxHeightLinearLayout root at 0 and the input item at 1.
            // The constructor takes fourteen of these views; slots 17, 6, 7, 3 and 5 are only
            // cast. The six CustomEditText arguments share a type, so their order (11, 12, 14,
            // then 15, 16) is checked only by position.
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
            binding.dirtyFlags = -1L;
            binding.contentLayout.setTag(null);
            binding.maxHeightLayout.setTag(null);
            binding.itemEditText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pop_withdraw_input_name is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPDATECHOOSE: {
          // Besides being inflated on its own, this layout is included in three KOL fragments. In
          // those fragments mapBindings resolves it through this same case and hands back a
          // TopDateChooseBinding.
          if ("layout/top_date_choose_0".equals(tag)) {
            Object viewsWithIds = TopDateChooseBindingImpl.sViewsWithIds;
            // Five slots, with a ConstraintLayout root at 0. Slot 2 is passed as the first date
            // text and slot 1 as the second, so which field receives each view depends on the
            // constructor's parameter order, not on slot order. Slots 3 and 4 are only cast.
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
            binding.endDateText.setTag(null);
            binding.startDateText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for top_date_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOUNUSACIVITY: {
          if ("layout/view_bounus_acivity_0".equals(tag)) {
            Object viewsWithIds = ViewBounusAcivityBindingImpl.sViewsWithIds;
            // Forty-nine slots, the most in this class. Every index from 0 to 48 is cast to a
            // concrete type, so any mismatch between the layout's views and these casts shows up
            // as a ClassCastException while the binding is being built.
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
            // The argument list is long and positional, and many parameters share a type
            // (CustomTextView, LinearLayout, ConstraintLayout). Inserting or reordering one
            // argument shifts all later ones without a compile error. The constructor receives the
            // root FrameLayout from slot 0 among these arguments.
            ViewBounusAcivityBindingImpl binding = new ViewBounusAcivityBindingImpl(component, view, text12,
                text31, text47, text48, text18, text46, image37, dashed1, text17, text39, dashed38, text20, text15,
                text34, text41, dashed40, text11, text30, text19, text43, text44, text36, rootLayout, text8,
                text27, linear7, linear26, linear2, linear21, linear3, linear22, constraint24, constraint5,
                text16, text35, linear9, linear28, text10, text29);
            binding.mDirtyFlags = -1L;
            binding.headerLayout.setTag(null);
            binding.footerFrame.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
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
        case  LAYOUT_VIEWITEMEDITTEXTWITHACURRENCYNEW: {
          if ("layout/view_item_edittext_with_acurrency_new_0".equals(tag)) {
            Object viewsWithIds = ViewItemEdittextWithAcurrencyNewBindingImpl.sViewsWithIds;
            // Sixteen slots are cast one by one, which checks the layout's view types. The binding
            // is then built from the component, the int 0 and the root view only. Slot 0 is cast
            // to LinearLayout just to clear its tag.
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
            binding.invalidateAll();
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
        case  LAYOUT_WITHDRAWSUCCESS: {
          if ("layout/withdraw_success_0".equals(tag)) {
            Object viewsWithIds = WithdrawSuccessBindingImpl.sViewsWithIds;
            // Thirteen slots with a ConstraintLayout root at 0. Only slots 2 and 1 reach the
            // constructor, as the first and second text views. The remaining slots are only cast.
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
            binding.mPrimaryButton.setTag(null);
            binding.mSecondaryButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for withdraw_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSUCCESS: {
          if ("layout/activity_register_success_0".equals(tag)) {
            return new ActivityRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table, or when the index is 1 to 50 or 151 to 183
    // but has no case label in the switch. For indexes 51 to 150 the helpers return null from
    // their default branch in the same situation.
    return null;
  }

  /**
   * Variant for layouts whose root inflates to several sibling views. It returns null for an empty
   * array, and for every layout id, known or unknown. The only other outcome is a RuntimeException
   * when the id is known and the first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view in the array is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to an R.layout id, using InnerLayoutIdLookup. A null tag and a
   * tag that is not in the table both return 0. Both variants of a layout map to the same id:
   * "layout-w580dp/fragment_home_0" and "layout/fragment_home_0" each return
   * R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Unboxing that null straight into an int would
    // throw NullPointerException, which is why the value is held as an Integer and checked before
    // it is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a variable index, or null for an index outside 0 to 13, because
   * SparseArray.get returns null when a key is missing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Table from variable index to variable name. As a nested class it is initialised only when
   * first used, which is the first convertBrIdToString call, so the table costs nothing until a
   * name is requested.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(14);

    static {
      // Index 0 holds the special name "_all". The names viewModel, viewModel2, viewModle and
      // viewmodel are four separate entries, each at its own index; each index maps to exactly one
      // spelling.
      sKeys.put(0, "_all");
      sKeys.put(1, "demoInteger");
      sKeys.put(2, "historyViewModel");
      sKeys.put(3, "item");
      sKeys.put(4, "marketTradeViewModel");
      sKeys.put(5, "orderFilterViewModel");
      sKeys.put(6, "orderHistoryViewModel");
      sKeys.put(7, "skeletonViewModel");
      sKeys.put(8, "spotAssetViewModel");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "viewModel2");
      sKeys.put(11, "viewModelLogin");
      sKeys.put(12, "viewModle");
      sKeys.put(13, "viewmodel");
    }
  }

  /**
   * Table from tag string to R.layout id, used by getLayoutId and initialised on first use, like
   * InnerBrLookup. The capacity of 186 is only a sizing hint; HashMap resizes as entries are
   * added.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(186);

    static {
      // The four w580dp tags map to the same R.layout ids as their default tags further down. A
      // layout with a wide-screen variant therefore has two keys here but only one entry in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout-w580dp/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout-w580dp/fragment_perp_order_filter_0", R.layout.fragment_perp_order_filter);
      sKeys.put("layout-w580dp/fragment_trade_perpetual_0", R.layout.fragment_trade_perpetual);
      sKeys.put("layout-w580dp/fragment_trade_spot_0", R.layout.fragment_trade_spot);
      sKeys.put("layout/act_promotion_0", R.layout.act_promotion);
      sKeys.put("layout/act_search_arbitrage_0", R.layout.act_search_arbitrage);
      sKeys.put("layout/act_search_market_0", R.layout.act_search_market);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_managent_0", R.layout.activity_address_managent);
      sKeys.put("layout/activity_adjust_history_0", R.layout.activity_adjust_history);
      sKeys.put("layout/activity_all_features_0", R.layout.activity_all_features);
      sKeys.put("layout/activity_anti_code_create_0", R.layout.activity_anti_code_create);
      sKeys.put("layout/activity_anti_code_main_0", R.layout.activity_anti_code_main);
      sKeys.put("layout/activity_anti_code_update_0", R.layout.activity_anti_code_update);
      sKeys.put("layout/activity_app_lock_set_main_0", R.layout.activity_app_lock_set_main);
      sKeys.put("layout/activity_app_lock_verify_0", R.layout.activity_app_lock_verify);
      sKeys.put("layout/activity_asset_apply_verify_0", R.layout.activity_asset_apply_verify);
      sKeys.put("layout/activity_asset_bill_0", R.layout.activity_asset_bill);
      sKeys.put("layout/activity_asset_deposit_0", R.layout.activity_asset_deposit);
      sKeys.put("layout/activity_become_leader_0", R.layout.activity_become_leader);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_color_prefrence_0", R.layout.activity_color_prefrence);
      sKeys.put("layout/activity_convert_bills_0", R.layout.activity_convert_bills);
      sKeys.put("layout/activity_convert_main_0", R.layout.activity_convert_main);
      sKeys.put("layout/activity_convert_success_0", R.layout.activity_convert_success);
      sKeys.put("layout/activity_copy_transfer_0", R.layout.activity_copy_transfer);
      sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
      sKeys.put("layout/activity_deposit_address_managent_0", R.layout.activity_deposit_address_managent);
      sKeys.put("layout/activity_deposit_record_details_0", R.layout.activity_deposit_record_details);
      sKeys.put("layout/activity_float_market_0", R.layout.activity_float_market);
      sKeys.put("layout/activity_heat_map_0", R.layout.activity_heat_map);
      sKeys.put("layout/activity_internal_add_address_0", R.layout.activity_internal_add_address);
      sKeys.put("layout/activity_kol_user_detail_0", R.layout.activity_kol_user_detail);
      sKeys.put("layout/activity_kyc_baseinfo_step_one_0", R.layout.activity_kyc_baseinfo_step_one);
      sKeys.put("layout/activity_kyc_status_0", R.layout.activity_kyc_status);
      sKeys.put("layout/activity_kyc_step_two_0", R.layout.activity_kyc_step_two);
      sKeys.put("layout/activity_kyc_upload_video_0", R.layout.activity_kyc_upload_video);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_community_0", R.layout.activity_my_community);
      sKeys.put("layout/activity_my_invite_code_list_0", R.layout.activity_my_invite_code_list);
      sKeys.put("layout/activity_my_notification_0", R.layout.activity_my_notification);
      sKeys.put("layout/activity_my_notification_detail_0", R.layout.activity_my_notification_detail);
      sKeys.put("layout/activity_notice_set_0", R.layout.activity_notice_set);
      sKeys.put("layout/activity_otp_one_0", R.layout.activity_otp_one);
      sKeys.put("layout/activity_otp_two_0", R.layout.activity_otp_two);
      sKeys.put("layout/activity_partner_add_new_0", R.layout.activity_partner_add_new);
      sKeys.put("layout/activity_partner_commission_second_0", R.layout.activity_partner_commission_second);
      sKeys.put("layout/activity_partner_main_new_0", R.layout.activity_partner_main_new);
      sKeys.put("layout/activity_partner_second_0", R.layout.activity_partner_second);
      sKeys.put("layout/activity_passkey_main_0", R.layout.activity_passkey_main);
      sKeys.put("layout/activity_patternpsd_0", R.layout.activity_patternpsd);
      sKeys.put("layout/activity_per_order_detail_0", R.layout.activity_per_order_detail);
      sKeys.put("layout/activity_portfolio_create_0", R.layout.activity_portfolio_create);
      sKeys.put("layout/activity_portfolio_detail_0", R.layout.activity_portfolio_detail);
      sKeys.put("layout/activity_portfolio_detail_profit_0", R.layout.activity_portfolio_detail_profit);
      sKeys.put("layout/activity_portfolio_detail_set_0", R.layout.activity_portfolio_detail_set);
      sKeys.put("layout/activity_portfolio_pending_list_0", R.layout.activity_portfolio_pending_list);
      sKeys.put("layout/activity_portfolio_search_0", R.layout.activity_portfolio_search);
      sKeys.put("layout/activity_portfolio_setting_0", R.layout.activity_portfolio_setting);
      sKeys.put("layout/activity_portfolio_teacher_detail_0", R.layout.activity_portfolio_teacher_detail);
      sKeys.put("layout/activity_prefrence_set_0", R.layout.activity_prefrence_set);
      sKeys.put("layout/activity_record_details_0", R.layout.activity_record_details);
      sKeys.put("layout/activity_rewards_filter_0", R.layout.activity_rewards_filter);
      sKeys.put("layout/activity_rewards_main_0", R.layout.activity_rewards_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_coin_0", R.layout.activity_select_coin);
      sKeys.put("layout/activity_select_coin_by_withdraw_0", R.layout.activity_select_coin_by_withdraw);
      sKeys.put("layout/activity_set_main_0", R.layout.activity_set_main);
      sKeys.put("layout/activity_show_order_book_0", R.layout.activity_show_order_book);
      sKeys.put("layout/activity_stu_copy_set_0", R.layout.activity_stu_copy_set);
      sKeys.put("layout/activity_stu_copy_set_tfsl_0", R.layout.activity_stu_copy_set_tfsl);
      sKeys.put("layout/activity_stu_pos_portfolio_0", R.layout.activity_stu_pos_portfolio);
      sKeys.put("layout/activity_withdraw_new_0", R.layout.activity_withdraw_new);
      sKeys.put("layout/activity_withdraw_record_details_0", R.layout.activity_withdraw_record_details);
      sKeys.put("layout/activity_withdrawal_setting_0", R.layout.activity_withdrawal_setting);
      sKeys.put("layout/asset_funding_fragment_0", R.layout.asset_funding_fragment);
      sKeys.put("layout/asset_perpetual_fragment_0", R.layout.asset_perpetual_fragment);
      sKeys.put("layout/asset_spot_fragment_0", R.layout.asset_spot_fragment);
      sKeys.put("layout/dialog_add_inivtecode_0", R.layout.dialog_add_inivtecode);
      sKeys.put("layout/dialog_perp_order_detail_0", R.layout.dialog_perp_order_detail);
      sKeys.put("layout/dialog_verify_passkey_0", R.layout.dialog_verify_passkey);
      sKeys.put("layout/dialog_withdarw_fee_0", R.layout.dialog_withdarw_fee);
      sKeys.put("layout/dlg_adjust_demo_funds_0", R.layout.dlg_adjust_demo_funds);
      sKeys.put("layout/dlg_bind_email_verify_0", R.layout.dlg_bind_email_verify);
      sKeys.put("layout/dlg_bind_phone_verify_0", R.layout.dlg_bind_phone_verify);
      sKeys.put("layout/dlg_verify_for_withdraw_0", R.layout.dlg_verify_for_withdraw);
      sKeys.put("layout/dlg_verify_single_channel_0", R.layout.dlg_verify_single_channel);
      sKeys.put("layout/fragment_asset_0", R.layout.fragment_asset);
      sKeys.put("layout/fragment_asset_bills_0", R.layout.fragment_asset_bills);
      sKeys.put("layout/fragment_asset_market_list_0", R.layout.fragment_asset_market_list);
      sKeys.put("layout/fragment_asset_overview_0", R.layout.fragment_asset_overview);
      sKeys.put("layout/fragment_asset_overview_coinview_0", R.layout.fragment_asset_overview_coinview);
      sKeys.put("layout/fragment_asset_overview_walletview_0", R.layout.fragment_asset_overview_walletview);
      sKeys.put("layout/fragment_asset_perp_coin_0", R.layout.fragment_asset_perp_coin);
      sKeys.put("layout/fragment_asset_position_0", R.layout.fragment_asset_position);
      sKeys.put("layout/fragment_asset_transfer_0", R.layout.fragment_asset_transfer);
      sKeys.put("layout/fragment_copy_main_0", R.layout.fragment_copy_main);
      sKeys.put("layout/fragment_depo_address_filter_0", R.layout.fragment_depo_address_filter);
      sKeys.put("layout/fragment_depo_withdraw_history_filter_0", R.layout.fragment_depo_withdraw_history_filter);
      sKeys.put("layout/fragment_edit_internal_address_0", R.layout.fragment_edit_internal_address);
      sKeys.put("layout/fragment_edit_onchain_address_0", R.layout.fragment_edit_onchain_address);
      sKeys.put("layout/fragment_favo_list_0", R.layout.fragment_favo_list);
      sKeys.put("layout/fragment_favo_main_0", R.layout.fragment_favo_main);
      sKeys.put("layout/fragment_function_list_0", R.layout.fragment_function_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_hot_0", R.layout.fragment_home_hot);
      sKeys.put("layout/fragment_home_hot_title_0", R.layout.fragment_home_hot_title);
      sKeys.put("layout/fragment_home_new_currency_0", R.layout.fragment_home_new_currency);
      sKeys.put("layout/fragment_internal_address_0", R.layout.fragment_internal_address);
      sKeys.put("layout/fragment_kol_commission_viewpager_0", R.layout.fragment_kol_commission_viewpager);
      sKeys.put("layout/fragment_kol_invite_new_0", R.layout.fragment_kol_invite_new);
      sKeys.put("layout/fragment_kol_partner_commission_0", R.layout.fragment_kol_partner_commission);
      sKeys.put("layout/fragment_kol_partner_manage_0", R.layout.fragment_kol_partner_manage);
      sKeys.put("layout/fragment_kol_partner_new_0", R.layout.fragment_kol_partner_new);
      sKeys.put("layout/fragment_kol_user_commission_0", R.layout.fragment_kol_user_commission);
      sKeys.put("layout/fragment_kol_user_commission_list_viewpager_0", R.layout.fragment_kol_user_commission_list_viewpager);
      sKeys.put("layout/fragment_kol_user_copy_0", R.layout.fragment_kol_user_copy);
      sKeys.put("layout/fragment_kol_user_manage_0", R.layout.fragment_kol_user_manage);
      sKeys.put("layout/fragment_kol_user_new_0", R.layout.fragment_kol_user_new);
      sKeys.put("layout/fragment_kol_user_perp_0", R.layout.fragment_kol_user_perp);
      sKeys.put("layout/fragment_kol_user_spot_0", R.layout.fragment_kol_user_spot);
      sKeys.put("layout/fragment_market_list_0", R.layout.fragment_market_list);
      sKeys.put("layout/fragment_market_main_manager_0", R.layout.fragment_market_main_manager);
      sKeys.put("layout/fragment_onchain_address_0", R.layout.fragment_onchain_address);
      sKeys.put("layout/fragment_perp_main_0", R.layout.fragment_perp_main);
      sKeys.put("layout/fragment_perp_order_filter_0", R.layout.fragment_perp_order_filter);
      sKeys.put("layout/fragment_perp_order_history_0", R.layout.fragment_perp_order_history);
      sKeys.put("layout/fragment_port_detail_current_position_0", R.layout.fragment_port_detail_current_position);
      sKeys.put("layout/fragment_port_detail_data_overview_0", R.layout.fragment_port_detail_data_overview);
      sKeys.put("layout/fragment_port_detail_deposit_withdraw_0", R.layout.fragment_port_detail_deposit_withdraw);
      sKeys.put("layout/fragment_port_detail_history_trans_0", R.layout.fragment_port_detail_history_trans);
      sKeys.put("layout/fragment_portfolio_center_0", R.layout.fragment_portfolio_center);
      sKeys.put("layout/fragment_portfolio_copied_0", R.layout.fragment_portfolio_copied);
      sKeys.put("layout/fragment_portfolio_income_0", R.layout.fragment_portfolio_income);
      sKeys.put("layout/fragment_portfolio_manage_cur_0", R.layout.fragment_portfolio_manage_cur);
      sKeys.put("layout/fragment_portfolio_manage_his_0", R.layout.fragment_portfolio_manage_his);
      sKeys.put("layout/fragment_portfolio_management_0", R.layout.fragment_portfolio_management);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_rewards_by_action_0", R.layout.fragment_rewards_by_action);
      sKeys.put("layout/fragment_spot_child_0", R.layout.fragment_spot_child);
      sKeys.put("layout/fragment_stu_copy_detail_current_0", R.layout.fragment_stu_copy_detail_current);
      sKeys.put("layout/fragment_stu_copy_detail_his_0", R.layout.fragment_stu_copy_detail_his);
      sKeys.put("layout/fragment_stu_copy_detail_proshare_0", R.layout.fragment_stu_copy_detail_proshare);
      sKeys.put("layout/fragment_stu_cs_closed_his_0", R.layout.fragment_stu_cs_closed_his);
      sKeys.put("layout/fragment_stu_cs_copied_his_0", R.layout.fragment_stu_cs_copied_his);
      sKeys.put("layout/fragment_stu_cs_order_his_0", R.layout.fragment_stu_cs_order_his);
      sKeys.put("layout/fragment_stu_cs_trade_his_0", R.layout.fragment_stu_cs_trade_his);
      sKeys.put("layout/fragment_sub_transfer_0", R.layout.fragment_sub_transfer);
      sKeys.put("layout/fragment_tea_close_0", R.layout.fragment_tea_close);
      sKeys.put("layout/fragment_tea_ongoing_0", R.layout.fragment_tea_ongoing);
      sKeys.put("layout/fragment_tea_open_0", R.layout.fragment_tea_open);
      sKeys.put("layout/fragment_tea_order_history_0", R.layout.fragment_tea_order_history);
      sKeys.put("layout/fragment_tea_portfolio_history_0", R.layout.fragment_tea_portfolio_history);
      sKeys.put("layout/fragment_tea_trade_history_0", R.layout.fragment_tea_trade_history);
      sKeys.put("layout/fragment_trade_perpetual_0", R.layout.fragment_trade_perpetual);
      sKeys.put("layout/fragment_trade_spot_0", R.layout.fragment_trade_spot);
      sKeys.put("layout/fragment_user_order_history_0", R.layout.fragment_user_order_history);
      sKeys.put("layout/fragment_user_perp_order_history_0", R.layout.fragment_user_perp_order_history);
      sKeys.put("layout/fragment_withdraw_main_0", R.layout.fragment_withdraw_main);
      sKeys.put("layout/fragment_withdraw_self_0", R.layout.fragment_withdraw_self);
      sKeys.put("layout/frg_arbitrage_0", R.layout.frg_arbitrage);
      sKeys.put("layout/frg_arbitrage_list_0", R.layout.frg_arbitrage_list);
      sKeys.put("layout/frg_market_children_0", R.layout.frg_market_children);
      sKeys.put("layout/frg_opportunity_0", R.layout.frg_opportunity);
      sKeys.put("layout/include_kol_head_operate_0", R.layout.include_kol_head_operate);
      sKeys.put("layout/item_price_warn_0", R.layout.item_price_warn);
      sKeys.put("layout/kol_input_select_email_0", R.layout.kol_input_select_email);
      sKeys.put("layout/kol_input_select_uid_0", R.layout.kol_input_select_uid);
      sKeys.put("layout/pop_activation_code_new_0", R.layout.pop_activation_code_new);
      sKeys.put("layout/pop_activation_code_phone_0", R.layout.pop_activation_code_phone);
      sKeys.put("layout/pop_internal_add_address_0", R.layout.pop_internal_add_address);
      sKeys.put("layout/pop_search_coin_bottom_new_0", R.layout.pop_search_coin_bottom_new);
      sKeys.put("layout/pop_sendcode_tfa_login_0", R.layout.pop_sendcode_tfa_login);
      sKeys.put("layout/pop_update_app_0", R.layout.pop_update_app);
      sKeys.put("layout/pop_verify_new_0", R.layout.pop_verify_new);
      sKeys.put("layout/pop_verify_three_code_0", R.layout.pop_verify_three_code);
      sKeys.put("layout/pop_withdraw_input_name_0", R.layout.pop_withdraw_input_name);
      sKeys.put("layout/top_date_choose_0", R.layout.top_date_choose);
      sKeys.put("layout/view_bounus_acivity_0", R.layout.view_bounus_acivity);
      sKeys.put("layout/view_item_edittex_new_0", R.layout.view_item_edittex_new);
      sKeys.put("layout/view_item_edittext_with_acurrency_new_0", R.layout.view_item_edittext_with_acurrency_new);
      sKeys.put("layout/widthdraw_transfer_success_detail_0", R.layout.widthdraw_transfer_success_detail);
      sKeys.put("layout/withdraw_success_0", R.layout.withdraw_success);
      // The last key added. HashMap lookups do not depend on the order in which keys were
      // inserted.
      sKeys.put("layout/activity_register_success_0", R.layout.activity_register_success);
    }
  }


  public static final SparseIntArray layoutIds = new SparseIntArray(182);

  // Builds the binding for layout indexes 51 to 100 after checking the root view's tag.
  public static ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // The method is public and static, so it can be called without getDataBinder's null-tag check.
    // A null tag then fails every equals test and causes IllegalArgumentException for indexes 51
    // to 100, while any other index returns null.
    switch (layoutIndex) {
      case 51:
        // Each case tests for a mismatch first and throws. The constructor on the next line
        // therefore runs only after the tag has matched.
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
      // The braces give this case its own scope, so local names such as bindings and binding can
      // be declared again in later cases.
      case 53: {
        if (!"layout/activity_portfolio_detail_0".equals(tag)) {
          String message = "The tag for activity_portfolio_detail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityPortfolioDetailBindingImpl.sViewsWithIds;
        // Twenty-nine slots, with the refresh layout root at 0, the app bar at 23, the navigation
        // bar at 22, the tab indicator at 27 and the pager at 28. The constructor takes
        // twenty-four of these views; slots 23, 22, 25, 26 and 24 are only cast.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 29, null, ActivityPortfolioDetailBindingImpl.sViewsWithIds);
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
        ActivityPortfolioDetailBindingImpl binding = new ActivityPortfolioDetailBindingImpl(component, view,
            textView21, copyItemView17, copyItemView18, refreshLayout, indicator, checkBoxImgView, imageView2,
            dashedTv4, textView7, textView1, textView5, textView8, textView9, textView10, dashedTv6,
            copyItemView13, copyItemView11, copyItemView16, copyItemView15, copyItemView14, copyItemView12,
            textView19, textView20, viewPager);
        binding.mDirtyFlags = -1L;
        // Tags are cleared through the local variables rather than through binding fields. These
        // are the same objects that were passed to the constructor, so the effect is the same. The
        // refresh layout in slot 0 is also the root view, and setRootTag attaches the binding to
        // it afterwards.
        textView21.setTag(null);
        copyItemView17.setTag(null);
        copyItemView18.setTag(null);
        refreshLayout.setTag(null);
        checkBoxImgView.setTag(null);
        imageView2.setTag(null);
        dashedTv4.setTag(null);
        textView7.setTag(null);
        textView1.setTag(null);
        textView5.setTag(null);
        textView8.setTag(null);
        textView9.setTag(null);
        textView10.setTag(null);
        dashedTv6.setTag(null);
        copyItemView13.setTag(null);
        copyItemView11.setTag(null);
        copyItemView16.setTag(null);
        copyItemView15.setTag(null);
        copyItemView14.setTag(null);
        copyItemView12.setTag(null);
        textView19.setTag(null);
        textView20.setTag(null);
        binding.setRootTag(view);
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
        // Four slots: 0 is the refresh layout root, 1 the header, 2 the navigation bar and 3 the
        // list. The constructor again takes the view before the component.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityPortfolioPendingListBindingImpl.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[2];
        ActivityPortfolioPendingListBindingImpl binding = new ActivityPortfolioPendingListBindingImpl(view,
            component, recyclerView, refreshLayout);
        binding.mDirtyFlags = -1L;
        Object headerView = bindings[1];
        if (headerView != null) {
          AnimatedRefreshHeader header = (AnimatedRefreshHeader) (View) headerView;
        }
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
        // Seven slots, with a LinearLayout root at 0 that is not passed to the constructor; its
        // tag is cleared through a cast at the end instead. The constructor gets the indicator,
        // the texts in slots 2, 3 and 4, and the pager.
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
        // Argument order differs again: view, component, then pager, navigation bar and indicator,
        // which is slot order 3, 1, 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityRewardsMainBindingImpl.sViewsWithIds);
        MagicIndicator indicator = (MagicIndicator) bindings[2];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[3];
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
        // Ten slots. The OrderBookRowView in slot 9 goes to the constructor as the fifth view
        // argument. This class names its flag field dirtyFlags.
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
        ActivityShowOrderBookBindingImpl binding = new ActivityShowOrderBookBindingImpl(component, view, imageView2,
            imageView7, textView4, textView8, orderBookRow, textView6);
        binding.dirtyFlags = -1L;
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
        // Four slots: 0 is the root LinearLayout, 1 the navigation bar, 2 the indicator and 3 the
        // pager. The constructor gets slots 2, 0 and 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityStuPosPortfolioBindingImpl.sViewsWithIds);
        MagicIndicator indicator = (MagicIndicator) bindings[2];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[3];
        ActivityStuPosPortfolioBindingImpl binding = new ActivityStuPosPortfolioBindingImpl(component, view,
            indicator, rootLayout, viewPager);
        binding.mDirtyFlags = -1L;
        binding.layout.setTag(null);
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
        // Fourteen slots, three of which are Switch views in slots 1, 2 and 3. The constructor
        // takes the switch in slot 2, the text in slot 4, then the switches in slots 3 and 1.
        // Arguments of the same Switch type must stay in exactly this order, because the compiler
        // cannot tell them apart.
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
        ActivityWithdrawalSettingBindingImpl binding = new ActivityWithdrawalSettingBindingImpl(component,
            view, switch2, textView4, switch3, switch1);
        binding.mDirtyFlags = -1L;
        binding.withdrawSwitch.setTag(null);
        binding.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.whitelistSwitch.setTag(null);
        binding.verifySwitch.setTag(null);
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
        // Ten slots, with a Lottie animation view at 6. The constructor takes slots 6, 7, 8, 1 and
        // 9, and the ConstraintLayout root at 0 only has its tag cleared.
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
        // Three slots: the LinearLayout root at 0, then text views at 1 and 2. The texts are
        // passed to the constructor in the order 2, then 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, DialogWithdarwFeeBindingImpl.sViewsWithIds);
        CustomTextView textView2 = (CustomTextView) bindings[2];
        CustomTextView textView1 = (CustomTextView) bindings[1];
        DialogWithdarwFeeBindingImpl binding = new DialogWithdarwFeeBindingImpl(component, view, textView2, textView1);
        binding.mDirtyFlags = -1L;
        binding.titleText.setTag(null);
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
        // Ten slots, with the PriceEditTextNew at 1, the indicator at 3, a LinearLayout at 4 and
        // the ProgressBar at 9. The root LinearLayout at 0 is not passed to the constructor.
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
        // Nine views are cast, but only the eight passed here become fields of the binding.
        DlgAdjustDemoFundsBindingImpl binding = new DlgAdjustDemoFundsBindingImpl(component, view, textView8,
            indicator, imageView2, priceEditText, linearLayout, textView6, textView5, textView7);
        binding.mDirtyFlags = -1L;
        binding.amountInput.setTag(null);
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
        // Four slots: 0 is the FrameLayout root, 1 the skeleton view, 2 the indicator and 3 the
        // pager. The constructor order is 2, 1, 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentAssetBindingImpl.sViewsWithIds);
        MagicIndicator indicator = (MagicIndicator) bindings[2];
        SkeletonView skeletonView = (SkeletonView) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[3];
        FragmentAssetBindingImpl binding = new FragmentAssetBindingImpl(component, view, indicator, skeletonView,
            viewPager);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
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
        // One slot and no id table. mapBindings returns only the root, so the RecyclerView is the
        // root view itself, and its tag is cleared before setRootTag runs.
        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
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
        // The same slot layout as fragment_asset (skeleton at 1, indicator at 2, pager at 3), but
        // the root in slot 0 is a RelativeLayout, so the final cast differs.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentCopyMainBindingImpl.sViewsWithIds);
        MagicIndicator indicator = (MagicIndicator) bindings[2];
        SkeletonView skeletonView = (SkeletonView) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[3];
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
      // Indexes outside 51 to 100 return null. getDataBinder sends only indexes in that range to
      // this helper.
      default:
        return null;
    }
  }


	/**
	 * Same contract as createBindingForTag, for indexes 101 to 150. The parameters
	 * dataBindingComponent, view, i and obj are the component, the root view, the index and the
	 * tag. Some cases build their error message before the tag check and some after it; either way
	 * the message is used only when the tag does not match.
	 */
	public static ViewDataBinding createBindingForTag2(DataBindingComponent dataBindingComponent, View view, int i,
			Object obj) {
		switch (i) {
		case 101: {
			if ("layout/fragment_favo_list_0".equals(obj)) {
				return new FragmentFavoListBindingImpl(dataBindingComponent, view);
			}
			String str = "The tag for fragment_favo_list is invalid. Received: ";
			throw new IllegalArgumentException(str + obj);
		}
		case 102: {
			String str2 = "The tag for fragment_favo_main is invalid. Received: ";
			if ("layout/fragment_favo_main_0".equals(obj)) {
				// Three slots with a PagerContainerWrapper root at 0. The constructor takes the
				// view first, then the component, the pager from slot 2 and the indicator from
				// slot 1.
				Object viewsWithIds = FragmentFavoMainBindingImpl.viewIdMap;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentFavoMainBindingImpl.viewIdMap);
				ViewPager2 viewPager = (ViewPager2) bindings[2];
				MagicIndicator indicator = (MagicIndicator) bindings[1];
				FragmentFavoMainBindingImpl fragmentFavoMainBindingImpl = new FragmentFavoMainBindingImpl(view,
						dataBindingComponent, viewPager, indicator);
				fragmentFavoMainBindingImpl.dirtyFlags = -1L;
				((PagerContainerWrapper) bindings[0]).setTag(null);
				fragmentFavoMainBindingImpl.setRootTag(view);
				fragmentFavoMainBindingImpl.invalidateAll();
				return fragmentFavoMainBindingImpl;
			}
			throw new IllegalArgumentException(str2 + obj);
		}
		case 103: {
			String str3 = "The tag for fragment_function_list is invalid. Received: ";
			if ("layout/fragment_function_list_0".equals(obj)) {
				Object viewsWithIds = FragmentFunctionListBindingImpl.viewIdMap;
				// Two slots: the LinearLayout root at 0 and the WrapContentRecyclerView at 1. Both
				// are passed to the constructor, with the list first.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
						FragmentFunctionListBindingImpl.viewIdMap);
				WrapContentRecyclerView wrapContentRecyclerView = (WrapContentRecyclerView) bindings[1];
				LinearLayout ll = (LinearLayout) bindings[0];
				FragmentFunctionListBindingImpl fragmentFunctionListBindingImpl = new FragmentFunctionListBindingImpl(
						dataBindingComponent, view, wrapContentRecyclerView, ll);
				fragmentFunctionListBindingImpl.dirtyFlags = -1L;
				fragmentFunctionListBindingImpl.rootLayout.setTag(null);
				fragmentFunctionListBindingImpl.setRootTag(view);
				fragmentFunctionListBindingImpl.invalidateAll();
				return fragmentFunctionListBindingImpl;
			}
			throw new IllegalArgumentException(str3 + obj);
		}
		case 104: {
			String str4 = "The tag for fragment_home is invalid. Received: ";
			// The wide-screen tag is tested first. fragment_home is one of four layouts with a
			// layout-w580dp variant; the others are fragment_perp_order_filter,
			// fragment_trade_perpetual and fragment_trade_spot.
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
				// Unlike the id-only cases, this call also receives an includes table. Slot 1
				// therefore comes back as the binding of the included layout rather than as a
				// plain view, which is why it is cast to FragmentHomeHotTitleBinding. The id table
				// for this class is named HOT_VIEW_IDS.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3,
						FragmentHomeHotBindingImpl.sIncludes, FragmentHomeHotBindingImpl.HOT_VIEW_IDS);
				RecyclerView recyclerView = (RecyclerView) bindings[2];
				FragmentHomeHotTitleBinding hotTitleBinding = (FragmentHomeHotTitleBinding) bindings[1];
				FragmentHomeHotBindingImpl fragmentHomeHotBindingImpl = new FragmentHomeHotBindingImpl(dataBindingComponent,
						view, recyclerView, hotTitleBinding);
				// The flag field is named hotDirtyFlags in this class.
				fragmentHomeHotBindingImpl.hotDirtyFlags = -1L;
				((LinearLayout) bindings[0]).setTag(null);
				ViewDataBinding hotTitle = fragmentHomeHotBindingImpl.hotTitleBinding;
				// Linking the included binding to its parent through mContainingBinding sends the
				// included binding's rebind requests through the outer binding, so the two are
				// bound together. The null check covers a layout in which the include slot stayed
				// empty.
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
				Object viewsWithIds = FragmentHomeNewCurrencyBindingImpl.NEW_CURRENCY_VIEW_IDS;
				// Five slots, but the constructor takes only the root LinearLayout from slot 0.
				// The three text views and the list are cast, which checks their types. This class
				// uses newCurrencyDirtyFlags for its flag field.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
						FragmentHomeNewCurrencyBindingImpl.NEW_CURRENCY_VIEW_IDS);
				CustomTextView customTextView = (CustomTextView) bindings[2];
				CustomTextView customTextView2 = (CustomTextView) bindings[3];
				CustomTextView customTextView3 = (CustomTextView) bindings[1];
				LinearLayout ll3 = (LinearLayout) bindings[0];
				RecyclerView recyclerView2 = (RecyclerView) bindings[4];
				FragmentHomeNewCurrencyBindingImpl fragmentHomeNewCurrencyBindingImpl = new FragmentHomeNewCurrencyBindingImpl(
						dataBindingComponent, view, ll3);
				fragmentHomeNewCurrencyBindingImpl.newCurrencyDirtyFlags = -1L;
				fragmentHomeNewCurrencyBindingImpl.newCurrencyLayout.setTag(null);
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
				Object viewsWithIds = FragmentKolCommissionViewpagerBindingImpl.KOL_COMMISSION_VIEW_IDS;
				// Three slots: 0 is the refresh layout root, 1 the header and 2 the list. The
				// argument order is view, component, list, refresh layout, and the flag field is
				// named kolCommissionDirtyFlags.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentKolCommissionViewpagerBindingImpl.KOL_COMMISSION_VIEW_IDS);
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				RecyclerView recyclerView3 = (RecyclerView) bindings[2];
				FragmentKolCommissionViewpagerBindingImpl fragmentKolCommissionViewpagerBindingImpl = new FragmentKolCommissionViewpagerBindingImpl(
						view, dataBindingComponent, recyclerView3, refreshLayout);
				fragmentKolCommissionViewpagerBindingImpl.kolCommissionDirtyFlags = -1L;
				Object header = bindings[1];
				if (header != null) {
					// The header view is bound only when mapBindings placed a view in slot 1.
					RefreshHeaderBinding.bind((View) header);
				}
				fragmentKolCommissionViewpagerBindingImpl.commissionRefreshLayout.setTag(null);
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
				// Five slots with an includes table. Slot 1 is the included email picker binding
				// and slot 2 the included date chooser binding; 3 is the indicator, 4 the pager
				// and 0 the LinearLayout root.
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
				// Both included bindings are given the outer binding as their container. An
				// include that came back null is left alone.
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
				// Seven slots: 0 is the root LinearLayout, 1 a list container, 2 the refresh
				// layout, 3 the header, 4 the included email picker binding, 5 a text view and 6
				// the list. The constructor gets slots 1, 4, 6 and 2.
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
				fragmentKolPartnerManageBindingImpl.listLayout.setTag(null);
				ViewDataBinding emailSelect = fragmentKolPartnerManageBindingImpl.emailSelect;
				if (emailSelect != null) {
					emailSelect.mContainingBinding = fragmentKolPartnerManageBindingImpl;
				}
				((LinearLayout) bindings[0]).setTag(null);
				Object header = bindings[3];
				if (header != null) {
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
				// Six slots: 0 is the root, 1 a RelativeLayout, 2 the included head binding, 3 an
				// image, 4 the indicator and 5 the pager. The constructor takes the view, the
				// RelativeLayout, the component, the pager, the head binding and the indicator, so
				// the component comes third.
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
				fragmentKolPartnerNewBindingImpl.rootLayout.setTag(null);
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
				// Mirrors fragment_kol_partner_commission slot for slot, except that slot 1 holds
				// the UID picker binding instead of the email picker.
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
				// Three slots with the same shape as fragment_kol_commission_viewpager: the
				// refresh layout root at 0, the header at 1 and the list at 2, again with the view
				// first in the constructor.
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
				// Four slots: 0 is the root, 1 the title text, 2 the empty-state text and 3 the
				// list. The constructor takes slots 1, 3, 2.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
						FragmentKolUserCopyBindingImpl.sViewsWithIds);
				CustomTextView tvShareTitle = (CustomTextView) bindings[1];
				RecyclerView recyclerView6 = (RecyclerView) bindings[3];
				CustomTextView tvShareEmpty = (CustomTextView) bindings[2];
				FragmentKolUserCopyBindingImpl fragmentKolUserCopyBindingImpl = new FragmentKolUserCopyBindingImpl(
						dataBindingComponent, view, tvShareTitle, recyclerView6, tvShareEmpty);
				fragmentKolUserCopyBindingImpl.mDirtyFlags = -1L;
				fragmentKolUserCopyBindingImpl.titleText.setTag(null);
				fragmentKolUserCopyBindingImpl.emptyText.setTag(null);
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
				// Six slots: 0 is the root, 1 the refresh layout, 2 the header, 3 the included UID
				// picker binding, 4 the included date chooser binding and 5 the list. In this
				// class the include fields are named topDateChoose and kolInputSelectUid.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6,
						FragmentKolUserManageBindingImpl.sIncludes, FragmentKolUserManageBindingImpl.sViewsWithIds);
				TopDateChooseBinding dateChooseBinding = (TopDateChooseBinding) bindings[4];
				KolInputSelectUidBinding uidSelectBinding = (KolInputSelectUidBinding) bindings[3];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[1];
				RecyclerView recyclerView7 = (RecyclerView) bindings[5];
				FragmentKolUserManageBindingImpl fragmentKolUserManageBindingImpl = new FragmentKolUserManageBindingImpl(
						dataBindingComponent, view, dateChooseBinding, uidSelectBinding, refreshLayout, recyclerView7);
				fragmentKolUserManageBindingImpl.mDirtyFlags = -1L;
				ViewDataBinding dateChoose = fragmentKolUserManageBindingImpl.topDateChoose;
				if (dateChoose != null) {
					dateChoose.mContainingBinding = fragmentKolUserManageBindingImpl;
				}
				ViewDataBinding uidSelect = fragmentKolUserManageBindingImpl.kolInputSelectUid;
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
				// The same shape as fragment_kol_partner_new, except that the indicator (slot 4)
				// and the pager (slot 5) are read in the other order. The constructor still takes
				// the pager before the indicator.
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
				fragmentKolUserNewBindingImpl.rootLayout.setTag(null);
				// The included head binding field is named includeKolHeadOperate here and
				// headOperate in fragment_kol_partner_new.
				ViewDataBinding headOperate = fragmentKolUserNewBindingImpl.includeKolHeadOperate;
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
				// Ten slots: a LinearLayout root and text views in slots 1 to 9. The constructor
				// takes slots 1, 4, 3, 7 and 2, and the five tag clears below go through binding
				// fields.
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
				fragmentKolUserPerpBindingImpl.firstTextView.setTag(null);
				((LinearLayout) bindings[0]).setTag(null);
				fragmentKolUserPerpBindingImpl.secondTextView.setTag(null);
				fragmentKolUserPerpBindingImpl.thirdTextView.setTag(null);
				fragmentKolUserPerpBindingImpl.fourthTextView.setTag(null);
				fragmentKolUserPerpBindingImpl.fifthTextView.setTag(null);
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
				// Three slots: 0 is the root, 1 a text view and 2 the list. The constructor takes
				// the list first.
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
				// Eight slots, with a RelativeLayout root at 0 and another RelativeLayout at 1.
				// The constructor gets the pager from slot 7, the skeleton from 2, the
				// RelativeLayout from 1 and the indicator from 6.
				Object viewsWithIds = FragmentMarketMainManagerBindingImpl.viewIdMap;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
						FragmentMarketMainManagerBindingImpl.viewIdMap);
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
				fragmentMarketMainManagerBindingImpl.skeletonView.setTag(null);
				((RelativeLayout) bindings[0]).setTag(null);
				fragmentMarketMainManagerBindingImpl.rootLayout.setTag(null);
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
				// The same three-slot pager shape as fragment_favo_main, including the view-first
				// constructor order and the PagerContainerWrapper root at 0.
				Object viewsWithIds = FragmentPerpMainBindingImpl.viewIdMap;
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
						FragmentPerpMainBindingImpl.viewIdMap);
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
			// The wide-screen variant is tested first. Each tag string can match only one of the
			// two branches.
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
				// Eight slots: 0 is the root, 1 the filter image, 2 the MultiLineRadioGroup, 3 to
				// 6 the radio buttons and 7 the list. The constructor receives the buttons from
				// slots 4 and 3, then the group, then slots 5 and 6.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
						FragmentPerpOrderHistoryBindingImpl.sViewsWithIds);
				ImageView iv4 = (ImageView) bindings[1];
				RecyclerView recyclerView9 = (RecyclerView) bindings[7];
				RadioButton rbAll = (RadioButton) bindings[4];
				RadioButton rbLiquidate = (RadioButton) bindings[3];
				MultiLineRadioGroup radioGroup = (MultiLineRadioGroup) bindings[2];
				RadioButton rbProfit = (RadioButton) bindings[5];
				RadioButton rbTrigger = (RadioButton) bindings[6];
				FragmentPerpOrderHistoryBindingImpl fragmentPerpOrderHistoryBindingImpl = new FragmentPerpOrderHistoryBindingImpl(
						dataBindingComponent, view, iv4, recyclerView9, rbAll, rbLiquidate, radioGroup, rbProfit, rbTrigger);
				fragmentPerpOrderHistoryBindingImpl.mDirtyFlags = -1L;
				fragmentPerpOrderHistoryBindingImpl.imgHistoryFilter.setTag(null);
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
				// No id table is given here. Three slots: a ConstraintLayout root at 0, the list
				// at 1 and a LinearLayout at 2, and both inner views are passed to the
				// constructor.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
				RecyclerView recyclerView10 = (RecyclerView) bindings[1];
				LinearLayout ll17 = (LinearLayout) bindings[2];
				FragmentPortDetailCurrentPositionBindingImpl fragmentPortDetailCurrentPositionBindingImpl = new FragmentPortDetailCurrentPositionBindingImpl(
						dataBindingComponent, view, recyclerView10, ll17);
				fragmentPortDetailCurrentPositionBindingImpl.mDirtyFlags = -1L;
				fragmentPortDetailCurrentPositionBindingImpl.positionList.setTag(null);
				fragmentPortDetailCurrentPositionBindingImpl.emptyContainer.setTag(null);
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
				// Twenty-five slots, mixing text views, charts, lists and optional empty-state
				// views. Slots 4, 5 and 6 are turned into view bindings only when they are
				// present; otherwise null is passed on.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 25, null,
						FragmentPortDetailDataOverviewBindingImpl.sViewsWithIds);
				CustomTextView customTextView = (CustomTextView) bindings[7];
				CustomTextView customTextView2 = (CustomTextView) bindings[19];
				ConstraintLayout cl2 = (ConstraintLayout) bindings[14];
				Object emptyView = bindings[6];
				// EmptyViewBinding.bind is called only for a non-null slot. An empty slot leaves
				// null for the constructor.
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
				if (listEmptyView != null) {
					LinearLayout emptyLayout = (LinearLayout) (View) listEmptyView;
					// ListEmptyviewBinding is built directly from its constructor, with the same
					// LinearLayout as both arguments, rather than through a bind call.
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
				// Slots 0, 1 and 2 have their tags cleared through casts: 0 is the
				// NestedScrollView root, and 1 and 2 are ConstraintLayouts that are not passed to
				// the constructor.
				fragmentPortDetailDataOverviewBindingImpl.contentLayout.setTag(null);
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
				// Two slots: the LinearLayout root at 0 and the list at 1.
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
				// Five slots: 0 is the root, 1 a text view, 2 and 3 lists, and 4 the indicator.
				// Both lists, the indicator and the text are passed, in the order 2, 3, 4, 1.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
						FragmentPortDetailHistoryTransBindingImpl.sViewsWithIds);
				RecyclerView recyclerView14 = (RecyclerView) bindings[2];
				RecyclerView recyclerView15 = (RecyclerView) bindings[3];
				MagicIndicator indicator = (MagicIndicator) bindings[4];
				CustomTextView customTextView9 = (CustomTextView) bindings[1];
				FragmentPortDetailHistoryTransBindingImpl fragmentPortDetailHistoryTransBindingImpl = new FragmentPortDetailHistoryTransBindingImpl(
						dataBindingComponent, view, recyclerView14, recyclerView15, indicator, customTextView9);
				fragmentPortDetailHistoryTransBindingImpl.mDirtyFlags = -1L;
				fragmentPortDetailHistoryTransBindingImpl.firstList.setTag(null);
				((LinearLayout) bindings[0]).setTag(null);
				fragmentPortDetailHistoryTransBindingImpl.secondList.setTag(null);
				fragmentPortDetailHistoryTransBindingImpl.emptyText.setTag(null);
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
				// Nine slots: 0 is the refresh layout root, 1 to 3 the CopyTopAndDownItemView
				// items, 4 and 5 text views, 6 the header, 7 a divider view and 8 the list. The
				// items are passed as 1, 2, 3 and the texts as 4, 5, even though the local
				// variables are declared in a different order.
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
						dataBindingComponent, view, recyclerView16, refreshLayout, firstItem, secondItem, thirdItem,
						firstText, secondText);
				fragmentPortfolioIncomeBindingImpl.mDirtyFlags = -1L;
				fragmentPortfolioIncomeBindingImpl.refreshLayout.setTag(null);
				Object header = bindings[6];
				if (header != null) {
					AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
				}
				fragmentPortfolioIncomeBindingImpl.itemFirst.setTag(null);
				fragmentPortfolioIncomeBindingImpl.itemSecond.setTag(null);
				fragmentPortfolioIncomeBindingImpl.itemThird.setTag(null);
				fragmentPortfolioIncomeBindingImpl.titleView.setTag(null);
				fragmentPortfolioIncomeBindingImpl.subtitleView.setTag(null);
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
				// Five slots: 0 is the refresh layout root, 1 an image, 2 the pager, 3 the header
				// and 4 the indicator. Here the pager comes before the indicator in slot order,
				// unlike most pager layouts in this class.
				Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
						FragmentPortfolioManagementBindingImpl.sViewsWithIds);
				ImageView iv6 = (ImageView) bindings[1];
				MagicIndicator indicator = (MagicIndicator) bindings[4];
				SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
				ViewPager2 viewPager = (ViewPager2) bindings[2];
				FragmentPortfolioManagementBindingImpl fragmentPortfolioManagementBindingImpl = new FragmentPortfolioManagementBindingImpl(
						dataBindingComponent, view, iv6, indicator, refreshLayout, viewPager);
				fragmentPortfolioManagementBindingImpl.mDirtyFlags = -1L;
				fragmentPortfolioManagementBindingImpl.iconView.setTag(null);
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
				// The three-slot refresh-list shape: the root at 0, the header at 1 and the list
				// at 2, with the view first in the constructor.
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
				// Three slots: the LinearLayout root at 0, the indicator at 1 and the pager at 2.
				// The constructor takes the view first, then the pager before the indicator.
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
				// Same shape as fragment_perp_main: a PagerContainerWrapper root, the indicator at
				// 1 and the pager at 2.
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
				// Cases 140 to 142 and 144 to 146 share this three-slot refresh-list shape and the
				// view-first constructor. Only the binding class and its id table change.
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
				// Two slots: the LinearLayout root at 0 and the list at 1. Case 149 has the same
				// shape.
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
				// Seven slots: 0 is the root, 1 a RadioGroup, 2 to 5 radio buttons and 6 the list.
				// Only the list and the group are passed to the constructor.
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
				fragmentTeaOpenBindingImpl.radioGroup.setTag(null);
				fragmentTeaOpenBindingImpl.setRootTag(view);
				fragmentTeaOpenBindingImpl.invalidateAll();
				return fragmentTeaOpenBindingImpl;
			}
			throw new IllegalArgumentException(str50 + obj);
		}
		// Any index outside 101 to 150 returns null.
		default:
			return null;
		}
	}
}

/*
 * Declares the app's dependency-injection graph as one root Dagger component and seven nested
 * subcomponents, and links them into a tree through small builder modules. SingletonC is the root.
 * ActivityRetainedC and ServiceC hang from it, ActivityC and ViewModelC hang from
 * ActivityRetainedC, FragmentC and ViewC hang from ActivityC, and ViewWithFragmentC hangs from
 * FragmentC. Each component implements the injector interfaces of the classes it fills, so a class
 * can receive bindings from its own component or any ancestor, but never from a sibling or a
 * child. A child can only be built through its parent, so the parent must exist first: an
 * ActivityC is made from its activity's ActivityRetainedC, which is made from the single
 * SingletonC.
 */
package com.ixberel.exchange;

import com.ixberel.exchange.baseConfig.BaseActivity2_GeneratedInjector;
import com.ixberel.exchange.baseConfig.BaseDialogFragment_GeneratedInjector;
import com.ixberel.exchange.baseConfig.BaseFragment_GeneratedInjector;
import com.ixberel.exchange.baseConfig.BaseSplashDialog_GeneratedInjector;
import com.ixberel.exchange.baseConfig.PDFWebAct_GeneratedInjector;
import com.ixberel.exchange.baseConfig.PushNotificationHandlerOgx_GeneratedInjector;
import com.ixberel.exchange.baseConfig.SplashActivity_GeneratedInjector;
import com.ixberel.exchange.baseConfig.WebViewAct_GeneratedInjector;
import com.ixberel.exchange.baseConfig.WelcomeAct_GeneratedInjector;
import com.ixberel.exchange.businessModules.assetModule.transfer.AssetTransferPageFragment_GeneratedInjector;
import com.ixberel.exchange.businessModules.assetModule.transfer.SubTransferPageFragment_GeneratedInjector;
import com.ixberel.exchange.demo.ui.activity.DemoActivity_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.activity.AssetDetailInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.activity.AssetPNLAct_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.activity.AssetRPLRecordAct_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.activity.AssetVerificationAct_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.activity.AssetVerificationApplyAct_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.activity.AssetVerifyInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.fragment.AccountBalanceFrg_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.fragment.FundingAccountFrg_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualAccountFrg_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualCoinListFrg_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualPositionListFrg_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.fragment.SpotAccountFrg_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.fragment.TransactionHistoryFrg_GeneratedInjector;
import com.ixberel.exchange.future.assets.ui.fragment.UnifiedCoinListFrg_GeneratedInjector;
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct_GeneratedInjector;
import com.ixberel.exchange.future.calculator.ui.fragment.AverageEntryPriceCalcFragment_GeneratedInjector;
import com.ixberel.exchange.future.calculator.ui.fragment.LiquidationPriceCalcFragment_GeneratedInjector;
import com.ixberel.exchange.future.calculator.ui.fragment.ProfitLossCalcFragment_GeneratedInjector;
import com.ixberel.exchange.future.calculator.ui.fragment.TargetPriceCalcFragment_GeneratedInjector;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoLandAct_GeneratedInjector;
import com.ixberel.exchange.future.chart.ui.fragment.MarketTradesFragment_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderRecordsMainAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.CopyTPSLControllerAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.CopyTradeOrderInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentSetAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentTPSlAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.LeaderPortRecordsAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioConfigAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoSettingAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioProfitInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioUnderReviewAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SearchPortfolioAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SetupPortfolioAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentCopiedRecordsAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentCopiedRecordsSetAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentPositionPortfolioAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.TeacherPortfolioInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.ToBeLeaderAct_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.IncomeManagementFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.ProjectCenterFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.ProjectManagementFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.StudentCopiedProjectFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.manage.ActiveProjectManagementFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.manage.HistoricalProjectManagementFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectCurrentPositionFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDepositWithdrawFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectTransferHistoryFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview.PerpMarkerView_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview.PnlMarkerView_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview.TradeMarkerView_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyDetailFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyOrderHistoryFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentProfitShareFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentClosedCopyFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentCopiedCopyFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentOrderCopyFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentTradeCopyFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOpenOrderFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOrderHistoryFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherProfitFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherTradeHistoryFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.trade.ClosedOrderHistoryFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.trade.OpenOrderListFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.trade.OrderHistoryListFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.trade.PositionListFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.trade.StudentOrderEntryFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.trade.TeacherOrderEntryFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeHistoryListFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderActiveProjectFrg_GeneratedInjector;
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderClosedProjectFrg_GeneratedInjector;
import com.ixberel.exchange.future.crypto.ui.activity.BuyCryptoCoinsSuccessAct_GeneratedInjector;
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinBillsAct_GeneratedInjector;
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinMainAct_GeneratedInjector;
import com.ixberel.exchange.future.crypto.ui.activity.PaymentMethodAct_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.activity.DemoOrderRecordsMainAct_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.activity.DemoTPSLControllerAct_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.activity.DemoTradeOrderInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoClosedOrderHistoryFrg_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOpenOrderListFrg_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderHistoryListFrg_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoPositionListFrg_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradeHistoryListFrg_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.widget.AdjustDemoFundsDialog_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoPositionTPSLDialog_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoReversalPositionDialog_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeAdjustLeverageNewDialog_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeChangeMarginDialog_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeClosePositionDialogNew_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeEditOpenOrderDialog_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeFastClosePositionPop_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeOpenOrderTpslDialog_GeneratedInjector;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeTPSLDialog_GeneratedInjector;
import com.ixberel.exchange.future.earn.activity.EarnMainAct_GeneratedInjector;
import com.ixberel.exchange.future.earn.activity.EarnOrderHistoryAct_GeneratedInjector;
import com.ixberel.exchange.future.earn.activity.EarnProfitDetailsAct_GeneratedInjector;
import com.ixberel.exchange.future.earn.activity.EarnSubscriptionAct_GeneratedInjector;
import com.ixberel.exchange.future.earn.activity.MyHoldingsAct_GeneratedInjector;
import com.ixberel.exchange.future.earn.fragment.EarnProcessFragment_GeneratedInjector;
import com.ixberel.exchange.future.earn.fragment.EarnRulesFragment_GeneratedInjector;
import com.ixberel.exchange.future.home.ui.activity.AllFeaturesActivity_GeneratedInjector;
import com.ixberel.exchange.future.home.ui.activity.AppNotificationAct_GeneratedInjector;
import com.ixberel.exchange.future.home.ui.activity.AppNotificationInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct_GeneratedInjector;
import com.ixberel.exchange.future.home.ui.fragment.FunctionListFragment_GeneratedInjector;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment_GeneratedInjector;
import com.ixberel.exchange.future.home.ui.fragment.HotListFrg_GeneratedInjector;
import com.ixberel.exchange.future.home.ui.fragment.PopularStickyHeaderFragment_GeneratedInjector;
import com.ixberel.exchange.future.home.ui.fragment.SearchArbitrageFragment_GeneratedInjector;
import com.ixberel.exchange.future.home.ui.fragment.SearchMarketFragment_GeneratedInjector;
import com.ixberel.exchange.future.login.ui.activity.AllCountryAct_GeneratedInjector;
import com.ixberel.exchange.future.login.ui.activity.ChangePwdNoticeAct_GeneratedInjector;
import com.ixberel.exchange.future.login.ui.activity.ForgetPwdAndResetAct_GeneratedInjector;
import com.ixberel.exchange.future.login.ui.activity.ForgetPwdVerifyEmailAct_GeneratedInjector;
import com.ixberel.exchange.future.login.ui.activity.LoginAct_GeneratedInjector;
import com.ixberel.exchange.future.login.ui.activity.RegisterSuccesActivity_GeneratedInjector;
import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedAct_GeneratedInjector;
import com.ixberel.exchange.future.login.ui.activity.RegisterAct_GeneratedInjector;
import com.ixberel.exchange.future.login.ui.activity.UnFrozenAccountAct_GeneratedInjector;
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog_GeneratedInjector;
import com.ixberel.exchange.future.market.ExchangeRateListAct_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.HeatMapAct_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.OrderBookInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageFragment_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageListFragment_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.AssetMarketListPageFrg_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.FavoMainFragment_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.FavoriteListPageFrg_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.MarketListPageFrg_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.MarketSubPageFrg_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.OpportunityFrg_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg_GeneratedInjector;
import com.ixberel.exchange.future.market.ui.fragment.SpotSubPageFrg_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.activity.AddNewPartnerAct_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.activity.AdjustmentRecordsAct_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.activity.KolUserInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.activity.MyReferralCodeListAct_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.activity.PartnerRebateSecondAct_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.activity.PartnerSecondAct_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.PartnerPageFragment_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.UserManagementPageFrg_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolCopyFragment_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommissionFragment_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommlistFragment_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerManageFragment_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPerpFragment_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolSpotFragment_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserCommissionFragment_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserCommlistFragment_GeneratedInjector;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserManageFragment_GeneratedInjector;
import com.ixberel.exchange.future.personal.CountryListAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.CancelAccountAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.EmailManageAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.FreezeAccountAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.ModifyNickAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.ModifyPwdAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.PhoneVerifyAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.ThirdPartyManagerAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceListAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.UnlinkDialog_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.activity.WithdrawVSAct_GeneratedInjector;
import com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog_GeneratedInjector;
import com.ixberel.exchange.future.promotion.ui.PromotionAct_GeneratedInjector;
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct_GeneratedInjector;
import com.ixberel.exchange.future.rewards.ui.activity.RewardsFilterAct_GeneratedInjector;
import com.ixberel.exchange.future.rewards.ui.fragment.RewardsByActionFragment_GeneratedInjector;
import com.ixberel.exchange.future.rewards.ui.fragment.RewardsByTypeFragment_GeneratedInjector;
import com.ixberel.exchange.future.rewards.ui.view.BonusActivityView_GeneratedInjector;
import com.ixberel.exchange.future.safe.anticode.AntiCodePageAct_GeneratedInjector;
import com.ixberel.exchange.future.safe.anticode.AntiCodeSetupAct_GeneratedInjector;
import com.ixberel.exchange.future.safe.anticode.AntiCodeUpdateAct_GeneratedInjector;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoFirstAct_GeneratedInjector;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoSecondAct_GeneratedInjector;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct_GeneratedInjector;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycUploadVideoAct_GeneratedInjector;
import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainAct_GeneratedInjector;
import com.ixberel.exchange.future.safe.passkey.ui.dialog.EditPasskeyNameDialog_GeneratedInjector;
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog_GeneratedInjector;
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyPasskeyDialog_GeneratedInjector;
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct_GeneratedInjector;
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPSecondAct_GeneratedInjector;
import com.ixberel.exchange.future.set.ui.activity.AboutUsAct_GeneratedInjector;
import com.ixberel.exchange.future.set.ui.activity.ColorPreferenceAct_GeneratedInjector;
import com.ixberel.exchange.future.set.ui.activity.CommunityAct_GeneratedInjector;
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct_GeneratedInjector;
import com.ixberel.exchange.future.set.ui.activity.LanguageAct_GeneratedInjector;
import com.ixberel.exchange.future.set.ui.activity.NoticeSetAct_GeneratedInjector;
import com.ixberel.exchange.future.set.ui.activity.PreferenceSetAct_GeneratedInjector;
import com.ixberel.exchange.future.set.ui.activity.SetMainAct_GeneratedInjector;
import com.ixberel.exchange.future.set.ui.activity.WithdrawalSettingAct_GeneratedInjector;
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct_GeneratedInjector;
import com.ixberel.exchange.future.subaccount.activity.SubAccountEditAct_GeneratedInjector;
import com.ixberel.exchange.future.subaccount.activity.SubModifyEmailAct_GeneratedInjector;
import com.ixberel.exchange.future.subaccount.activity.SubModifyPwdAct_GeneratedInjector;
import com.ixberel.exchange.future.trade.placeorder.PerpTradeOrderPlaceMethodsDialog_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpTPSLManagerAct_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAct_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAddAct_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.TPSLAct_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpOpenOrderFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderBilateralFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderSingleFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualClosedPositionListFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualOrderListHistoryFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeListHistoryFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PriceWarnFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOpenOrderListFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOrderListHistoryFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotPositionFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment_GeneratedInjector;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeListHistoryFragment_GeneratedInjector;
import com.ixberel.exchange.future.widget.MarketFloatWindowService_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertBillsAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainSuccessAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositAddressAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositRecordInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.InternalAddAddressAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.RecordDetailsAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawCommitInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawRecordInfoAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawSuccessAct_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressEditPageFragment_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressPageFragment_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressEditPageFragment_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressPageFragment_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithDrawInputNameDialog_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawFragment_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawMainPageFragment_GeneratedInjector;
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment_GeneratedInjector;
import com.ixberel.exchange.service.AppConfigService_GeneratedInjector;
import com.ixberel.exchange.views.CurrencyEditText_GeneratedInjector;
import com.ixberel.exchange.views.CustomEditText_GeneratedInjector;
import com.ixberel.exchange.views.PriceEditTextNew_GeneratedInjector;
import com.ixberel.exchange.views.PriceEditText_GeneratedInjector;
import com.ixberel.exchange.views.ProportionDisplayWidget_GeneratedInjector;
import com.ixberel.exchange.views.TradeRecordCell_GeneratedInjector;
import com.ixberel.exchange.views.definedSystemView.CustomTvHide_GeneratedInjector;
import com.ixberel.exchange.views.kLine.PerpPositionLineView_GeneratedInjector;
import com.ixberel.exchange.views.kLine.TradeChartView_GeneratedInjector;
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.crossLine.InteractiveCrossLineContainer_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.crossLine.KLineDetailPanel_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.crossLine.KLineDrawFragLayout_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.crossLine.OrderLineManager_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.crossLine.PriceLabelWidget_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineToolSelectView_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.AbstractDrawingCanvas_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.DrawingToolPanel_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.LineSegmentRenderer_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.ParallelLineRenderer_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.RectangleShapeRenderer_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.lastPrice.LatestPriceIndicator_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.lastPrice.OrderPriceLine_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.lastPrice.PriceLineManager_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.positionLine.LiqPriceLineView_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.positionLine.PositionPriceLineView_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.positionLine.TradeOrderLineView_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.positionLine.TradeTPSLLineView_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.tradeview.OrderModificationPanel_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.tradeview.PortfolioDisplayWidget_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.tradeview.ProfitLossOrderCreator_GeneratedInjector;
import com.ixberel.exchange.views.kLine.orderline.tradeview.TradingInterfacePanel_GeneratedInjector;
import com.ixberel.exchange.views.kLine.set.ChangeKLinePeriodDialog_GeneratedInjector;
import com.ixberel.exchange.views.kLine.set.KLineIndexConfigAct_GeneratedInjector;
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView_GeneratedInjector;
import com.ixberel.exchange.views.orderBookView.OrderBookRowView_GeneratedInjector;
import com.ixberel.exchange.widget.calendar.DateRangePickerDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodePop_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AssetPerpOperationDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.BindEmailRecommendDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.BindEmailWarnDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.ContactAddressDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyReversalPositionDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeClosePositionDialogNew_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeEditOpenOrderDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeFastClosePositionPop_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeOpenOrderTpslDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeTPSLDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.DeletePhoneWarnEmailTFADialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.DialogCouponFeeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.EditOpenOrderDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.EditOpenOrderTpslDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.FGMarkerView_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.InternalAddAddressDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.InviteCodeRemarkChangeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.LiqPriceGuideBottomDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.MakeSureWithdrawDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpOrderDetailDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpReversalPositionDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectAddressDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectBirthdayDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCardTypeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCoinNameDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectFloatMarketCoinDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectInternalAddressDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectNetworkDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SlideDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SpotOrderDetailDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SwitchVerifyMethod1Of3Dialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TotalEquityGuideBottomDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeBasicPriceDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeMarginDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeClosePositionPopNew_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeFastClosePositionPop_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSelectCoinWithMarketDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeTPSLDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.WithDrawMakeSureDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.WithdrawSwitchVerifyMethodDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.WithdrawTransferDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.AppLockCheckFullDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedAccountAct_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedFullDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CancelOTPDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangeDepositRemarkDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangeRemarkDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CopyTradeStopPortfolioDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CreatePasskeyDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.DebtRepaymentDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KLineChangeOrderMakeSureDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KoKycNoticeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeOrderDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeSingleOrderDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MarginTradeNoticeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.NonCompliantPositionDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PriceDescribeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.QrLoginPcDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.RegistRetainDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ShowFeeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ShowKycGuideDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ShowKycGuideRewardDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ShowMemoQrCodeImg_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UpdateVersionDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.filterorder.DepoAddressFilterFragment_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterFragment_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ActivationCodeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CodeSendTFADialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginCodeSendTFADialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginTFANewDeviceDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneActivationCodeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneCodeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SelectCoinDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SelectCountryDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDepositAddressDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareInviteCodeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareInviteCodeNewKolDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareKLineDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareLandKLineDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SharePortfolioPnlCodeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForWithdrawDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyTwoCodeNewDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindEmailVerifyDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindPhoneVerifyDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.SingleChannelVerifyDialog_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.specialPop.KLineColorSettingPop_GeneratedInjector;
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSettingPop_GeneratedInjector;
import com.ixberel.exchange.widget.zxing.android.CaptureAct_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Acts only as a namespace: the class is final and declares no fields or methods. Other
 * annotations in this file refer to the nested types by qualified names such as
 * OrangeXApplication_HiltComponents.FragmentCBuilderModule, so renaming a nested type also means
 * updating every modules list that names it.
 */
public final class OrangeXApplication_HiltComponents {
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @dagger.Binds ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ServiceC as a child of any component that lists this module. Only SingletonC lists
   * it, which puts services directly under the root, beside ActivityRetainedC rather than under
   * it. That placement is why a service can never reach activity-retained or view-model bindings.
   * The install check is disabled for the same reason as in the other builder modules: the module
   * is named explicitly in a component's modules array.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Maps the library type ServiceComponentBuilder onto ServiceC.Builder. The service component
     * manager reaches it through SingletonC's ServiceComponentBuilderEntryPoint, so removing this
     * method would leave that entry point without a binding and stop the graph from compiling.
     */
    @dagger.Binds ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder onto ActivityC.Builder. The activity component manager fetches
     * the builder through ActivityRetainedC's ActivityComponentBuilderEntryPoint, which is
     * declared on the parent, so that interface and this binding must live in the same component
     * for the lookup to resolve.
     */
    @dagger.Binds ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder onto ViewModelC.Builder so the library's view-model factory
     * can start a new ViewModelC for each view model without knowing the concrete class. The
     * binding lives in ActivityRetainedC and is inherited by ActivityC, whose creator entry point
     * is where the factory picks it up.
     */
    @dagger.Binds ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Declares ViewC as a child of ActivityC, the only component that lists this module. Views
   * injected from ViewC can therefore see activity-level bindings and everything above them, but
   * they cannot see any fragment bindings, even when the view sits inside a fragment's layout.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder onto ViewC.Builder. The library's view component manager obtains
     * it through ActivityC's ViewComponentBuilderEntryPoint when an injected view is first set up.
     */
    @dagger.Binds ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder onto FragmentC.Builder. The fragment component manager looks
     * it up through ActivityC's FragmentComponentBuilderEntryPoint, so a fragment can only get its
     * component once its host activity's ActivityC exists.
     */
    @dagger.Binds FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ViewWithFragmentC as a child of FragmentC, the only component that lists this module.
   * This is the one path by which a view's component can see a fragment's bindings. ViewC, which
   * hangs from ActivityC, has no such access.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder onto ViewWithFragmentC.Builder. It is reached through
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements alongside
     * its injectors.
     */
    @dagger.Binds ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
        com.ixberel.exchange.OrangeXApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseSplashDialog_GeneratedInjector,
      AssetTransferPageFragment_GeneratedInjector,
      SubTransferPageFragment_GeneratedInjector,
      AccountBalanceFrg_GeneratedInjector,
      AssetSummaryFrg_GeneratedInjector,
      AssetTabMainFragment_GeneratedInjector,
      FundingAccountFrg_GeneratedInjector,
      PerpetualAccountFrg_GeneratedInjector,
      PerpetualCoinListFrg_GeneratedInjector,
      PerpetualPositionListFrg_GeneratedInjector,
      SpotAccountFrg_GeneratedInjector,
      TransactionHistoryFrg_GeneratedInjector,
      UnifiedCoinListFrg_GeneratedInjector,
      AverageEntryPriceCalcFragment_GeneratedInjector,
      LiquidationPriceCalcFragment_GeneratedInjector,
      ProfitLossCalcFragment_GeneratedInjector,
      TargetPriceCalcFragment_GeneratedInjector,
      MarketTradesFragment_GeneratedInjector,
      CopyMainFragment_GeneratedInjector,
      IncomeManagementFrg_GeneratedInjector,
      ProjectCenterFrg_GeneratedInjector,
      ProjectManagementFrg_GeneratedInjector,
      StudentCopiedProjectFrg_GeneratedInjector,
      ActiveProjectManagementFrg_GeneratedInjector,
      HistoricalProjectManagementFrg_GeneratedInjector,
      ProjectCurrentPositionFrg_GeneratedInjector,
      ProjectDataFrg_GeneratedInjector,
      ProjectDepositWithdrawFrg_GeneratedInjector,
      ProjectTransferHistoryFrg_GeneratedInjector,
      StudentCopyDetailFrg_GeneratedInjector,
      StudentCopyOrderHistoryFrg_GeneratedInjector,
      StudentProfitShareFrg_GeneratedInjector,
      StudentClosedCopyFrg_GeneratedInjector,
      StudentCopiedCopyFrg_GeneratedInjector,
      StudentOrderCopyFrg_GeneratedInjector,
      StudentTradeCopyFrg_GeneratedInjector,
      TeacherOpenOrderFrg_GeneratedInjector,
      TeacherOrderHistoryFrg_GeneratedInjector,
      TeacherProfitFrg_GeneratedInjector,
      TeacherTradeHistoryFrg_GeneratedInjector,
      ClosedOrderHistoryFrg_GeneratedInjector,
      CopyTradingFrg_GeneratedInjector,
      OpenOrderListFrg_GeneratedInjector,
      OrderHistoryListFrg_GeneratedInjector,
      PositionListFrg_GeneratedInjector,
      StudentOrderEntryFrg_GeneratedInjector,
      TeacherOrderEntryFrg_GeneratedInjector,
      TradeHistoryListFrg_GeneratedInjector,
      TraderActiveProjectFrg_GeneratedInjector,
      TraderClosedProjectFrg_GeneratedInjector,
      DemoClosedOrderHistoryFrg_GeneratedInjector,
      DemoOpenOrderListFrg_GeneratedInjector,
      DemoOrderEntryFrg_GeneratedInjector,
      DemoOrderHistoryListFrg_GeneratedInjector,
      DemoPositionListFrg_GeneratedInjector,
      DemoTradeHistoryListFrg_GeneratedInjector,
      DemoTradingFrg_GeneratedInjector,
      AdjustDemoFundsDialog_GeneratedInjector,
      DemoPositionTPSLDialog_GeneratedInjector,
      DemoReversalPositionDialog_GeneratedInjector,
      DemoTradeAdjustLeverageNewDialog_GeneratedInjector,
      DemoTradeChangeMarginDialog_GeneratedInjector,
      DemoTradeClosePositionDialogNew_GeneratedInjector,
      DemoTradeEditOpenOrderDialog_GeneratedInjector,
      DemoTradeFastClosePositionPop_GeneratedInjector,
      DemoTradeOpenOrderTpslDialog_GeneratedInjector,
      DemoTradeTPSLDialog_GeneratedInjector,
      EarnProcessFragment_GeneratedInjector,
      EarnRulesFragment_GeneratedInjector,
      FunctionListFragment_GeneratedInjector,
      HomeMainFragment_GeneratedInjector,
      HotListFrg_GeneratedInjector,
      PopularStickyHeaderFragment_GeneratedInjector,
      SearchArbitrageFragment_GeneratedInjector,
      SearchMarketFragment_GeneratedInjector,
      GoogleChooseCountyDialog_GeneratedInjector,
      ArbitrageFragment_GeneratedInjector,
      ArbitrageListFragment_GeneratedInjector,
      AssetMarketListPageFrg_GeneratedInjector,
      FavoMainFragment_GeneratedInjector,
      FavoriteListPageFrg_GeneratedInjector,
      MarketListPageFrg_GeneratedInjector,
      MarketMainFragment_GeneratedInjector,
      MarketSubPageFrg_GeneratedInjector,
      OpportunityFrg_GeneratedInjector,
      PerpetualMainPageFrg_GeneratedInjector,
      SpotSubPageFrg_GeneratedInjector,
      InvitePageFrg_GeneratedInjector,
      PartnerPageFragment_GeneratedInjector,
      UserManagementPageFrg_GeneratedInjector,
      KolCopyFragment_GeneratedInjector,
      KolPartnerCommissionFragment_GeneratedInjector,
      KolPartnerCommlistFragment_GeneratedInjector,
      KolPartnerManageFragment_GeneratedInjector,
      KolPerpFragment_GeneratedInjector,
      KolSpotFragment_GeneratedInjector,
      KolUserCommissionFragment_GeneratedInjector,
      KolUserCommlistFragment_GeneratedInjector,
      KolUserManageFragment_GeneratedInjector,
      UnlinkDialog_GeneratedInjector,
      EditProfileDialog_GeneratedInjector,
      RewardsByActionFragment_GeneratedInjector,
      RewardsByTypeFragment_GeneratedInjector,
      EditPasskeyNameDialog_GeneratedInjector,
      PasskeyCertificationDialog_GeneratedInjector,
      VerifyPasskeyDialog_GeneratedInjector,
      PerpTradeOrderPlaceMethodsDialog_GeneratedInjector,
      PerpOpenOrderFragment_GeneratedInjector,
      PerpPlaceOrderBilateralFragment_GeneratedInjector,
      PerpPlaceOrderSingleFragment_GeneratedInjector,
      PerpPositionFragment_GeneratedInjector,
      PerpetualClosedPositionListFragment_GeneratedInjector,
      PerpetualOrderListHistoryFragment_GeneratedInjector,
      PerpetualTradeFragment_GeneratedInjector,
      PerpetualTradeListHistoryFragment_GeneratedInjector,
      PriceWarnFragment_GeneratedInjector,
      SpotOpenOrderListFragment_GeneratedInjector,
      SpotOrderListHistoryFragment_GeneratedInjector,
      SpotPositionFragment_GeneratedInjector,
      SpotTradeFragment_GeneratedInjector,
      SpotTradeListHistoryFragment_GeneratedInjector,
      InternalAddressEditPageFragment_GeneratedInjector,
      InternalAddressPageFragment_GeneratedInjector,
      OnChainAddressEditPageFragment_GeneratedInjector,
      OnChainAddressPageFragment_GeneratedInjector,
      WithDrawInputNameDialog_GeneratedInjector,
      WithdrawFragment_GeneratedInjector,
      WithdrawMainPageFragment_GeneratedInjector,
      WithdrawToSelfPageFragment_GeneratedInjector,
      ChangeKLinePeriodDialog_GeneratedInjector,
      DateRangePickerDialog_GeneratedInjector,
      AddInviteCodePop_GeneratedInjector,
      AssetPerpOperationDialog_GeneratedInjector,
      BindEmailRecommendDialog_GeneratedInjector,
      BindEmailWarnDialog_GeneratedInjector,
      ContactAddressDialog_GeneratedInjector,
      CopyReversalPositionDialog_GeneratedInjector,
      CopyTradeAdjustLeverageNewDialog_GeneratedInjector,
      CopyTradeChangeMarginDialog_GeneratedInjector,
      CopyTradeClosePositionDialogNew_GeneratedInjector,
      CopyTradeEditOpenOrderDialog_GeneratedInjector,
      CopyTradeFastClosePositionPop_GeneratedInjector,
      CopyTradeOpenOrderTpslDialog_GeneratedInjector,
      CopyTradeTPSLDialog_GeneratedInjector,
      DeletePhoneWarnEmailTFADialog_GeneratedInjector,
      DialogCouponFeeDialog_GeneratedInjector,
      EditOpenOrderDialog_GeneratedInjector,
      EditOpenOrderTpslDialog_GeneratedInjector,
      InternalAddAddressDialog_GeneratedInjector,
      InviteCodeRemarkChangeDialog_GeneratedInjector,
      LiqPriceGuideBottomDialog_GeneratedInjector,
      MakeSureWithdrawDialog_GeneratedInjector,
      PerpOrderDetailDialog_GeneratedInjector,
      PerpReversalPositionDialog_GeneratedInjector,
      PerpTradeAdjustLeverageNewDialog_GeneratedInjector,
      SelectAddressDialog_GeneratedInjector,
      SelectBirthdayDialog_GeneratedInjector,
      SelectCardTypeDialog_GeneratedInjector,
      SelectCoinNameDialog_GeneratedInjector,
      SelectFloatMarketCoinDialog_GeneratedInjector,
      SelectInternalAddressDialog_GeneratedInjector,
      SelectNetworkDialog_GeneratedInjector,
      SlideDialog_GeneratedInjector,
      SpotOrderDetailDialog_GeneratedInjector,
      SwitchVerifyMethod1Of3Dialog_GeneratedInjector,
      TotalEquityGuideBottomDialog_GeneratedInjector,
      TradeChangeBasicPriceDialog_GeneratedInjector,
      TradeChangeMarginDialog_GeneratedInjector,
      TradeClosePositionPopNew_GeneratedInjector,
      TradeFastClosePositionPop_GeneratedInjector,
      TradeSelectCoinWithMarketDialog_GeneratedInjector,
      TradeTPSLDialog_GeneratedInjector,
      WithDrawMakeSureDialog_GeneratedInjector,
      WithdrawSwitchVerifyMethodDialog_GeneratedInjector,
      WithdrawTransferDialog_GeneratedInjector,
      AppLockCheckFullDialog_GeneratedInjector,
      BannedFullDialog_GeneratedInjector,
      CancelOTPDialog_GeneratedInjector,
      ChangeDepositRemarkDialog_GeneratedInjector,
      ChangeRemarkDialog_GeneratedInjector,
      CopyTradeStopPortfolioDialog_GeneratedInjector,
      CreatePasskeyDialog_GeneratedInjector,
      DebtRepaymentDialog_GeneratedInjector,
      KLineChangeOrderMakeSureDialog_GeneratedInjector,
      KoKycNoticeDialog_GeneratedInjector,
      MakeSureCancleOrderDialog_GeneratedInjector,
      MakeSureMakeBilaterlOrderDialog_GeneratedInjector,
      MakeSureMakeOrderDialog_GeneratedInjector,
      MakeSureMakeSingleOrderDialog_GeneratedInjector,
      MakeSureMakeTeacherOrderDialog_GeneratedInjector,
      MarginTradeNoticeDialog_GeneratedInjector,
      NonCompliantPositionDialog_GeneratedInjector,
      PriceDescribeDialog_GeneratedInjector,
      QrLoginPcDialog_GeneratedInjector,
      RegistRetainDialog_GeneratedInjector,
      ShowFeeDialog_GeneratedInjector,
      ShowKycGuideDialog_GeneratedInjector,
      ShowKycGuideRewardDialog_GeneratedInjector,
      ShowMemoQrCodeImg_GeneratedInjector,
      UpdateVersionDialog_GeneratedInjector,
      DepoAddressFilterFragment_GeneratedInjector,
      DepoWithFilterFragment_GeneratedInjector,
      OrdersFilterFragment_GeneratedInjector,
      ActivationCodeDialog_GeneratedInjector,
      CodeSendTFADialog_GeneratedInjector,
      CopyPositionTPSLDialog_GeneratedInjector,
      LoginCodeSendTFADialog_GeneratedInjector,
      LoginTFANewDeviceDialog_GeneratedInjector,
      PerpPositionTPSLDialog_GeneratedInjector,
      PhoneActivationCodeDialog_GeneratedInjector,
      PhoneCodeDialog_GeneratedInjector,
      SelectCoinDialog_GeneratedInjector,
      SelectCountryDialog_GeneratedInjector,
      ShareDepositAddressDialog_GeneratedInjector,
      ShareDialog_GeneratedInjector,
      ShareInviteCodeDialog_GeneratedInjector,
      ShareInviteCodeNewKolDialog_GeneratedInjector,
      ShareKLineDialog_GeneratedInjector,
      ShareLandKLineDialog_GeneratedInjector,
      ShareOrderDialog_GeneratedInjector,
      SharePortfolioPnlCodeDialog_GeneratedInjector,
      VerifyForThreeCodeDialog_GeneratedInjector,
      VerifyForWithdrawDialog_GeneratedInjector,
      VerifyTwoCodeNewDialog_GeneratedInjector,
      BindEmailVerifyDialog_GeneratedInjector,
      BindPhoneVerifyDialog_GeneratedInjector,
      SingleChannelVerifyDialog_GeneratedInjector,
      KLineColorSettingPop_GeneratedInjector,
      KLineSettingPop_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Fragment components are created from this builder by the library's fragment manager, which
    // seeds it with the fragment instance through the inherited FragmentComponentBuilder methods.
    // That seed is what lets bindings in this component depend on the Fragment object itself.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements PerpMarkerView_GeneratedInjector,
      PnlMarkerView_GeneratedInjector, TradeMarkerView_GeneratedInjector,
      BonusActivityView_GeneratedInjector, CurrencyEditText_GeneratedInjector,
      CustomEditText_GeneratedInjector, PriceEditTextNew_GeneratedInjector,
      PriceEditText_GeneratedInjector, ProportionDisplayWidget_GeneratedInjector,
      TradeRecordCell_GeneratedInjector, CustomTvHide_GeneratedInjector,
      PerpPositionLineView_GeneratedInjector, TradeChartView_GeneratedInjector,
      AdvancedKLineChart_GeneratedInjector, InteractiveCrossLineContainer_GeneratedInjector,
      KLineDetailPanel_GeneratedInjector, KLineDrawFragLayout_GeneratedInjector,
      OrderLineManager_GeneratedInjector, PriceLabelWidget_GeneratedInjector,
      DrawLineToolSelectView_GeneratedInjector, AbstractDrawingCanvas_GeneratedInjector,
      DrawingToolPanel_GeneratedInjector, LineSegmentRenderer_GeneratedInjector,
      ParallelLineRenderer_GeneratedInjector, RectangleShapeRenderer_GeneratedInjector,
      LatestPriceIndicator_GeneratedInjector, OrderPriceLine_GeneratedInjector,
      PriceLineManager_GeneratedInjector, LiqPriceLineView_GeneratedInjector,
      PositionPriceLineView_GeneratedInjector, TradeOrderLineView_GeneratedInjector,
      TradeTPSLLineView_GeneratedInjector, OrderModificationPanel_GeneratedInjector,
      PortfolioDisplayWidget_GeneratedInjector, ProfitLossOrderCreator_GeneratedInjector,
      TradingInterfacePanel_GeneratedInjector, OrderBookColumnView_GeneratedInjector,
      OrderBookRowView_GeneratedInjector, FGMarkerView_GeneratedInjector, ViewComponent,
      GeneratedComponent {
    // The library's view component manager fills and builds this with the view as its seed. The
    // interface declares no members of its own beyond those of ViewComponentBuilder.
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
        com.ixberel.exchange.demo.ui.viewmodel.DemoViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.BillStatementQueryVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.activity.AssetProfitLossViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AccountBalanceVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetLoadingStateVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetSkeletonViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetSummaryVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.FundingAccountVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualAccountVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualPositionListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.SpotAccountVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.TransactionHistoryVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.UnifiedCoinListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.common.appConfig.data.remote.NetworkModule.class,
        com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StuCopySetViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopySettingsVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopyTpslVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.BecomeLeaderViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.BecomeTeacherVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CopyTradingTransferVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CopyTransferViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CreateProjectVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PendingReviewVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortFolioDetailProfitViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortFolioDetailViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortFolioPendViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortfolioSearchViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailProfitVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailSettingsVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSearchVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSettingsVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.StudentPositionProjectDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.TeacherDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ActiveProjectManagementVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.HistoricalProjectManagementVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ManagePortCurrentViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.PortFolioDetailDataViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.PortFolioDetailDepoWithDrawViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectCurrentPositionVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectDataVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectDepositWithdrawVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectTransferHistoryVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StuCopyDetailCurViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StuCopyOrderHisViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StuProShareViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyOrderHistoryVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentProfitShareVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StuClosedCsViewmodle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StuCopiedCsViewmodle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StuOrderCsViewmodle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StuTradeCsViewmodle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentClosedCopyVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentCopiedCopyVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentOrderCopyVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentTradeCopyVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeaOpenViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeaOrderHisViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeaProfitViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeaTradeHisViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOpenOrderVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOrderHistoryVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherProfitVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherTradeHistoryVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderActiveProjectVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderClosedProjectVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderColosedViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.CopyIncomeManagViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.CopySkeletonViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.IncomeManagementVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.LoadingStateVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.PortfolioCenterViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectCenterVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectManagementVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StuCopiedPortViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StudentCopiedProjectVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnMainViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnOrderHistoryViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnProcessViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnProfitDetailsViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnRulesViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnSubscriptionViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.earn.viewmodel.MyHoldingsViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.AllFeaturesViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.ArbitrageSearchVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.HomeLoadingStateVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.HomePageVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.HotListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.ListTitleViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.ListTitleVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.MarketSearchVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.NewCurrencyViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.NewCurrencyVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.NotificationDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.NotificationListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.SearchVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ChangePsdNoticeViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ChangePsdNoticeViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageListViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.FavoMainViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.FavoriteMainVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.HeatMapVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketLoadingStateVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketMainViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketMainVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketSkeletonViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketSubPageVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.OrderBookViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.OrderBookVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.PerpMainViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.PerpetualMainVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.SpotSubPageVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.AdjustmentHistoryVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.KolUserDetailViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.MyInviteCodeListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerAddVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerCommissionSecondVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerMainVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerSecondViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerSecondVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.UserDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.InputSelectVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.KolInpuSelectUidViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.KolInputSelectViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.KolPartnerManageViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerManagementVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.TopDataSelectorVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UidInputSelectVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCommissionListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCommissionVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCopyDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserManagementDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserPerpetualDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserSpotDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.InvitePageVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.KolPartnerViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.KolUserViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.PartnerPageVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.UserManagementPageVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.AccountCancellationVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.AccountFreezeVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.CancelAccountViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.EditProfileViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.EmailManageViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.FreezeViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.NicknameChangeVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.PasswordChangeVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.PasswordSetupVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.PersonalCenterVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.PhoneVerificationVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.SafeSetViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.SecuritySettingsVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.ThirdPartyBindingVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceDetailVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceListVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.WithdrawVerificationVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.promotion.ui.PromotionViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFilterViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFragmentByActionViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFragmentViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsMainViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeCreateVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeUpdateVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.applock.viewmodel.AppLockSettingsVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.applock.viewmodel.PatternLockSetupVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycSecondStepViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStatusViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycUploadVideoViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyPasskeyViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepTwoViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.AboutInfoVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.ColorThemeVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.CommunityViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.FloatingWindowVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.GeneralSettingsVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.LanguageSelectionVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.NotificationPreferenceVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.SocialMediaVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.WithdrawalSettingVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubAccountEmailChangeVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubAccountInfoEditVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubAccountManagementVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubAccountPasswordChangeVm_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubInfoEditViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpSkeletonViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpTradeViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotHistoryViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotSkeletonViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddAddressViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddInternalAddressViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressEditViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalEditViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainManageViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AssetTransferFragmentViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertBillsViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainSuccessViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositAddressManageViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositMainViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDepositDetailsViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDetailsViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordWithdrawDetailsViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SelectCoinViewByWithdrawModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SelectCoinViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferFragmentViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawCommitDetailViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSuccessViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainFragmentViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawNewViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawRecipientViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.main.ui.viewmodel.MainActivityViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.presentation.viewmodels.AssetAppliyVerifyViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.presentation.viewmodels.CpatureViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.filterdepositaddress.DepoAddressFilterViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.filterdepositwithdraw.DepoWithfilterViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.AddInviteCodePopViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.BindEmailVerifyViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.BindPhoneVerifyViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeSendTFAViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.SingleChannelVerifyViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.TradeSelectCoinWithMarketDialogViewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.VerifyForWithdrawModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.VerifyThreeCodeViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.VerifyTwoCodeDialogViewNewModle_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.WithdrawFeeDialogViewModel_HiltModules.BindsModule.class,
        com.ixberel.exchange.widget.popwindows.viewModle.CodeSendDialogViewModle_HiltModules.BindsModule.class,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory fills this builder before calling build, seeding it through the
    // inherited ViewModelComponentBuilder methods with the view model's SavedStateHandle and
    // lifecycle. That is how a view model constructor can ask for a SavedStateHandle. The factory
    // reaches the builder through the creator entry point ActivityC implements, not through app
    // code.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
        com.ixberel.exchange.OrangeXApplication_HiltComponents.FragmentCBuilderModule.class,
        com.ixberel.exchange.OrangeXApplication_HiltComponents.ViewCBuilderModule.class,
        dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      BaseActivity2_GeneratedInjector,
      PDFWebAct_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WebViewAct_GeneratedInjector,
      WelcomeAct_GeneratedInjector,
      DemoActivity_GeneratedInjector,
      AssetBillStatementAct_GeneratedInjector,
      AssetDetailInfoAct_GeneratedInjector,
      AssetPNLAct_GeneratedInjector,
      AssetRPLRecordAct_GeneratedInjector,
      AssetVerificationAct_GeneratedInjector,
      AssetVerificationApplyAct_GeneratedInjector,
      AssetVerifyInfoAct_GeneratedInjector,
      CalculatorPageAct_GeneratedInjector,
      ChartInfoAct_GeneratedInjector,
      ChartInfoLandAct_GeneratedInjector,
      CopyOrderRecordsMainAct_GeneratedInjector,
      CopyTPSLControllerAct_GeneratedInjector,
      CopyTradeOrderInfoAct_GeneratedInjector,
      CopyStudentSetAct_GeneratedInjector,
      CopyStudentTPSlAct_GeneratedInjector,
      CopyTransferAct_GeneratedInjector,
      LeaderPortRecordsAct_GeneratedInjector,
      PortfolioConfigAct_GeneratedInjector,
      PortfolioInfoAct_GeneratedInjector,
      PortfolioInfoSettingAct_GeneratedInjector,
      PortfolioProfitInfoAct_GeneratedInjector,
      PortfolioUnderReviewAct_GeneratedInjector,
      SearchPortfolioAct_GeneratedInjector,
      SetupPortfolioAct_GeneratedInjector,
      StudentCopiedRecordsAct_GeneratedInjector,
      StudentCopiedRecordsSetAct_GeneratedInjector,
      StudentPositionPortfolioAct_GeneratedInjector,
      TeacherPortfolioInfoAct_GeneratedInjector,
      ToBeLeaderAct_GeneratedInjector,
      BuyCryptoCoinsSuccessAct_GeneratedInjector,
      CryptoCoinBillsAct_GeneratedInjector,
      CryptoCoinMainAct_GeneratedInjector,
      PaymentMethodAct_GeneratedInjector,
      DemoOrderRecordsMainAct_GeneratedInjector,
      DemoTPSLControllerAct_GeneratedInjector,
      DemoTradeOrderInfoAct_GeneratedInjector,
      EarnMainAct_GeneratedInjector,
      EarnOrderHistoryAct_GeneratedInjector,
      EarnProfitDetailsAct_GeneratedInjector,
      EarnSubscriptionAct_GeneratedInjector,
      MyHoldingsAct_GeneratedInjector,
      AllFeaturesActivity_GeneratedInjector,
      AppNotificationAct_GeneratedInjector,
      AppNotificationInfoAct_GeneratedInjector,
      SearchMainAct_GeneratedInjector,
      AllCountryAct_GeneratedInjector,
      ChangePwdNoticeAct_GeneratedInjector,
      ForgetPwdAndResetAct_GeneratedInjector,
      ForgetPwdVerifyEmailAct_GeneratedInjector,
      LoginAct_GeneratedInjector,
      RegisterSuccesActivity_GeneratedInjector,
      LoginAndLinkedAct_GeneratedInjector,
      RegisterAct_GeneratedInjector,
      UnFrozenAccountAct_GeneratedInjector,
      ExchangeRateListAct_GeneratedInjector,
      HeatMapAct_GeneratedInjector,
      OrderBookInfoAct_GeneratedInjector,
      AddNewPartnerAct_GeneratedInjector,
      AdjustmentRecordsAct_GeneratedInjector,
      KolUserInfoAct_GeneratedInjector,
      MyReferralCodeListAct_GeneratedInjector,
      PartnerMainAct_GeneratedInjector,
      PartnerRebateSecondAct_GeneratedInjector,
      PartnerSecondAct_GeneratedInjector,
      CountryListAct_GeneratedInjector,
      AccountActivitiesAct_GeneratedInjector,
      CancelAccountAct_GeneratedInjector,
      EmailManageAct_GeneratedInjector,
      FreezeAccountAct_GeneratedInjector,
      ModifyNickAct_GeneratedInjector,
      ModifyPwdAct_GeneratedInjector,
      MyMainAct_GeneratedInjector,
      PhoneVerifyAct_GeneratedInjector,
      SecureSetAct_GeneratedInjector,
      SetPwdAct_GeneratedInjector,
      ThirdPartyManagerAct_GeneratedInjector,
      TrustedDeviceInfoAct_GeneratedInjector,
      TrustedDeviceListAct_GeneratedInjector,
      WithdrawVSAct_GeneratedInjector,
      PromotionAct_GeneratedInjector,
      MyRewardsAct_GeneratedInjector,
      RewardsFilterAct_GeneratedInjector,
      AntiCodePageAct_GeneratedInjector,
      AntiCodeSetupAct_GeneratedInjector,
      AntiCodeUpdateAct_GeneratedInjector,
      KycBasicInfoFirstAct_GeneratedInjector,
      KycBasicInfoSecondAct_GeneratedInjector,
      KycStatusAct_GeneratedInjector,
      KycUploadVideoAct_GeneratedInjector,
      PasskeyMainAct_GeneratedInjector,
      OTPFirstAct_GeneratedInjector,
      OTPSecondAct_GeneratedInjector,
      AboutUsAct_GeneratedInjector,
      ColorPreferenceAct_GeneratedInjector,
      CommunityAct_GeneratedInjector,
      FloatMarketAct_GeneratedInjector,
      LanguageAct_GeneratedInjector,
      NoticeSetAct_GeneratedInjector,
      PreferenceSetAct_GeneratedInjector,
      SetMainAct_GeneratedInjector,
      WithdrawalSettingAct_GeneratedInjector,
      SubAccountAct_GeneratedInjector,
      SubAccountEditAct_GeneratedInjector,
      SubModifyEmailAct_GeneratedInjector,
      SubModifyPwdAct_GeneratedInjector,
      PerpTPSLManagerAct_GeneratedInjector,
      PerpetualOrderInfoAct_GeneratedInjector,
      PerpetualOrderRecordsAct_GeneratedInjector,
      PriceAlertAct_GeneratedInjector,
      PriceAlertAddAct_GeneratedInjector,
      TPSLAct_GeneratedInjector,
      SpotOrderInfoAct_GeneratedInjector,
      SpotOrderRecordsAct_GeneratedInjector,
      AddressEditAct_GeneratedInjector,
      AddressManagerAct_GeneratedInjector,
      AssetBillsAct_GeneratedInjector,
      ChooseCoinAct_GeneratedInjector,
      ChooseCoinForWithdrawAct_GeneratedInjector,
      ConvertBillsAct_GeneratedInjector,
      ConvertMainAct_GeneratedInjector,
      ConvertMainSuccessAct_GeneratedInjector,
      DepositAddressAct_GeneratedInjector,
      DepositMainAct_GeneratedInjector,
      DepositRecordInfoAct_GeneratedInjector,
      InternalAddAddressAct_GeneratedInjector,
      RecordDetailsAct_GeneratedInjector,
      TransferMainAct_GeneratedInjector,
      WithdrawAddAddressAct_GeneratedInjector,
      WithdrawCommitInfoAct_GeneratedInjector,
      WithdrawNewAct_GeneratedInjector,
      WithdrawRecordInfoAct_GeneratedInjector,
      WithdrawSuccessAct_GeneratedInjector,
      KLineIndexConfigAct_GeneratedInjector,
      BannedAccountAct_GeneratedInjector,
      CaptureAct_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The library's activity component manager builds ActivityC from this builder, seeded with the
    // activity instance through the inherited ActivityComponentBuilder methods. The manager
    // reaches it through ActivityRetainedC's ActivityComponentBuilderEntryPoint, which is why an
    // activity's retained component must exist before its ActivityC can.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
        com.ixberel.exchange.OrangeXApplication_HiltComponents.ActivityCBuilderModule.class,
        com.ixberel.exchange.OrangeXApplication_HiltComponents.ViewModelCBuilderModule.class,
        com.ixberel.exchange.demo.ui.viewmodel.DemoViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.BillStatementQueryVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.activity.AssetProfitLossViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AccountBalanceVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetLoadingStateVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetSkeletonViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetSummaryVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.FundingAccountVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualAccountVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualPositionListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.SpotAccountVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.TransactionHistoryVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.UnifiedCoinListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StuCopySetViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopySettingsVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopyTpslVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.BecomeLeaderViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.BecomeTeacherVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CopyTradingTransferVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CopyTransferViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CreateProjectVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PendingReviewVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortFolioDetailProfitViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortFolioDetailViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortFolioPendViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortfolioSearchViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailProfitVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailSettingsVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSearchVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSettingsVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.StudentPositionProjectDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.TeacherDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ActiveProjectManagementVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.HistoricalProjectManagementVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ManagePortCurrentViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.PortFolioDetailDataViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.PortFolioDetailDepoWithDrawViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectCurrentPositionVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectDataVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectDepositWithdrawVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectTransferHistoryVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StuCopyDetailCurViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StuCopyOrderHisViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StuProShareViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyOrderHistoryVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentProfitShareVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StuClosedCsViewmodle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StuCopiedCsViewmodle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StuOrderCsViewmodle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StuTradeCsViewmodle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentClosedCopyVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentCopiedCopyVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentOrderCopyVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentTradeCopyVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeaOpenViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeaOrderHisViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeaProfitViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeaTradeHisViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOpenOrderVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOrderHistoryVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherProfitVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherTradeHistoryVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderActiveProjectVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderClosedProjectVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderColosedViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.CopyIncomeManagViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.CopySkeletonViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.IncomeManagementVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.LoadingStateVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.PortfolioCenterViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectCenterVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectManagementVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StuCopiedPortViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StudentCopiedProjectVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnMainViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnOrderHistoryViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnProcessViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnProfitDetailsViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnRulesViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.earn.viewmodel.EarnSubscriptionViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.earn.viewmodel.MyHoldingsViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.AllFeaturesViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.ArbitrageSearchVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.HomeLoadingStateVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.HomePageVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.HotListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.ListTitleViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.ListTitleVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.MarketSearchVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.NewCurrencyViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.NewCurrencyVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.NotificationDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.NotificationListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.home.ui.viewmodel.SearchVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ChangePsdNoticeViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ChangePsdNoticeViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageListViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.FavoMainViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.FavoriteMainVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.HeatMapVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketLoadingStateVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketMainViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketMainVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketSkeletonViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.MarketSubPageVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.OrderBookViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.OrderBookVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.PerpMainViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.PerpetualMainVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.market.ui.viewmodle.SpotSubPageVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.AdjustmentHistoryVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.KolUserDetailViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.MyInviteCodeListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerAddVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerCommissionSecondVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerMainVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerSecondViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerSecondVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.UserDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.InputSelectVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.KolInpuSelectUidViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.KolInputSelectViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.KolPartnerManageViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerManagementVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.TopDataSelectorVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UidInputSelectVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCommissionListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCommissionVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCopyDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserManagementDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserPerpetualDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserSpotDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.InvitePageVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.KolPartnerViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.KolUserViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.PartnerPageVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.partner.ui.fragment.viewModle.UserManagementPageVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.AccountCancellationVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.AccountFreezeVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.CancelAccountViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.EditProfileViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.EmailManageViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.FreezeViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.NicknameChangeVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.PasswordChangeVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.PasswordSetupVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.PersonalCenterVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.PhoneVerificationVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.SafeSetViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.SecuritySettingsVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.ThirdPartyBindingVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceDetailVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceListVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.personal.ui.viewmodel.WithdrawVerificationVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.promotion.ui.PromotionViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFilterViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFragmentByActionViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFragmentViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsMainViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeCreateVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeUpdateVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.applock.viewmodel.AppLockSettingsVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.applock.viewmodel.PatternLockSetupVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycSecondStepViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStatusViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycUploadVideoViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyPasskeyViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepTwoViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.AboutInfoVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.ColorThemeVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.CommunityViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.FloatingWindowVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.GeneralSettingsVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.LanguageSelectionVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.NotificationPreferenceVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.SocialMediaVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.set.ui.viewmodle.WithdrawalSettingVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubAccountEmailChangeVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubAccountInfoEditVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubAccountManagementVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubAccountPasswordChangeVm_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.subaccount.viewModle.SubInfoEditViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpSkeletonViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpTradeViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotHistoryViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotSkeletonViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddAddressViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddInternalAddressViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressEditViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalEditViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainManageViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AssetTransferFragmentViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertBillsViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainSuccessViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositAddressManageViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositMainViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDepositDetailsViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDetailsViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordWithdrawDetailsViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SelectCoinViewByWithdrawModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SelectCoinViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferFragmentViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawCommitDetailViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSuccessViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainFragmentViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawNewViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawRecipientViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.main.ui.viewmodel.MainActivityViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.presentation.viewmodels.AssetAppliyVerifyViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.presentation.viewmodels.CpatureViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.filterdepositaddress.DepoAddressFilterViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.filterdepositwithdraw.DepoWithfilterViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.AddInviteCodePopViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.BindEmailVerifyViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.BindPhoneVerifyViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeSendTFAViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.SingleChannelVerifyViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.TradeSelectCoinWithMarketDialogViewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.VerifyForWithdrawModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.VerifyThreeCodeViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.VerifyTwoCodeDialogViewNewModle_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModel.WithdrawFeeDialogViewModel_HiltModules.KeyModule.class,
        com.ixberel.exchange.widget.popwindows.viewModle.CodeSendDialogViewModle_HiltModules.KeyModule.class,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The library's retained-component manager builds this component through SingletonC's builder
    // entry point and keeps the instance while the activity is recreated. That retention, not
    // anything declared here, gives it a longer lifetime than ActivityC.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements PushNotificationHandlerOgx_GeneratedInjector,
      MarketFloatWindowService_GeneratedInjector,
      AppConfigService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The library's service component manager seeds this builder with the service instance. It
     * gets the builder through SingletonC's ServiceComponentBuilderEntryPoint together with the
     * binding in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
        dagger.hilt.android.internal.modules.ApplicationContextModule.class,
        com.ixberel.exchange.OrangeXApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
        com.ixberel.exchange.OrangeXApplication_HiltComponents.ServiceCBuilderModule.class,
        com.ixberel.exchange.core.di.modules.RxCoreModule.class,
        com.ixberel.exchange.core.network.modules.NetworkCoreModule.class,
        com.ixberel.exchange.future.common.appConfig.data.remote.RetrofitServiceModule.class,
        com.ixberel.exchange.future.common.appConfig.data.repository.DataStoreModule.class,
        com.ixberel.exchange.future.common.appConfig.data.repository.RepositoryModule.class,
        com.ixberel.exchange.future.earn.EarnInjectModule.class,
        com.ixberel.exchange.future.login.data.LoginModule.class,
        com.ixberel.exchange.future.market.data.MarketConfigModule.class,
        com.ixberel.exchange.future.market.data.MarketConfigServiceModule.class,
        com.ixberel.exchange.future.rewards.data.RewardModule.class,
        com.ixberel.exchange.future.subaccount.data.SubAccountServiceModule.class,
        com.ixberel.exchange.future.trade.trade_perp.data.TradePerptualModule.class,
        com.ixberel.exchange.future.trade.trade_spot.data.TradeSpotModule.class,
        com.ixberel.exchange.future.withdraw_deposit.data.WADModule.class,
        com.ixberel.exchange.manager.ColorModule.class,
        com.ixberel.exchange.manager.FireBaseEventModule.class,
        dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements OrangeXApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}

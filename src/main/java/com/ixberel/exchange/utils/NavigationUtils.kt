/*
 * Turns app jump targets and in-app web links into screen navigation. navigateByJump maps a target
 * key, plus optional JSON details, to a screen, a main-screen tab or a dialog, and checks login,
 * feature permission and two-factor state first where a target needs them. handleBannerUrl filters
 * a URL: external social links open in the system viewer, and same-site links have their path
 * matched against the route table cached in MMKV. A matched route goes back through navigateByJump
 * with the query parameters as its details. Both methods load the route table from its stored JSON
 * when the in-memory cache is empty.
 */
package com.ixberel.exchange.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.RouteEntity
import com.ixberel.exchange.const_.ClassConsts
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinBillsAct
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinMainAct
import com.ixberel.exchange.future.home.ui.activity.AppNotificationAct
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct
import com.ixberel.exchange.future.safe.anticode.AntiCodePageAct
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.RecordDetailsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument
import com.ixberel.exchange.netWork.shortNetWork.entity.JumpEntity
import com.ixberel.exchange.netWork.shortNetWork.entity.NoticeEntity
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.KEY_ROUTE_MAP
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpAddDialog

import java.net.URL

object NavigationUtils {

    /**
     * Returns true for every listed target, even one that opens nothing or stops early (logged
     * out, no permission, missing user info), so callers treat it as handled. False comes only
     * from the fallback branch, when href has neither a perpetual nor a spot segment. data is only
     * used by the Login target.
     */
    fun navigateByJump(ctx: Context, jumpTarget: String, jumpInfo: String?, href: String?, data: BannerEntity?): Boolean{
        // jumpInfo is parsed once into JumpEntity and shared by most branches. When it is null, a
        // default JumpEntity is used, so field checks such as entity.coin fall to their no-detail
        // paths.
        val entity = if (jumpInfo != null) Gson().fromJson(jumpInfo, JumpEntity::class.java)!! else JumpEntity()
        // 确保路由表已从 MMKV 加载
        val mmkv = MMKVUtil.getInstance()
        val cacheJson = mmkv.getString(KEY_ROUTE_MAP)
        // The table is filled only when the cache is empty and stored JSON exists. A cache that is
        // already filled is never reloaded here, so later changes to the stored JSON are not
        // picked up while it holds entries.
        if (mmkv.cache.isEmpty() && cacheJson != null) {
            mmkv.cache =
                Gson().fromJson(
                    cacheJson,
                    object : TypeToken<HashMap<String, RouteEntity>>() {}.type
                )
        }
        when (jumpTarget) {
            "Spot" -> {
                // A target that already contains the suffix is passed as is, otherwise the suffix
                // is added: "BTC-USDT" becomes "BTC-USDT-SPOT", and "BTC-USDT-SPOT" is kept. The
                // Perpetual branch below does the same with tab 2 and its own suffix.
                MainNavigator.startMainAtTab(ctx, 3, entity.target.takeIf { it?.contains("-SPOT") == true } ?: ("${entity.target}-SPOT"))
            }
            "Market" -> {
                MainNavigator.startMainAtTab(ctx, 1, null)
            }
            "Perpetual" -> {
                MainNavigator.startMainAtTab(ctx, 2, entity.target.takeIf { it?.contains("-PERPETUAL") == true } ?: ("${entity.target}-PERPETUAL"))
            }
            "Margin" -> {
                // Margin 目标不打开任何页面
                if (entity.target?.contains("-MARGIN") == true) {
                } else {
                }
            }
            "App" -> {
                MainNavigator.startMain(ctx)
            }
            "CreditBuy" -> {
                CryptoCoinMainAct.start(ctx)
            }
            "CreditCardBuyCurrency" -> {
                CryptoCoinBillsAct.start(ctx)
            }
            "FiatOrders" -> {
                CryptoCoinBillsAct.start(ctx)
                // Unlike CreditBuy and CreditCardBuyCurrency, this target also finishes the
                // activity found from ctx, so the bills page replaces the current screen.
                CommonUtilsOfSystem.findActivity(ctx)?.finish()
            }
            "Letter" -> {
                ctx.startActivity(Intent(ctx, AppNotificationAct::class.java))
            }
            "Deposit" -> {
                // With a coin, the deposit page opens straight for that coin. Without one, a coin
                // picker opens in deposit mode. Both paths require login, the AssetDeposit
                // feature, a passed risk check and canDeposit. The with-coin path checks risk
                // before the feature, and the picker path checks the feature first.
                if (entity.coin != null) {
                    val coin = entity.coin ?: return true
                    if (!UserManager.getInstance().ensureLoggedIn(ctx)) return true
                    val act = ctx as BaseActivity2
                    val manager = act.supportFragmentManager
                    if (!PermissionUtils.checkRiskAndShowBanned(ctx, manager)) return true
                    if (!PermissionUtils.checkFeaturePermission(ctx, FeatureModuleEnum.AssetDeposit)) return true
                    if (PermissionUtils.canDeposit(ctx)) {
                        val intent = Intent(ctx, DepositMainAct::class.java)
                        val bundle = Bundle()
                        bundle.putString("COINTYPE", coin)
                        intent.putExtras(bundle)
                        act.startActivity(intent)
                    }
                } else {
                    val act = ctx as BaseActivity2
                    val manager = act.supportFragmentManager
                    if (!UserManager.getInstance().ensureLoggedIn(ctx)) return true
                    if (!PermissionUtils.checkFeaturePermission(ctx, FeatureModuleEnum.AssetDeposit)) return true
                    if (!PermissionUtils.checkRiskAndShowBanned(ctx, manager)) return true
                    if (PermissionUtils.canDeposit(ctx)) {
                        val intent = Intent(ctx, ChooseCoinAct::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("type", SelectCoinPopType.deposit)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                }
            }
            "Withdraw" -> {
                if (entity.coin != null) {
                    val coin = entity.coin ?: return true
                    if (!UserManager.getInstance().ensureLoggedIn(ctx)) return true
                    if (!PermissionUtils.checkFeaturePermission(ctx, FeatureModuleEnum.AssetsWithdraw)) return true
                    if (PermissionUtils.canWithdraw(ctx)) {
                        // When profile info is not loaded yet, nothing opens.
                        val state = UserManager.getInstance().getUserProfileDataStore().userInfo.value ?: return true
                        // Without two-factor enabled, an OTP setup dialog is shown instead of the
                        // withdraw page. Confirming it starts OTP setup, and the early return
                        // keeps the withdraw page from opening behind the dialog. If no
                        // FragmentActivity can be found from ctx, the dialog is skipped and the
                        // withdraw page opens.
                        if (!state.tfa_enabled) {
                            val activity = CommonUtilsOfSystem.findActivity(ctx)
                            if (activity is FragmentActivity) {
                                val otp = OtpAddDialog(activity.supportFragmentManager)
                                otp.callBack = object : OtpAddDialog.CallBack {
                                    override fun onConfirm() {
                                        OTPFirstAct.startIfLoginEnabled(activity)
                                    }
                                }
                                otp.showSafely(activity)
                                return true
                            }
                        }
                        val intent = Intent(ctx, WithdrawNewAct::class.java)
                        val bundle = Bundle()
                        bundle.putString("COINTYPE", coin)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                } else {
                    // Same gate as the coin case above, but on success the coin chooser for
                    // withdrawals opens instead of a coin-specific page.
                    val act = ctx as BaseActivity2
                    val manager = act.supportFragmentManager
                    if (!UserManager.getInstance().ensureLoggedIn(ctx)) return true
                    if (!PermissionUtils.checkFeaturePermission(ctx, FeatureModuleEnum.AssetsWithdraw)) return true
                    if (PermissionUtils.canWithdraw(ctx)) {
                        val state = UserManager.getInstance().getUserProfileDataStore().userInfo.value ?: return true
                        if (!state.tfa_enabled) {
                            val activity = CommonUtilsOfSystem.findActivity(ctx)
                            if (activity is FragmentActivity) {
                                val otp = OtpAddDialog(activity.supportFragmentManager)
                                otp.callBack = object : OtpAddDialog.CallBack {
                                    override fun onConfirm() {
                                        OTPFirstAct.startIfLoginEnabled(activity)
                                    }
                                }
                                otp.showSafely(activity)
                                return true
                            }
                        }
                        ChooseCoinForWithdrawAct.start(ctx)
                    }
                }
            }
            "InnerIncome" -> {
                // Here jumpInfo is parsed as a NoticeEntity rather than a JumpEntity. The record
                // type passed is "100", the same as Deposit/detail. InnerExpenditure and
                // Withdraw/detail pass "200".
                if (jumpInfo != null) {
                    val info = Gson().fromJson(jumpInfo, NoticeEntity::class.java)
                    RecordDetailsAct.start(ctx, info, "100")
                }
            }
            "InnerExpenditure" -> {
                if (jumpInfo != null) {
                    val info = Gson().fromJson(jumpInfo, NoticeEntity::class.java)
                    RecordDetailsAct.start(ctx, info, "200")
                }
            }
            "RewardsLayout", "userCardCenter", "RewardsRecords" -> {
                if (entity.status != null) {
                    // Maps status to a rewards tab and type to a sub-tab. For example, status "1"
                    // with type "Coupon" gives tabIndex 1 and childIndex 1, and any other status
                    // or type gives 0.
                    val position = when (entity.status) {
                        "2" -> 2
                        "1" -> 1
                        else -> 0
                    }
                    val type = if (entity.type == "Coupon") 1 else 0
                    if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                        val intent = Intent(ctx, MyRewardsAct::class.java)
                        val bundle = Bundle()
                        bundle.putInt("tabIndex", position)
                        bundle.putInt("childIndex", type)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                } else {
                    if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                       ctx.startActivity(Intent(ctx, MyRewardsAct::class.java))
                    }
                }
            }
            "KycUser" -> {
                if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                    KycStatusAct.start(ctx)
                }
            }
            "KycPass" -> {
                // KycPass opens KYC status without a login check. KycGuide below uses isLoggedIn
                // rather than ensureLoggedIn, so a logged-out user gets nothing.
                KycStatusAct.start(ctx)
            }
            "SetPassword" -> {
                if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                   // The target class is resolved from its name at runtime through packageToClass,
                   // not referenced directly.
                   ctx.startActivity(Intent(ctx, "com.ixberel.exchange.future.personal.ui.activity.SecureSetAct".packageToClass()))
                }
            }
            "KycGuide" -> {
                if (UserManager.getInstance().isLoggedIn) KycStatusAct.start(ctx)
            }
            "UserCenterOverview" -> {
                ctx.startActivity(Intent(ctx, "com.ixberel.exchange.future.personal.ui.activity.MyMainAct".packageToClass()))
            }
            "Register" -> {
                // A logged-in user is sent to href in an external viewer, and nothing opens if
                // href is null. A logged-out user goes to registration with invite code i, or code
                // when i is null.
                if (UserManager.getInstance().isLoggedIn) {
                    if (href == null) return true
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(href)
                    ctx.startActivity(intent)
                } else {
                    ClassConsts.startRegisterActivity(ctx, isActivity = true, inviteCode = entity.i ?: entity.code)
                }
            }
            "Login" -> {
                if (!UserManager.getInstance().isLoggedIn) {
                    ClassConsts.startLoginActivity(ctx, data, null)
                }
            }
            "Transfer" -> {
                TransferMainAct.start(ctx, null, AssetArea.Perpetual)
            }
            "AirdropDeposit" -> {
                // Only switches the asset tab through MainNavigator, with no ctx and no login
                // check.
                MainNavigator.openAssetTab()
            }
            "AssetsWallet", "WalletAccount" -> {
                if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                    MainNavigator.startMainAtTab(ctx, 4, null)
                }
            }
            "Anti-phishing" -> {
                // Needs the AccountAntiFishing feature, loaded profile info and an email on the
                // account, and has no login gate of its own. If any of these is missing, nothing
                // opens.
                if (PermissionUtils.checkFeaturePermission(ctx, FeatureModuleEnum.AccountAntiFishing)) {
                    val user = UserManager.getInstance().getUserProfileDataStore().userInfo.value ?: return true
                    if (user.emailSetted) {
                        ctx.startActivity(Intent(ctx, AntiCodePageAct::class.java))
                    }
                }
            }
            "Address-management" -> {
                if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                    val user = UserManager.getInstance().getUserProfileDataStore().userInfo.value ?: return true
                    // With two-factor on, the address manager opens with CoinType null. Without
                    // it, the OTP setup dialog is offered. That path needs ctx itself to be a
                    // FragmentActivity for the dialog's fragment manager, and it shows the dialog
                    // on the activity found from ctx.
                    if (user.tfa_enabled) {
                        if (PermissionUtils.checkFeaturePermission(ctx, FeatureModuleEnum.AssetsWithdrawAddress)) {
                            val intent = Intent(ctx, AddressManagerAct::class.java)
                            val bundle = Bundle()
                            bundle.putString("CoinType", null)
                            intent.putExtras(bundle)
                            ctx.startActivity(intent)
                        }
                    } else {
                        val activity = ctx as? FragmentActivity ?: return true
                        val otpAddDialog = OtpAddDialog(activity.supportFragmentManager)
                        otpAddDialog.callBack = object : OtpAddDialog.CallBack {
                            override fun onConfirm() {
                                OTPFirstAct.startIfLoginEnabled(activity)
                            }
                        }
                        CommonUtilsOfSystem.findActivity(ctx)?.let { otpAddDialog.showSafely(it) }
                    }
                }
            }
            "BindPhone" -> {
                // 不打开页面，仅视为已处理
            }

            "UserCopyTrade" -> {
                // The copy tab index is set before the main screen is started at tab 4.
                MainNavigator.openCopyTab(2)
                MainNavigator.startMainAtTab(ctx, 4, null)
            }

            "CopyTraderList" ->{
                val traderID = entity.portfolioId
                // The tab switch, the copy page index and the trader id are posted as LiveData
                // values before the main screen starts, so an existing observer picks them up.
                // copyIndex is posted only when it differs from 1, which avoids re-emitting the
                // same value.
                MainActivity.tabSwitchEvent.postValue( 4)
                if(CopyMainFragment.copyIndex.value != 1){
                    CopyMainFragment.copyIndex.postValue(1)
                }
                traderID?.let {
                    CopyMainFragment.traderPortfolioId.postValue(it)
                }
                MainNavigator.startMainAtTab(ctx, 4, null)
            }
            "Withdraw/detail" -> {
                if (jumpInfo != null) {
                    val info = Gson().fromJson(jumpInfo, NoticeEntity::class.java)
                    RecordDetailsAct.start(ctx, info, "200")
                }
            }
            "Deposit/detail" -> {
                if (jumpInfo != null) {
                    val info = Gson().fromJson(jumpInfo, NoticeEntity::class.java)
                    RecordDetailsAct.start(ctx, info, "100")
                }
            }
            "UserCenterSecurity" -> {
                ClassConsts.startSecureSetActivity(ctx, null)
            }
            "SubAccounts" -> {
                if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                    if (PermissionUtils.checkFeaturePermission(ctx, FeatureModuleEnum.AccountSub)) {
                        ctx.startActivity(Intent(ctx, "com.ixberel.exchange.future.subaccount.activity.SubAccountAct".packageToClass()))
                    }
                }
            }
            "OpenUrl" -> {
                // inUrl takes precedence over outUrl and opens in the in-app web view marked as
                // coming from "notice". outUrl opens in an external viewer. When both are null
                // nothing opens, but true is still returned.
                if (entity.inUrl != null) {
                    // Copying the property into a local lets Kotlin smart-cast it to non-null for
                    // putString.
                    val inUrl = entity.inUrl
                    if (inUrl != null) {
                        val intent = Intent(ctx, WebViewAct::class.java)
                        val bundle = Bundle()
                        bundle.putString(WebViewAct.KEY_URL, inUrl)
                        bundle.putString(WebViewAct.KEY_FROM, "notice")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                } else if (entity.outUrl != null) {
                    val uri = Uri.parse(entity.outUrl)
                    ctx.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
            else -> {
                if (href != null && href.contains("/perpetual/")) {
                    MainNavigator.startMainAtTab(ctx, 2, href.split("/perpetual/")[1])
                } else if (href != null && href.contains("/spot/")) {
                    MainNavigator.startMainAtTab(ctx, 3, href.split("/spot/")[1])
                } else {
                    return false
                }
            }
        }
        return true
    }
    /**
     * Returns false when the URL should be left to the caller, such as a web view loading it
     * normally. Returns true once the app has taken over the link.
     */
    fun handleBannerUrl(
        ctx: Context,
        data: BannerEntity?,
        href: String
    ): Boolean {
        // "about:blank" in any letter case, or any URL carrying the stopRedirectToApp marker, is
        // never routed into the app.
        if ("about:blank".equals(href, ignoreCase = true) || href.contains("stopRedirectToApp")) {
            return false
        }

        val socialDomains = listOf(
            "twitter.com",
            "linkedin.com",
            "reddit.com",
            "facebook.com",
            "instagram.com",
            "mailchimp.com",
            "https://t.me/"
        )

        // Matching is by substring anywhere in href, so a listed domain that appears in a query
        // string also matches. The link is started from the activity found from ctx, and if none
        // is found nothing opens but true is still returned.
        for (domain in socialDomains) {
            if (href.contains(domain)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(href))
                CommonUtilsOfSystem.findActivity(ctx)?.startActivity(intent)
                return true
            }
        }

        // Only links on the app's own site domain go on to route matching. Everything else returns
        // false.
        if (!isOrangexHost(href)) {
            return false
        }

        // 解析 url 的 path 部分
        val path = try {
            // An unparsable URL gives an empty path after logging, and that empty path is still
            // compared with route paths below.
            URL(href).path
        } catch (e: Exception) {
            LogUtil.logError("Can not parse url", e)
            ""
        }
        // Removes the listed locale segments anywhere in the path, ignoring case.
        // "/EN-US/spot/BTC-USDT" becomes "/spot/BTC-USDT", so localized links match the same
        // route.
        val newPath = path
            .replace("/en-us", "", true)
            .replace("/ko-kr", "", true)
            .replace("/ja-jp", "", true)
            .replace("/es-es", "", true)
            .replace("/vi-vn", "", true)
        // 从缓存的路由表中查找与 path 对应的跳转 key
        val mmkv = MMKVUtil.getInstance()

        val cacheJson = mmkv.getString(KEY_ROUTE_MAP)
        if (mmkv.cache.isEmpty() && cacheJson != null) {
            val gson = Gson()
            mmkv.cache =
                gson.fromJson(
                    cacheJson,
                    object : TypeToken<HashMap<String, RouteEntity>>() {}.type
                )
        }
        var cacheKey: String? = null
        // Takes the first key whose route path equals the cleaned path exactly. If several routes
        // share a path, which key wins depends on HashMap iteration order.
        for (key in mmkv.cache.keys) {
            if (mmkv.cache[key]?.path == newPath) {
                cacheKey = key
                break
            }
        }

        val parseUrl = UrlUtils.parseQueryParams(href)

        // With no matching route, only spot and copy-trading paths are handled directly. For
        // example, "/spot/BTC-USDT" opens tab 3 with "BTC-USDT", and "/copy-trading/trade/123"
        // gives trader id "123". Any other path returns false.
        if (cacheKey == null) {
            if (newPath.contains("/spot/")) {
                MainNavigator.startMainAtTab(
                    ctx,
                    3,
                    newPath.replace("/spot/", "", false)
                )
            } else if (newPath.contains("/copy-trading/trade/")) {
                val traderID = newPath.replace("/copy-trading/trade/","",false)
                MainActivity.tabSwitchEvent.postValue( 4)
                // The trader id goes into the copy page's shared instrument holder as a Buy order,
                // before the tab switch and main screen start read it.
                CopyMainFragment.mTradeCopyInstrumentLiveData = LiveDataInstrument(null).apply {
                    instrumentKey = traderID
                    direction = MakeOrderDir.Buy
                }

                if(CopyMainFragment.copyIndex.value != 1){
                    CopyMainFragment.copyIndex.postValue(1)
                }
                MainNavigator.startMainAtTab(ctx, 4, null)
            } else {
                return false
            }
            return true
        }

        // The matched route key becomes the jump target, and the query parameters are serialized
        // to JSON as jumpInfo. If parseQueryParams returns a name-to-value map, a query such as
        // ?coin=BTC becomes {"coin":"BTC"} and fills JumpEntity.coin. The full href is passed too,
        // for targets like Register and the fallback branch.
        return navigateByJump(ctx, cacheKey, Gson().toJson(parseUrl), href, data)
    }

    /**
     * Checks the second-to-last host label against the site's fixed name, ignoring case and one
     * trailing dot. For "m.site.com.", trimming gives labels [m, site, com], and "site" is
     * compared. Any subdomain depth passes. A host with fewer than two labels, or a URL that fails
     * to parse (giving an empty host), returns false.
     */
    private fun isOrangexHost(href: String): Boolean {
        val host = try {
            URL(href).host ?: ""
        } catch (e: Exception) {
            ""
        }
        val labels = host.lowercase().trimEnd('.').split('.')
        return labels.size >= 2 && labels[labels.size - 2] == "orangex"
    }
}

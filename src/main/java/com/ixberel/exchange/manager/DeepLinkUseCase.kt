/*
 * Turns an incoming link URL into an in-app navigation action by posting events through
 * EventManager rather than starting screens itself. goToPage first filters out blank and
 * social-network links, then rejects hosts outside the app's own domains. It strips a language
 * prefix from the path and looks the path up in a route table cached in mmkvUtil.cache, which is
 * loaded from a JSON string under routeMapKey when that cache is empty. A matched route key picks
 * a screen, usually behind AccessControlHandler login, permission or binding checks. Unmatched
 * paths fall back to fixed path patterns and then to perpetual or spot segments of the raw URL,
 * with most screen launches wrapped by openActivity into a StartActivityEvent.
 */
package com.ixberel.exchange.manager

import javax.inject.Inject
import javax.inject.Singleton
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.text.TextHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.RouteEntity
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinBillsAct
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinMainAct
import com.ixberel.exchange.future.home.ui.activity.AppNotificationAct
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct
import com.ixberel.exchange.future.safe.anticode.AntiCodePageAct
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.RecordDetailsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.JumpEntity
import com.ixberel.exchange.netWork.shortNetWork.entity.NoticeEntity
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OtpAddDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMainAtyEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.routeMapKey
import com.ixberel.exchange.utils.UrlUtils
import java.net.URL
import java.net.URLDecoder

/**
 * Singleton that keeps no per-call state of its own. The route table it reads and fills lives in
 * mmkvUtil.cache, so that map is shared with any other user of MMKVUtil. ConfigManager,
 * WebSocketManager, PerpetualManager and MarketManager are plain constructor parameters and are
 * not stored as properties.
 */
@Singleton
class DeepLinkUseCase @Inject constructor(
    val mmkvUtil: MMKVUtil,
    val userAccountDataStore: UserAccountDataStore,
    mConfigManager: ConfigManager,
    mWebSocketTool: WebSocketManager,
    mPerpetualManager: PerpetualManager,
    val accessControlHandler: AccessControlHandler,
    val mEventManager: EventManager,
    mMarketManager: MarketManager
) {
    // 页面跳转
    fun goToPage(to: Class<*>, url: String): Boolean {
        // about:blank
        if ("about:blank".equals(url, ignoreCase = true)) {
            // false means no navigation was posted for this URL.
            return false
        }

        // 1.先判断下域名
        if (url.contains("twitter.com")
            || url.contains("linkedin.com")
            || url.contains("reddit.com")
            || url.contains("facebook.com")
            || url.contains("instagram.com")
            || url.contains("mailchimp.com")
            || url.contains("https://t.me/")
        ) {
            // 社交平台链接，统一 openActivity 处理
            openActivity(to, null, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
            // Social links return true after handing the whole URL to an ACTION_VIEW intent with
            // no target class. The host test is a substring match, so matching text anywhere in
            // the URL, including the query, selects this branch.
            return true
        }

        if (!isOwnHost(url)) {
            return false
        }

        // Starts as an empty string, not null. If java.net.URL throws, for example on a scheme it
        // does not know, the path stays empty and only a route whose path is empty can match.
        var path: String? = ""
        try {
            path = URL(
                url
            ).path
        } catch (e: Exception) {
            LogUtil.logError("goToPage url", e)
        }
        // 去掉语言前缀
        var pathValue = path
        if (pathValue != null) {
            // Each replace is case-insensitive and removes the prefix wherever it appears, not
            // only at the start. For example, /en-us/spot/ABC becomes /spot/ABC, which is the form
            // compared with route paths and with the pattern checks below.
            pathValue = pathValue.replace("/en-us", "", true)
                .replace("/ko-kr", "", true)
                .replace("/ja-jp", "", true)
                .replace("/es-es", "", true)
                .replace("/vi-vn", "", true)
        }
        LogUtil.logMessage("url===pathValue==" + pathValue)
        var routerStr: String? = null
        val mmkvKey = routeMapKey
        // 注意!!这里是先取值再判空，所以获取到的值可能为空
        val preValue = mmkvUtil.getString(mmkvKey)
        //取出路由表
        if (mmkvUtil.cache.isEmpty() && preValue != null) {
            // The table is deserialized only when the in-memory cache is empty and a stored string
            // exists, so later calls reuse the cached map until something empties it.
            val corporateType = object : TypeToken<HashMap<String, RouteEntity?>?>() {}.type
            // Gson maps each route key to a RouteEntity. Keys with null values can occur and are
            // skipped in the lookup below.
            mmkvUtil.cache = Gson().fromJson<HashMap<String, RouteEntity>>(preValue, corporateType)
        }

        //在路由表中查找匹配key
        for (key in mmkvUtil.cache.keys) {
            // Linear scan: the first entry whose path equals pathValue exactly becomes routerStr,
            // with case and any trailing slash significant. If two keys share a path, HashMap
            // iteration order decides which one wins.
            val routeEntity = mmkvUtil.cache[key]
            if (routeEntity == null) {
                continue
            }
            //比对路由表path和短链中的路径
            if (routeEntity.path == pathValue) {
                routerStr = key
                break
            }
        }
        //获取短链参数
        val hashMap = UrlUtils.parseQueryParams(url)

        // The path-pattern fallbacks run only when no route key matched. Each one posts its
        // navigation and returns true. If none applies, execution goes on to build JumpEntity from
        // the query map and to the raw-URL checks at the end.
        if (null == routerStr) {
            // 常规交易
            if (pathValue != null && pathValue.contains("/spot/")) {
                // Removes the /spot/ marker, so /spot/ABC_USDT gives the target ABC_USDT.
                val replace = pathValue.replace("/spot/", "")
                // The event names the calling class to, and target and mainIndex travel as extras.
                // mainIndex is 3 here, the same value used by the Spot route and the raw /spot/
                // fallback.
                val event = StartMainAtyEvent(to.name)
                val bundle = Bundle()
                bundle.putString("target", replace)
                bundle.putInt("mainIndex", 3)
                event.extras = bundle
                mEventManager.postEvent(event)
                return true
            }

            // 跟单交易
            if (pathValue != null && pathValue.contains("/copy-trading/trade/")) {
                // Same shape as the spot case but with mainIndex 4, the value also used by the
                // WalletAccount and CopyTraderList routes.
                val replace = pathValue.replace("/copy-trading/trade/", "")
                val event = StartMainAtyEvent(to.name)
                val bundle = Bundle()
                bundle.putString("target", replace)
                bundle.putInt("mainIndex", 4)
                event.extras = bundle
                mEventManager.postEvent(event)
                return true
            }

            // 带单中心
            if (pathValue != null && pathValue.contains("/copy-trading/portfolios/")) {
                // path is non-null here because pathValue was copied from it and checked. The id
                // is the text after the last slash, so /copy-trading/portfolios/123 yields
                // portfolioId 123, and a trailing slash yields an empty id.
                val lastPathSegment = path!!.substring(path.lastIndexOf("/") + 1)
                val bundle = Bundle()
                bundle.putString("portfolioId", lastPathSegment)
                openActivity(to, PortfolioInfoAct::class.java, null, bundle)
                return true
            }

            // 内部 APP 跳转
            if (pathValue != null && pathValue.contains("/internal-app-navigation") && hashMap["url"] != null) {
                // Entered only when the query carries a url parameter.
                val url1 = hashMap["url"]

                // The value is decoded as UTF-8 before the custom scheme prefixes are removed.
                val decodedUrl = URLDecoder.decode(url1 as String?, "UTF-8")

                val replace = decodedUrl.replace("orngx://", "").replace("orangex://", "")
                val lastPathSegment = replace.substring(replace.lastIndexOf("/") + 1)
                val bundle = Bundle()
                bundle.putString("portfolioId", lastPathSegment)
                openActivity(to, PortfolioInfoAct::class.java, null, bundle)
                return true
            }
        }

        // The query map is round-tripped through JSON so that Gson fills JumpEntity fields such as
        // target, coin, i, code, inUrl, outUrl and status by name. The same JSON string is later
        // parsed into NoticeEntity for the income and expenditure routes.
        val gson = Gson().toJson(hashMap)
        val preValue2 = mmkvUtil.getString(routeMapKey)
        val jumpEntity = if (gson != null) {
            Gson().fromJson(gson, JumpEntity::class.java)!!
        } else {
            JumpEntity()
        }

        //取出路由表
        if (mmkvUtil.cache.isEmpty() && preValue2 != null) {
            // Loads the table under the same empty-cache condition as before, this time from the
            // string read just above.
            val corporateType = object : TypeToken<HashMap<String, RouteEntity?>?>() {}.type
            mmkvUtil.cache = Gson().fromJson<HashMap<String, RouteEntity>>(preValue2, corporateType)
        }

        // 匹配到路由表跳转
        if (null != routerStr) {
            // userManager is read once and serves the routes that test isLoggedIn directly instead
            // of calling checkLoggedIn(to).
            val userManager = userAccountDataStore.userManager
            // Every listed key returns true whether or not its access check passed, so a denied
            // check still counts as handled. Only an unlisted key falls through to the raw-URL
            // checks.
            when (routerStr) {
                "Market" -> {
                    val event = StartMainAtyEvent(to.name)
                    val bundle = Bundle()
                    bundle.putString("target", null)
                    bundle.putInt("mainIndex", 1)
                    event.extras = bundle
                    mEventManager.postEvent(event)
                    return true
                }

                // 资产钱包
                "WalletAccount", "AssetsWallet" -> {
                    // Both route names lead to mainIndex 4 with a null target, posted only when
                    // checkLoggedIn passes.
                    if (accessControlHandler.checkLoggedIn(to)) {
                        val event = StartMainAtyEvent(to.name)
                        val bundle = Bundle()
                        bundle.putString("target", null)
                        bundle.putInt("mainIndex", 4)
                        event.extras = bundle
                        mEventManager.postEvent(event)
                    }
                    return true
                }

                // 公告
                "Letter" -> {
                    openActivity(
                        to, AppNotificationAct::class.java, null, null
                    )
                    return true
                }

                // 法币
                "CreditBuy" -> {
                    if (accessControlHandler.checkLoggedIn(to)) {
                        // Login is checked before the AssetsBuyCoin feature permission, so the
                        // permission call is skipped for a logged-out user.
                        if (accessControlHandler.checkPermission(to, FeatureModuleEnum.AssetsBuyCoin, true)) {
                            openActivity(
                                to, CryptoCoinMainAct::class.java, null, null
                            )
                        }
                    }
                    return true
                }

                "CreditCardBuyCurrency" -> {
                    if (accessControlHandler.checkLoggedIn(to)) {
                        openActivity(
                            to, CryptoCoinBillsAct::class.java, null, null
                        )
                    }
                    return true
                }

                "FiatOrders" -> {
                    if (accessControlHandler.checkLoggedIn(to)) {
                        openActivity(
                            to, CryptoCoinBillsAct::class.java, null, null
                        )
                    }
                    // The FinishActivityEvent naming the caller is posted even when the login
                    // check failed. CreditCardBuyCurrency opens the same screen without posting
                    // it.
                    mEventManager.postEvent(FinishActivityEvent(DeepLinkUseCase::class.java, to.name))
                    return true
                }
                // 永续交易
                "Perpetual" -> {
                    // A target that already contains -PERPETUAL is kept as is. Otherwise the
                    // suffix is attached through TextHelper.concatPair, including when target is
                    // null.
                    var target =
                        if (jumpEntity.target?.contains("-PERPETUAL") == true) jumpEntity.target else TextHelper.concatPair(
                            jumpEntity.target, "-PERPETUAL"
                        )
                    val event = StartMainAtyEvent(to.name)
                    val bundle = Bundle()
                    bundle.putString("target", target)
                    bundle.putInt("mainIndex", 2)
                    event.extras = bundle
                    mEventManager.postEvent(event)
                    return true
                }
                "Spot" -> {
                    // Same rule as Perpetual with the -SPOT suffix, sent with mainIndex 3.
                    var target =
                        if (jumpEntity.target?.contains("-SPOT") == true) jumpEntity.target else TextHelper.concatPair(
                            jumpEntity.target, "-SPOT"
                        )
                    val event = StartMainAtyEvent(to.name)
                    val bundle = Bundle()
                    bundle.putString("target", target)
                    bundle.putInt("mainIndex", 3)
                    event.extras = bundle
                    mEventManager.postEvent(event)
                    return true
                }

                // 充值
                "Deposit" -> {
                    // A coin query parameter opens the deposit screen for that coin under
                    // COINTYPE. Without one, ChooseCoinAct opens with the deposit selection type.
                    // Both paths require checkDepositAccess to pass.
                    if (null != jumpEntity.coin) {
                        val coinType = jumpEntity.coin
                        if (coinType != null) {
                            if (accessControlHandler.checkDepositAccess(to)) {
                                openActivity(
                                    to, DepositMainAct::class.java, null,
                                    bundleOf("COINTYPE" to coinType)
                                )
                            }
                        }
                        return true
                    } else {
                        if (accessControlHandler.checkDepositAccess(to)) {
                            val bundle = Bundle()
                            bundle.putSerializable("type", SelectCoinPopType.deposit)
                            openActivity(to, ChooseCoinAct::class.java, null, bundle)
                        }
                        return true
                    }
                }

                "Withdraw" -> {
                    // Mirrors Deposit, using checkWithdrawAccess, WithdrawNewAct and the withdraw
                    // selection type.
                    if (null != jumpEntity.coin) {
                        val coinType = jumpEntity.coin
                        if (coinType != null) {
                            if (accessControlHandler.checkWithdrawAccess(to)) {
                                openActivity(
                                    to, WithdrawNewAct::class.java, null,
                                    bundleOf("COINTYPE" to coinType)
                                )
                            }
                        }
                        return true
                    } else {
                        if (accessControlHandler.checkWithdrawAccess(to)) {
                            val bundle = Bundle()
                            bundle.putSerializable("type", SelectCoinPopType.withdraw)
                            openActivity(to, ChooseCoinAct::class.java, null, bundle)
                        }
                        return true
                    }
                }

                "KycPass" -> {
                    // Unlike KycUser, this route checks only the AccountKyc permission, with no
                    // separate login check.
                    if (accessControlHandler.checkPermission(to, FeatureModuleEnum.AccountKyc, true)) {
                        openActivity(to, KycStatusAct::class.java, null, null)
                    }
                    return true
                }

                "KycUser" -> {
                    if (accessControlHandler.checkLoggedIn(to)) {
                        if (accessControlHandler.checkPermission(to, FeatureModuleEnum.AccountKyc, true)) {
                            openActivity(to, KycStatusAct::class.java, null, null)
                        }
                    }
                    return true
                }

                "KycGuide" -> {
                    // Tests isLoggedIn directly, so a logged-out user gets nothing posted, whereas
                    // KycUser goes through checkLoggedIn(to).
                    if (userManager.isLoggedIn) {
                        if (accessControlHandler.checkPermission(to, FeatureModuleEnum.AccountKyc, true)) {
                            openActivity(to, KycStatusAct::class.java, null, null)
                        }
                    }
                    return true
                }
                // 注册
                "Register" -> {
                    // A logged-in user gets the original link opened with ACTION_VIEW instead of
                    // the register screen.
                    if (userManager.isLoggedIn) {
                        // 已登录时直接打开链接
                        openActivity(
                            to, null, Intent(
                                Intent.ACTION_VIEW, Uri.parse(url)
                            ), null
                        )
                        return true
                    }
                    // The invite code takes i first, then code. For example, ?code=X&i=Y gives Y
                    // and ?code=X gives X. With neither, inviteCode is left out while isActivity
                    // is still set to true.
                    var inviteCode = jumpEntity.i

                    // 没有 i 参数时使用 code 参数作为邀请码
                    if (inviteCode == null) {
                        inviteCode = jumpEntity.code
                    }
                    val bundle = Bundle()
                    bundle.putBoolean("isActivity", true)
                    if (inviteCode != null) {
                        bundle.putString("inviteCode", inviteCode)
                    }
                    // The screen is named by a string instead of a class literal, so the compiler
                    // does not check that this class exists.
                    openActivity(
                        to, packageToClass("com.ixberel.exchange.future.login.ui.activity.RegisterAct"), null, bundle
                    )
                    return true
                }
                // wap 内容打开
                "OpenUrl" -> {
                    // inUrl takes precedence over outUrl. An inUrl that is not an http or https
                    // URL on an own host goes to an external ACTION_VIEW. An own-host web URL
                    // opens in WebViewAct with from set to notice.
                    if (null != jumpEntity.inUrl) {
                        val inUrl = jumpEntity.inUrl
                        if (inUrl != null && !isWebUrlOfOwnHost(inUrl)) {
                            // 非本站链接交给浏览器打开
                            openActivity(to, null, Intent(Intent.ACTION_VIEW, Uri.parse(inUrl)), null)
                        } else if (inUrl != null) {
                            val bundle = Bundle()
                            bundle.putString(WebViewAct.EXTRA_ACTION, inUrl)
                            bundle.putString(WebViewAct.EXTRA_FROM, "notice")
                            val postEvent =
                                StartActivityEvent(DeepLinkUseCase::class.java, to, WebViewAct::class.java)
                            postEvent.requestCode = Intent.FLAG_ACTIVITY_NEW_TASK
                            // The extras go in options, the same field that openActivity fills.
                            postEvent.options = bundle
                            mEventManager.postEvent(postEvent)
                        }
                        return true
                    } else if (null != jumpEntity.outUrl) {
                        //外链直接打开浏览器
                        val browserCall = Uri.parse(jumpEntity.outUrl)
                        // outUrl is opened externally with no host check.
                        openActivity(to, null, Intent(Intent.ACTION_VIEW, browserCall), null)
                    }
                    return true
                }
                "SetPassword" -> {
                    if (accessControlHandler.checkLoggedIn(to)) {
                        openActivity(
                            to, packageToClass("com.ixberel.exchange.future.personal.ui.activity.SetPwdAct"), null, null
                        )
                    }
                    return true
                }
                // 登录
                "Login" -> {
                    // Posted only for logged-out users. banner is put as a null Serializable.
                    if (!userManager.isLoggedIn) {
                        val bundle = Bundle()
                        bundle.putSerializable("banner", null)
                        openActivity(
                            to,
                            packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct"),
                            null, bundle
                        )
                    }
                    return true
                }

                "userCardCenter", "RewardsLayout", "RewardsRecords" -> {
                    //卡中心 我的卡券
                    var toClass = MyRewardsAct::class.java
                    // A status of 1 or 2 selects that tabIndex, and any other non-null status
                    // gives 0. A missing status opens the screen with no extras at all. Three
                    // route names share this screen.
                    var type = 0
                    if (jumpEntity.status != null) {
                        if (jumpEntity.status == "1") {
                            type = 1
                        } else if (jumpEntity.status == "2") {
                            type = 2
                        }
                        if (accessControlHandler.checkLoggedIn(to)) {
                            val bundle = Bundle()
                            bundle.putInt("tabIndex", type)
                            openActivity(
                                to,
                                toClass, null, bundle
                            )
                        }
                    } else if (accessControlHandler.checkLoggedIn(to)) {
                        openActivity(
                            to,
                            toClass, null, null
                        )
                    }
                    return true
                }
                // 空投入账
                "AirdropDeposit" -> {
                    // Navigates through MainNavigator directly, without EventManager and without a
                    // login check.
                    MainNavigator.openAssetTab()
                    return true
                }

                "InnerIncome", "Deposit/detail" -> {
                    //收入通知
                    if (null != gson) {
                        // The whole query map, reparsed as NoticeEntity, is the record passed on.
                        // from is the string 100 here and 200 for the expenditure route.
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "NoticeEntity", Gson().fromJson(
                                gson, NoticeEntity::class.java
                            )
                        )
                        bundle.putString("from", "100")
                        openActivity(to, RecordDetailsAct::class.java, null, bundle)
                    }
                    return true
                }

                "InnerExpenditure", "Withdraw/detail" -> {
                    //支出通知
                    if (null != gson) {
                        // Same as the income route except that from is 200.
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "NoticeEntity", Gson().fromJson(
                                gson, NoticeEntity::class.java
                            )
                        )
                        bundle.putString("from", "200")
                        openActivity(to, RecordDetailsAct::class.java, null, bundle)
                    }
                    return true
                }

                "SubAccounts" -> {
                    //分仓
                    if (accessControlHandler.checkLoggedIn(to)) {
                        if (accessControlHandler.checkPermission(to, FeatureModuleEnum.AccountSub, true)) {
                            openActivity(
                                to, packageToClass(
                                    "com.ixberel.exchange.future.subaccount.activity.SubAccountAct"
                                ), null, null
                            )
                        }
                    }
                    return true
                }

                //                安全中心
                "UserCenterSecurity" -> {
                    // Requires login and then a bound email before the security settings screen
                    // opens.
                    if (accessControlHandler.checkLoggedIn(to)) {
                        if (accessControlHandler.checkEmailBound(to)) {
                            openActivity(
                                to, packageToClass(
                                    "com.ixberel.exchange.future.personal.ui.activity.SecureSetAct"
                                ), null, null
                            )
                        }
                    }
                    return true
                }

                //                个人中心
                "UserCenterOverview" -> {
                    // This route has no login check.
                    openActivity(
                        to,
                        packageToClass("com.ixberel.exchange.future.personal.ui.activity.MyMainAct"),
                        null,
                        null
                    )
                    return true
                }

                "Transfer" -> {
                    //划转
                    if (accessControlHandler.checkLoggedIn(to)) {
                        if (accessControlHandler.checkPermission(to, FeatureModuleEnum.AssetsTransfer, true)) {
                            // bundleOf with a null value stores a CoinKey entry whose value is
                            // null.
                            val bundle = bundleOf("CoinKey" to null)
                            bundle.putString("AssetAreaKey", "Perpetual Assets")
                            bundle.putString("ToUiKey", null)
                            // The static field on TransferMainAct is set before the launch event
                            // is posted, so it already holds its value when that screen is
                            // requested. AssetAreaKey and the static tag both name perpetual
                            // assets.
                            TransferMainAct.assetAreaTag = "perpetual_assets"
                            openActivity(
                                to, TransferMainAct::class.java, null, bundle
                            )
                        }
                    }
                    return true
                }
                //                跟单列表
                "CopyTraderList" -> {
                    //跳转到主页
                    val event = StartMainAtyEvent(to.name)
                    // Like copy-trading trade links but without a target extra.
                    val bundle = Bundle()
                    bundle.putInt("mainIndex", 4)
                    event.extras = bundle
                    mEventManager.postEvent(event)
                    return true
                }

//                反钓鱼
                "Anti-phishing" -> {
                    // Permission is checked before email binding, unlike the login-first order of
                    // most other routes.
                    if (accessControlHandler.checkPermission(to, FeatureModuleEnum.AccountAntiFishing, true)) {
                        if (accessControlHandler.checkEmailBound(to)) {
                            openActivity(
                                to, AntiCodePageAct::class.java, null, null
                            )
                        }
                    }
                    return true
                }

                //  地址管理
                "Address-management" -> {
                    if (accessControlHandler.checkLoggedIn(to)) {
                        // The cached profile is cast to QryUserInfoRsp, and nothing happens when
                        // no profile is loaded. When tfa_enabled is false, an OtpAddDialogEvent
                        // marked as coming from AccessControlHandler is posted instead of opening
                        // the address screen.
                        val userInfo = accessControlHandler.userAccountDataStore.userManager
                            .getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
                        if (userInfo != null) {
                            if (!userInfo.tfa_enabled) {
                                val event = OtpAddDialogEvent()
                                event.fromClass = AccessControlHandler::class.java
                                event.fromName = to.name
                                mEventManager.postEvent(event)
                            } else {
                                openActivity(
                                    to, AddressManagerAct::class.java, null,
                                    bundleOf("CoinType" to null)
                                )
                            }
                        }
                    }
                    return true
                }

                else -> {
                }
            }
        }
        // 路由表未匹配时，按路径判断永续或现货

        if (url.contains("/perpetual/")) {
            val split = url.split(
                "/perpetual/"
            )
            val event = StartMainAtyEvent(to.name)
            val bundle = Bundle()
            bundle.putString("target", split[1].substringBefore("?").substringBefore("#"))
            bundle.putInt("mainIndex", 2)
            event.extras = bundle
            mEventManager.postEvent(event)
            return true
        }
        // Perpetual is tested first, so a URL containing both markers is treated as perpetual.
        if (url.contains("/spot/")) {
            val split = url.split(
                "/spot/"
            )
            val event = StartMainAtyEvent(to.name)
            val bundle = Bundle()
            bundle.putString("target", split[1].substringBefore("?").substringBefore("#"))
            bundle.putInt("mainIndex", 3)
            event.extras = bundle
            mEventManager.postEvent(event)
            return true
        }
        // Reached by an own-host URL that matched neither a handled route nor any path pattern.
        return false
    }


    /**
     * Takes the host from Uri.parse, lowercases it, drops trailing dots and checks only the label
     * before the last one. For example, m.<name>.com. splits into m, <name>, com. A single-label
     * host or a URL without a host returns false.
     */
    private fun isOwnHost(url: String?): Boolean {
        val host = Uri.parse(url ?: return false).host ?: return false
        val labels = host.lowercase().trimEnd('.').split(".")
        if (labels.size < 2) {
            return false
        }
        val domain = labels[labels.size - 2]
        return domain == "orangex" || domain == "orngx"
    }

    /**
     * Requires an own host plus an http or https scheme. A custom-scheme link on an own host
     * returns false, which OpenUrl treats as external.
     */
    private fun isWebUrlOfOwnHost(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase()
        return (scheme == "http" || scheme == "https") && isOwnHost(url)
    }

    /**
     * 跳转界面
     */
    fun openActivity(
        to: Class<*>, clazz: Class<*>?, intent: Intent?, bundle: Bundle?
    ) {
        // clazz is cast unchecked to an Activity class. It may be null, which is what the
        // ACTION_VIEW calls pass alongside an intent.
        @Suppress("UNCHECKED_CAST")
        val event = StartActivityEvent(DeepLinkUseCase::class.java, to.name, clazz as Class<out android.app.Activity>?)
        // The bundle and intent are set on the event as given, and either may be null.
        event.options = bundle
        event.intent = intent
        mEventManager.postEvent(event)
    }
}

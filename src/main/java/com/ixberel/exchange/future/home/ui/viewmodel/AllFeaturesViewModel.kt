/*
 * Backs the screen that lists every app feature and lets the user edit a personal quick-access
 * row. The quick-access order lives in appConfigOperating, which is stored as JSON under
 * operatingKey. Each add, remove or reset rewrites that JSON and then rebuilds the lists. The
 * grouped tabs (functionTabs) come only from the app-config request. refreshFunctionLists turns
 * both into the LiveData lists the screen observes. On the first load with no tabs, it triggers
 * loadOperatingFromApi, which merges server entries into the local order and calls it again with
 * isLocalPreference = true. onFunctionClick sends each tapped entry to a deep link, a WebView, a
 * screen start, a dialog event or a tab-switch signal.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.home.ui.activity.AllFeaturesActivity
import com.ixberel.exchange.future.home.ui.adapter.CategoryListItem
import com.ixberel.exchange.future.home.ui.adapter.FunctionTabItem
import com.ixberel.exchange.future.promotion.ui.PromotionAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.DeepLinkUseCase
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppConfig
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.FunctionTab
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.HomeOperateBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.isOperateBeanChanged
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMsgEvent
import com.ixberel.exchange.sensors.IconClick
import com.ixberel.exchange.sensors.Invite_Enter
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.operatingKey
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt builds this view model; the injected application context is used for every online string
 * lookup, so it must not be swapped for an activity context.
 */
@HiltViewModel
class AllFeaturesViewModel @Inject constructor(
    private val mConfigManager: ConfigManager,
    private val exceptionManager: ExceptionManager,
    private val localStore: MMKVUtil,
    private val messageShowManager: MessageShowManager,
    private val accessControl: AccessControlHandler,
    private val deepLinkUseCase: DeepLinkUseCase,
    private val userAccountStore: UserAccountDataStore,
    private val stringsManager: StringsManager,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {
    /**
     * Both class objects identify this screen and view model as source and target of the posted
     * events and are passed to every access-control and deep-link check.
     */
    val activityClass: Class<AllFeaturesActivity> = AllFeaturesActivity::class.java
    val viewModelClass: Class<AllFeaturesViewModel> = AllFeaturesViewModel::class.java

    /**
     * The title is not bound to this flag, so titleText only changes when updateTitle is called
     * after loading is toggled.
     */
    val loading = ObservableBoolean(false)
    /**
     * The quick-access row as shown: real entries first, padded with "Placeholder" items up to
     * seven, then always a trailing "Reset" item.
     */
    val quickAccessList = MutableLiveData<ArrayList<HomeFunDetail>>()
    /**
     * Flat list for the all-features page: each tab contributes one TabTitleItem followed by its
     * FunctionItems, in tab order.
     */
    val allFunctionList = MutableLiveData<ArrayList<FunctionTabItem>>()
    /**
     * One CategoryItem per tab, holding that tab's built functions, so a side index and the
     * content list can scroll together.
     */
    val categoryList = MutableLiveData<ArrayList<CategoryListItem>>()
    /**
     * Display titles in the same order as functionTabs; the index into this list matches the
     * CategoryItem index.
     */
    val tabTitles = MutableLiveData<ArrayList<String>>()
    val tabIndex = ObservableField<Int>(0)
    /**
     * Evaluated once at construction, so a later language change needs updateTitle to refresh it.
     */
    val titleText = ObservableField<String>(stringsManager.getOnlineString(context, R.string.v2_home_all_functions))

    // 快捷访问的功能列表（与本地保存的数据同步）
    var appConfigOperating = ArrayList<HomeOperateBean>()

    // 功能分组数据
    private var functionTabs = ArrayList<FunctionTab>()

    // 快捷访问功能名称集合，用于在"全部功能"列表中显示勾选标记
    val quickAccessFunctionNames = MutableLiveData<Set<String>>()

    // 功能点击事件，用于通知Activity处理需要切换Tab的功能
    val functionClickEvent = MutableLiveData<HomeFunDetail?>()

    /**
     * Adds a feature to the quick-access list, keeping any "More" entry last, then saves and
     * rebuilds. Adding the same name twice is a silent no-op.
     */
    fun addOperatingFunction(functionName: String, isNew: Boolean) {
        // 检查快捷访问上限（排除Reset和More）
        val actualFunctionCount = appConfigOperating.count { 
            !it.name.equals("More", ignoreCase = true) && 
            !it.name.equals("Reset", ignoreCase = true) 
        }
        // The limit is seven real entries, with "More" and "Reset" not counted. With seven
        // functions plus "More" stored, the count is 7, so the toast shows and nothing changes.
        if (actualFunctionCount >= 7) {
            MessageShowManager.showToast(stringsManager.getOnlineString(appContext, R.string.v2_home_all_functions_shrticut_max_reached))
            return
        }
        
        // 检查是否已经存在
        if (appConfigOperating.any { it.name.equals(functionName, ignoreCase = true) }) {
            // The name match ignores case, so "Deposit" is treated as already present when
            // "deposit" is stored. No message is shown in that case.
            return
        }

        // 创建新的 HomeOperateBean
        val operatingBean = HomeOperateBean(functionName, isNew)
        
        // 查找 More 的位置
        val moreIndex = appConfigOperating.indexOfFirst { 
            // Only the first "More" is used. Inserting at its index pushes it one place right, so
            // it stays after every added entry.
            it.name.equals("More", ignoreCase = true) 
        }
        
        // Example: with [spot, More], adding "convert" gives [spot, convert, More]. With [spot]
        // alone, it gives [spot, convert].
        if (moreIndex >= 0) {
            // 在 More 之前插入新项
            appConfigOperating.add(moreIndex, operatingBean)
        } else {
            // 如果没有 More，直接添加到末尾
            appConfigOperating.add(operatingBean)
        }
        
        // 保存到本地
        saveOperatingToLocal(appConfigOperating)

        // 刷新列表以包含新 added 的功能
        refreshFunctionLists(isLocalPreference = false)
    }

    /**
     * Rebuilds every observable list from appConfigOperating and functionTabs. When
     * isLocalPreference is false and no tabs are loaded yet, it publishes only the quick-access
     * row and starts the server load. That load calls back here with true, so the second pass
     * never requests again, even if the server sent no tabs.
     */
    fun refreshFunctionLists(isLocalPreference: Boolean) {
        val resultQuickAccessList = ArrayList<HomeFunDetail>()

        // 1. 处理配置（计算快捷访问列表）
        for (item in appConfigOperating) {
            // "More" is kept in storage to fix the insert position, but it never appears in the
            // built quick-access row.
            if (item.name.equals("More", ignoreCase = true)) continue

            val fun_ = buildHomeFunDetail(item)
            // Names that buildHomeFunDetail does not recognise, and that lack full server fields,
            // are dropped here. They therefore take no slot and are not counted below.
            if (fun_ != null) {
                resultQuickAccessList.add(fun_)
            }
        }

        // 填充占位符以达到至少 7 个项
        val actualFunctionCount = resultQuickAccessList.size
        val minFunctions = 7

        // Example: three built entries need 7 - 3 = 4 placeholders, giving 3 + 4 + 1 Reset = 8
        // items. With seven or more entries, no placeholder is added.
        if (actualFunctionCount < minFunctions) {
            val placeholdersNeeded = minFunctions - actualFunctionCount
            for (i in 0 until placeholdersNeeded) {
                resultQuickAccessList.add(
                    HomeFunDetail(
                        "Placeholder",
                        "",
                        R.drawable.v2_deposit,
                        isShowNew = false
                    )
                )
            }
        }
        // 始终添加 "Reset" 项
        resultQuickAccessList.add(
            HomeFunDetail(
                "Reset",
                stringsManager.getOnlineString(context, R.string.Qute_Reset),
                R.drawable.v2_reset,
                isShowNew = false
            )
        )
        // 提取快捷访问功能名称集合（排除Reset和Placeholder）
        val quickAccessNames =
            resultQuickAccessList.filter { it.name != "Reset" && it.name != "Placeholder" }.map { it.name }.toSet()
        // The set holds built names, which for local entries use the canonical spelling from
        // buildHomeFunDetail, so the page's check marks should compare against those names.
        quickAccessFunctionNames.value = quickAccessNames
        quickAccessList.value = resultQuickAccessList
        LogUtil.logMessage("AllFeaturesViewModel: quickAccessList size = ${resultQuickAccessList.size}, actualFunctionCount = $actualFunctionCount")
        LogUtil.logMessage("AllFeaturesViewModel: quickAccessFunctionNames = $quickAccessNames")

        // 用于“全部功能”页面的平铺列表
        val resultTabList = ArrayList<FunctionTabItem>()
        // 用于左右联动的二维数据
        val resultCategoryList = ArrayList<CategoryListItem>()

        // 2. 处理 FunctionTabs
        // 如果 functionTabs 为空，从接口加载
        if (this.functionTabs.isEmpty() && !isLocalPreference) {
            // The quick-access LiveData is already set before this return; the tab lists, titles
            // and categories stay unchanged until the server callback runs.
            loadOperatingFromApi()
            return
        }

        // 3. 构建分组后的功能列表
        val titles = ArrayList<String>()
        // The tab's key name stays in the items for identification; only the five known keys get a
        // localized title, and any other key is shown as-is.
        for ((index, tab) in functionTabs.withIndex()) {
            var displayTitle = tab.tabName
            
            // 根据国际化key映射
            when (tab.tabName) {
                "Popular" -> displayTitle = stringsManager.getOnlineString(context, R.string.v2_home_all_function_popular)
                "Trading" -> displayTitle = stringsManager.getOnlineString(context, R.string.v2_home_all_function_trading)
                "Earn" -> displayTitle = stringsManager.getOnlineString(context, R.string.v2_home_all_function_earn)
                "Rewards" -> displayTitle = stringsManager.getOnlineString(context, R.string.v2_home_all_function_rewards)
                "Tools" -> displayTitle = stringsManager.getOnlineString(context, R.string.v2_home_all_function_tools)
            }
            
            titles.add(displayTitle)
            LogUtil.logMessage("AllFeaturesViewModel: Processing Tab[$index] - tabName=${tab.tabName}, displayTitle=$displayTitle, functions.size=${tab.functions.size}")
            
            resultTabList.add(FunctionTabItem.TabTitleItem(tab.tabName, displayTitle))

            val tabFunctionList = ArrayList<HomeFunDetail>()
            var functionNames = ArrayList<String>()
            for (function in tab.functions) {
                // 优先使用快捷访问列表中的同名配置
                val matched = appConfigOperating.firstOrNull { it.name.equals(function.name, true) } ?: function
                // If the same feature is in the quick-access list (case-insensitive), that stored
                // entry is used instead of the tab's entry. Its new flag and server fields then
                // appear the same in both lists.
                val homeFunDetail = buildHomeFunDetail(matched)
                if (homeFunDetail != null) {
                    resultTabList.add(FunctionTabItem.FunctionItem(homeFunDetail))
                    tabFunctionList.add(homeFunDetail)
                    functionNames.add(homeFunDetail.name)
                } else {
                    // A skipped function still leaves its tab title and category in place, so a
                    // tab can end up with zero functions.
                    LogUtil.logMessage("AllFeaturesViewModel: buildHomeFunDetail returned null for function: " + function.name)
                }
            }
            // The index stored here is the tab's position in functionTabs, including tabs whose
            // function list came out empty.
            resultCategoryList.add(CategoryListItem.CategoryItem(index, tab.tabName, displayTitle, tabFunctionList))
            LogUtil.logMessage("AllFeaturesViewModel: Tab[$index] (${tab.tabName}) functions: $functionNames")
        }

        // 添加 Titles
        tabTitles.value = titles
        LogUtil.logMessage("AllFeaturesViewModel: tabTitles size = ${titles.size}")

        // 底部没有空白占位模型，直接设置列表
        allFunctionList.value = resultTabList
        LogUtil.logMessage("AllFeaturesViewModel: allFunctionList size = ${resultTabList.size}")

        // The three lists are set one after another on the caller's thread, so an observer of one
        // may briefly see the others still holding the previous build.
        categoryList.value = resultCategoryList
        LogUtil.logMessage("AllFeaturesViewModel: categoryList size = ${resultCategoryList.size}")

        // 记录每个 Tab 的 function 数量摘要，方便排查问题
        var tabIdx = 0
        var functionCount = 0
        // Diagnostic only: counts FunctionItems between titles. Each title prints the count of the
        // tab before it, and the block after the loop prints the last tab.
        for (item in resultTabList) {
            when (item) {
                is FunctionTabItem.TabTitleItem -> {
                    if (tabIdx > 0) {
                        LogUtil.logMessage("AllFeaturesViewModel: Tab[${tabIdx - 1}] has $functionCount functions")
                    }
                    tabIdx++
                    functionCount = 0
                }
                is FunctionTabItem.FunctionItem -> functionCount++
                is FunctionTabItem.BottomSpacerItem -> Unit
            }
        }
        // With no tabs, tabIdx stays 0 and nothing is printed.
        if (tabIdx > 0) {
            LogUtil.logMessage("AllFeaturesViewModel: Tab[${tabIdx - 1}] has $functionCount functions")
        }
    }

    // 辅助函数：根据 HomeOperateBean 构建 HomeFunDetail（按名称查找，优先使用接口返回的配置）
    fun buildHomeFunDetail(operatingBean: HomeOperateBean): HomeFunDetail? {
        // Turns a stored or server entry into a display item, or returns null when the name is
        // unknown. The name is matched case-insensitively, and the server fields win only when all
        // four are present.
        val fId = operatingBean.name
        
        // 如果接口返回了 showName、icon/iconDark 和 showNameKey，直接使用
        if (!operatingBean.showName.isNullOrEmpty() &&
            !operatingBean.icon.isNullOrEmpty() &&
            !operatingBean.iconDark.isNullOrEmpty() &&
            !operatingBean.showNameKey.isNullOrEmpty()
        ) {
            // 优先使用 showNameKey 进行 Look-up，找不到则使用 showName
            val displayName = StringsManager.unescapeString((operatingBean.showNameKey?: "").let{
                // The showNameKey is looked up with showName as the fallback text, and the result
                // is unescaped. If that gives null, the raw showName is used, then an empty
                // string.
                stringsManager.getLocalizedString(it, operatingBean.showName ?: "")
            }) ?: operatingBean.showName ?: ""
            // The server branch keeps the entry's own name spelling and its action. It passes both
            // icon variants and uses a fixed local drawable as the resource icon.
            return HomeFunDetail(
                fId,
                displayName,
                R.drawable.ic_mine_orange_plane,
                operatingBean.new,
                operatingBean.action,
                operatingBean.icon,
                operatingBean.iconDark
            )
        }
        
        // 接口没数据时，使用本地默认值
        return when {
            // In this table the returned name is the canonical spelling, whatever case was stored.
            // This matters because onFunctionClick matches names with exact case.
            fId.equals("deposit", ignoreCase = true) -> {
                HomeFunDetail(
                    "deposit",
                    stringsManager.getOnlineString(context, R.string.Assets_deposit_RP1),
                    R.drawable.v2_deposit,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("withdraw", ignoreCase = true) -> {
                HomeFunDetail(
                    "withdraw",
                    stringsManager.getOnlineString(context, R.string.v2_home_all_function_withdrawal),
                    R.drawable.v2_withdraw,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("spot", ignoreCase = true) -> {
                HomeFunDetail(
                    "spot",
                    stringsManager.getOnlineString(context, R.string.v2_home_all_function_spot),
                    R.drawable.v2_home_spot,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("futures", ignoreCase = true) -> {
                HomeFunDetail(
                    "futures",
                    stringsManager.getOnlineString(context, R.string.v2_home_all_functions_futures),
                    R.drawable.v2_home_futures,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("copy", ignoreCase = true) -> {
                HomeFunDetail(
                    "copy",
                    stringsManager.getOnlineString(context, R.string.v2_home_all_function_copy),
                    R.drawable.v2_home_copy_trading,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("convert", ignoreCase = true) -> {
                HomeFunDetail(
                    "convert",
                    stringsManager.getOnlineString(context, R.string.v2_home_all_function_convert),
                    R.drawable.v2_convert,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("buyCrypto", ignoreCase = true) -> {
                HomeFunDetail(
                    "buyCrypto",
                    stringsManager.getOnlineString(context, R.string.information_buycrypto),
                    R.drawable.v2_fast_buy,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("Fiat Deposit", ignoreCase = true) -> {
                HomeFunDetail(
                    "Fiat Deposit",
                    stringsManager.getOnlineString(context, R.string.v2_home_all_function_fiat_deposit),
                    R.drawable.v2_fiat_deposit,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("referral", ignoreCase = true) -> {
                HomeFunDetail(
                    "referral",
                    stringsManager.getOnlineString(context, R.string.v2_home_all_function_referral),
                    R.drawable.v2_referral,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("rewards", ignoreCase = true) -> {
                HomeFunDetail(
                    "rewards",
                    stringsManager.getOnlineString(context, R.string.sa_assets_myrewards),
                     R.drawable.v2_rewards,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("service", ignoreCase = true) -> {
                HomeFunDetail(
                    "service",
                    stringsManager.getOnlineString(context, R.string.v2_home_all_function_service),
                    R.drawable.v2_service,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("Arbitrage", ignoreCase = true) -> {
                HomeFunDetail(
                    "Arbitrage",
                    stringsManager.getOnlineString(context, R.string.FAEx_future_arbitrage),
                    R.drawable.v2_arbitrage,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("launchpad", ignoreCase = true) -> {
                HomeFunDetail(
                    "launchpad",
                    stringsManager.getOnlineString(context, R.string.v2_launchpad_introduction_button),
                    R.drawable.v2_launchpad,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("Promotion", ignoreCase = true) -> {
                HomeFunDetail(
                    "Promotion",
                    stringsManager.getOnlineString(context, R.string.Promo_collect_Title),
                    R.drawable.v2_promotion,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("DepositList", ignoreCase = true) -> {
                HomeFunDetail(
                    "DepositList",
                    stringsManager.getOnlineString(context, R.string.Assets_Recharge_Button_DPlist),
                    R.drawable.v2_deposit_list,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("sweetdrop", ignoreCase = true) -> {
                HomeFunDetail(
                    "sweetdrop",
                    stringsManager.getOnlineString(context, R.string.sweet_drop),
                    R.drawable.v2_sweetdrop,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("HelpCenter", ignoreCase = true) -> {
                HomeFunDetail(
                    "HelpCenter",
                    stringsManager.getOnlineString(context, R.string.OnlineDispute_Dispute_Guide),
                    R.drawable.v2_help_center,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("MPEarn", ignoreCase = true) -> {
                HomeFunDetail(
                    "MPEarn",
                    stringsManager.getOnlineString(context, R.string.FAEx_Boxgame_Name),
                    R.drawable.v2_mp_earn,
                    isShowNew = operatingBean.new
                )
            }

            fId.equals("DualAsset", ignoreCase = true) -> {
                HomeFunDetail(
                    "DualAsset",
                    stringsManager.getOnlineString(context, R.string.MPEarn_from_redtext),
                    R.drawable.v2_home_dual_assets,
                    isShowNew = operatingBean.new
                )
            }

            // "More" still gets a display item here, though refreshFunctionLists skips it before
            // calling this method for the quick-access row.
            fId.equals("More", ignoreCase = true) -> {
                HomeFunDetail("More", stringsManager.getOnlineString(context, R.string.v2_home_all_function_more), R.drawable.v2_more,
                    isShowNew = operatingBean.new)
            }

            else -> null
        }
    }

    /**
     * Routes a tap on any built item. An entry with a non-empty action ignores its name and always
     * goes to the action URL. Every other entry is routed by its exact name, and names not listed
     * below do nothing.
     */
    fun onFunctionClick(homeFunDetail: HomeFunDetail) {
        // 如果 action 字段存在且不为空，则优先走 goToPage，否则用 WebView 打开
        val action = homeFunDetail.action
        if (!action.isNullOrEmpty()) {
            // Only the "/language/" path segment is replaced. For example, with tag en,
            // ".../language/invite" becomes ".../en/invite".
            val url =
                action.replace("/language/", "/" + LanguageUtils.getHtmlLanguageTag() + "/")
            // goToPage returning false means no in-app page handled the URL, so it opens in the
            // WebView instead.
            if (!deepLinkUseCase.goToPage(activityClass, url)) {
                val temp = Bundle()
                temp.putString(WebViewAct.PARAMS_URL, url)
                startTargetActivity(temp, WebViewAct::class.java)
            }
            return
        }
        // This match is case-sensitive, unlike the rest of the class. It relies on the canonical
        // names produced by the local branch of buildHomeFunDetail.
        when (homeFunDetail.name) {
            "deposit" -> {
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("deposit", "deposit", "Middle"))


                // The access check decides whether to continue. Only when it passes does the coin
                // picker open, in deposit mode.
                if (accessControl.checkDepositAccess(activityClass)) {
                    val temp = Bundle()
                    temp.putSerializable("type", SelectCoinPopType.deposit)
                    val bundle = temp
                    startTargetActivity(bundle, ChooseCoinAct::class.java)
                }
            }

            "MPEarn" -> {


                LogUtil.logMessage("login==" + userAccountStore.userManager.isLoggedIn + "===mainAccount==" + isMainAccount() + "====isInnnerAccount==" + isFlagUser())

                // A logged-in user who is a sub-account or has a flag value 1 to 4 gets a
                // one-button notice instead of the earn page. A null profile counts as not main,
                // so it also leads to the notice.
                if (userAccountStore.userManager.isLoggedIn && (!isMainAccount() || isFlagUser())) {
                    val msg =
                        stringsManager.getOnlineString(context, R.string.Tips_Mutual_exclusion_of_sub_accounts_and_main_account_accounts)
                    val showinfo = DialogShowEntity(null as String?, msg)
                    val event = CommonNewDialogEvent(viewModelClass, showinfo)
                    // Style One with an empty confirm handler just closes the dialog; the target
                    // class name routes the event to this screen.
                    event.style = CommonDialogNew.DialogShowStyle.One
                    event.onConfirm = { }
                    event.targetClassName = activityClass.name
                    eventManager.postEvent(event)
                } else if (accessControl.checkLoggedIn(activityClass)) {
                    val bundle: Bundle? = null
                    // The earn activity is resolved from its package name at run time, not through
                    // a direct class reference.
                    startTargetActivity(
                        bundle,
                        packageToClass("com.ixberel.exchange.future.earn.activity.EarnMainAct")
                    )
                }
            }

            "Promotion" -> {
                val bundle: Bundle? = null
                startTargetActivity(bundle, PromotionAct::class.java)
            }


            "withdraw" -> {
                // The withdraw picker gets its type as the string "withdraw" under
                // "SelectCoinType", unlike deposit, which passes an enum under "type".
                if (accessControl.checkWithdrawAccess(activityClass)) {
                    val temp = Bundle()
                    temp.putSerializable("SelectCoinType", "withdraw")
                    val bundle = temp
                    startTargetActivity(bundle, ChooseCoinForWithdrawAct::class.java)
                }

            }

            "service" -> {
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("customer_service", "customer_service", "Middle"))

                val mClass: String = activityClass.name
                // Customer service is opened by the screen when it receives this event, not by a
                // direct activity start.
                val event = StartMsgEvent(
                    viewModelClass,
                    mClass
                )
                eventManager.postEvent(event)
            }

            "futures" -> {
                // 直接通知Activity切换到futures Tab
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("perpetual", "perpetual", "Middle"))
                // The screen observes functionClickEvent and switches its own tab. The same is
                // done for spot, copy and Arbitrage.
                functionClickEvent.value = homeFunDetail
            }

            "spot" -> {
                // 直接通知Activity切换到spot Tab
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("spot", "spot", "Middle"))
                functionClickEvent.value = homeFunDetail
            }

            "copy" -> {
                // 直接通知Activity切换到quantify Tab
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("copy_trade", "copy_trade", "Middle"))
                functionClickEvent.value = homeFunDetail
            }

            "convert" -> {
                // 跳转到兑换主页面
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("convert", "convert", "Middle"))

                if (accessControl.checkLoggedIn(activityClass)) {
                    val bundle: Bundle? = null
                    startTargetActivity(bundle, ConvertMainAct::class.java)
                }
            }

            "rewards" -> {
                // 奖励中心
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("reward_center", "reward_center", "Middle"))

                // The deep link is tried for the coupon-center path first; the WebView fallback
                // below loads the my-rewards path instead.
                val linkUrl =
                    AppBuildConfig.websiteUrl + "/language/user-center/coupon-center"
                // Unlike the action branch, this replaces every occurrence of the bare word
                // "language" anywhere in the URL, not just the path segment.
                val newUrl = linkUrl.replace(
                    "language",
                    LanguageUtils.getHtmlLanguageTag()
                )
                if (deepLinkUseCase.goToPage(activityClass, newUrl)) {
                    return
                }
                val temp = Bundle()

                val urlcoupon =
                    AppBuildConfig.websiteUrl + "/language/user-center/my-rewards"

                val url = urlcoupon.replace(
                    "language",
                    LanguageUtils.getHtmlLanguageTag()
                )
                temp.putString(WebViewAct.PARAMS_URL, url)
                // The splash parameter is set to an empty string for rewards, referral, launchpad,
                // sweetdrop, HelpCenter and DepositList, but not for the login-gated web pages.
                temp.putString(WebViewAct.PARAMS_SPLASH, "")


                val bundle = temp
                startTargetActivity(bundle, WebViewAct::class.java)
            }

            "referral" -> {
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("referral_program", "referral_program", "Middle"))
                val linkUrl =
                    AppBuildConfig.websiteUrl + "/language/invite"
                val newUrl = linkUrl.replace(
                    "language",
                    LanguageUtils.getHtmlLanguageTag()
                )
                // The invite event is logged before routing, so it fires whether the deep link or
                // the WebView ends up opening the page.
                mFireBase.logEvent(SensorsEventName.Invite_Enter, Invite_Enter(newUrl))
                if (deepLinkUseCase.goToPage(activityClass, newUrl)) {
                    return
                }

                val temp = Bundle()

                val urlcoupon =
                    AppBuildConfig.websiteUrl + "/language/invite"

                val url = urlcoupon.replace(
                    "language",
                    LanguageUtils.getHtmlLanguageTag()
                )
                temp.putString(WebViewAct.PARAMS_URL, url)
                temp.putString(WebViewAct.PARAMS_SPLASH, "")


                val bundle = temp
                startTargetActivity(bundle, WebViewAct::class.java)
            }

            "buyCrypto" -> {
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("buy_crypto", "buy_crypto", "Middle"))


                if (accessControl.checkLoggedIn(activityClass)) {
                    // Two gates apply: login first, then the buy-coin feature permission. A failed
                    // permission check opens nothing.
                    val isOpened = accessControl.checkPermission(activityClass, FeatureModuleEnum.AssetsBuyCoin, true)
                    if (isOpened) {
                        val linkUrl =
                            AppBuildConfig.websiteUrl + "/language/fiat/trade-crypto"
                        val newUrl = linkUrl.replace(
                            "language",
                            LanguageUtils.getHtmlLanguageTag()
                        )

                        if (deepLinkUseCase.goToPage(activityClass, newUrl)) {
                            return
                        }
                        val temp = Bundle()
                        temp.putString(WebViewAct.PARAMS_URL, newUrl)
                        val bundle = temp
                        startTargetActivity(bundle, WebViewAct::class.java)
                    }

                }
            }

            "Fiat Deposit" -> {
                // Fiat Deposit and DualAsset open only after the login check passes; otherwise
                // they follow the same deep-link-then-WebView route.
                if (accessControl.checkLoggedIn(activityClass)) {

                    val linkUrl =
                        AppBuildConfig.websiteUrl + "/language/fiat/deposit"
                    val newUrl = linkUrl.replace(
                        "language",
                        LanguageUtils.getHtmlLanguageTag()
                    )
                    if (deepLinkUseCase.goToPage(activityClass, newUrl)) {
                        return
                    }
                    val temp = Bundle()
                    temp.putString(WebViewAct.PARAMS_URL, newUrl)
                    val bundle = temp
                    startTargetActivity(bundle, WebViewAct::class.java)
                }
            }


            "DualAsset" -> {
                if (accessControl.checkLoggedIn(activityClass)) {

                    val linkUrl = AppBuildConfig.websiteUrl +
                            "/language/financial-dual-asset"
                    val newUrl =
                        linkUrl.replace("language", LanguageUtils.getHtmlLanguageTag())
                    if (deepLinkUseCase.goToPage(activityClass, newUrl)) {
                        return
                    }

                    val temp = Bundle()
                    temp.putString(WebViewAct.PARAMS_URL, newUrl)
                    val bundle = temp
                    startTargetActivity(bundle, WebViewAct::class.java)


                }
            }

            "launchpad" -> {
                // Launchpad and sweetdrop log an icon click before routing; HelpCenter and
                // DepositList below log nothing.
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("Launchpad", "Launchpad", "Middle"))
                val linkUrl =
                    AppBuildConfig.websiteUrl + "/language/launchpad"
                val newUrl = linkUrl.replace(
                    "language",
                    LanguageUtils.getHtmlLanguageTag()
                )

                if (deepLinkUseCase.goToPage(activityClass, newUrl)) {
                    return
                }
                val temp = Bundle()
                temp.putString(WebViewAct.PARAMS_URL, newUrl)
                temp.putString(WebViewAct.PARAMS_SPLASH, "")


                val bundle = temp
                startTargetActivity(bundle, WebViewAct::class.java)

            }

            "sweetdrop" -> {
                mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("Sweetdrop", "Sweetdrop", "Middle"))
                val linkUrl =
                    AppBuildConfig.websiteUrl + "/language/sweetdrop"
                val newUrl = linkUrl.replace(
                    "language",
                    LanguageUtils.getHtmlLanguageTag()
                )

                if (deepLinkUseCase.goToPage(activityClass, newUrl)) {
                    return
                }
                val temp = Bundle()
                temp.putString(WebViewAct.PARAMS_URL, newUrl)
                temp.putString(WebViewAct.PARAMS_SPLASH, "")


                val bundle = temp
                startTargetActivity(bundle, WebViewAct::class.java)

            }

            "HelpCenter" -> {
                val linkUrl =
                    AppBuildConfig.websiteUrl + "/language/support/help"
                val newUrl = linkUrl.replace(
                    "language",
                    LanguageUtils.getHtmlLanguageTag()
                )

                if (deepLinkUseCase.goToPage(activityClass, newUrl)) {
                    return
                }
                val temp = Bundle()
                temp.putString(WebViewAct.PARAMS_URL, newUrl)
                temp.putString(WebViewAct.PARAMS_SPLASH, "")


                val bundle = temp
                startTargetActivity(bundle, WebViewAct::class.java)
            }

            "DepositList" -> {
                val linkUrl =
                    AppBuildConfig.websiteUrl + "/language/deposit-listing"
                val newUrl = linkUrl.replace(
                    "language",
                    LanguageUtils.getHtmlLanguageTag()
                )

                if (deepLinkUseCase.goToPage(activityClass, newUrl)) {
                    return
                }
                val temp = Bundle()
                temp.putString(WebViewAct.PARAMS_URL, newUrl)
                temp.putString(WebViewAct.PARAMS_SPLASH, "")


                val bundle = temp
                startTargetActivity(bundle, WebViewAct::class.java)

            }

            "Arbitrage" -> {
                // 套利发起事件给Activity处理
                functionClickEvent.value = homeFunDetail
            }

            "More" -> {
                // 更多按钮目前什么都不做
            }
            
        }
    }


    /**
     * True only for flag values 1 to 4; a missing profile or other values return false.
     */
    fun isFlagUser(): Boolean {
        var resultBean = userAccountStore.userManager.getUserProfileDataStore().data.value
        return resultBean?.flag == 1 || resultBean?.flag == 2 || resultBean?.flag == 3 || resultBean?.flag == 4

    }

    /**
     * Compares the profile type with "main" exactly; a missing profile returns false.
     */
    fun isMainAccount(): Boolean {
        var resultBean = userAccountStore.userManager.getUserProfileDataStore().data.value
        return resultBean?.type == "main"

    }


    /**
     * 从本地加载配置数据
     */
    fun loadOperatingFromLocal() {

        // Entry point for the screen. It reads the stored quick-access JSON and rebuilds from it,
        // and turns to the server when the JSON is empty or cannot be parsed.
        val json = localStore.getString(operatingKey)
        LogUtil.logMessage("AllFeaturesViewModel: loadOperatingFromLocal: localOperatingJson = " + json)
        if (!json.isNullOrEmpty()) {
            try {
                val list: List<HomeOperateBean> =
                    Gson().fromJson(json, object : TypeToken<ArrayList<HomeOperateBean>>() {}.type)
                appConfigOperating = ArrayList(list)
                LogUtil.logMessage("AllFeaturesViewModel: loaded ${appConfigOperating.size} items from local")
                // Passing false here lets refreshFunctionLists fetch the tabs from the server when
                // none are loaded yet.
                refreshFunctionLists(isLocalPreference = false)
            } catch (e: Exception) {
                // A corrupt stored value is not cleared here; the server path below reads it
                // again, fails again and then overwrites it with server data.
                LogUtil.logError("AllFeaturesViewModel: error parsing local data", e)
                // 加载失败时，从接口获取
                loadOperatingFromApi()
            }
        } else {
            // 本地为空时，从接口获取
            loadOperatingFromApi()
        }
    }

    /**
     * 从接口获取 operating 和 functionTabs 数据，并与本地保存的数据合并
     */
    private fun loadOperatingFromApi() {
        // Nothing happens on failure or on a null result, so the lists keep their previous values.
        mConfigManager.requestAppConfig(object : WebRequestObserver<AppConfig>(exceptionManager) {
            override fun onSuccess(result: AppConfig?) {
                result?.let {
                    // The stored value is read again here rather than reusing the earlier read,
                    // since the callback runs later.
                    val isLocalEmpty = localStore.getString(operatingKey).isNullOrEmpty()
                    var changed = false
                    // Server entries are keyed by exact name. If two share a name, the later one
                    // wins, and lookups below are case-sensitive.
                    val operatingMap = it.operating.associateBy { bean -> bean.name }
                    if (isLocalEmpty) {
                        saveOperatingToLocal(it.operating)
                        this@AllFeaturesViewModel.appConfigOperating =
                            ArrayList(it.operating)
                    } else {
                        try {
                            val json = localStore.getString(operatingKey)
                            val list: List<HomeOperateBean> =
                                Gson().fromJson(json, object : TypeToken<ArrayList<HomeOperateBean>>() {}.type)
                            appConfigOperating = ArrayList(list)

                            // 以最新的 AppConfig 为准替换已存在的项，保留本地顺序
                            val newListWithIsNew = ArrayList<HomeOperateBean>()
                            // Keeps the local order and local membership. A stored entry is
                            // replaced by the server entry of the same name. Stored entries the
                            // server lacks are kept, and server entries not stored are not added.
                            for (newItemInNewList in appConfigOperating) {
                                val newItem = operatingMap[newItemInNewList.name]
                                if (newItem != null) {
                                    newListWithIsNew.add(newItem)
                                    // Any difference reported by isOperateBeanChanged marks the
                                    // merged list for saving; identical data is not rewritten.
                                    if (newItemInNewList.isOperateBeanChanged(newItem)) {
                                        changed = true
                                    }
                                } else {
                                    newListWithIsNew.add(newItemInNewList)
                                }
                            }

                            // 使用更新后的新列表
                            appConfigOperating = newListWithIsNew
                            // Example: stored [spot, convert] and a server spot with a new flag
                            // gives [server spot, stored convert], which is then saved.
                            if (changed) {
                                saveOperatingToLocal(newListWithIsNew)
                            }
                        } catch (e: Exception) {
                            // When the stored JSON cannot be parsed, the server list replaces it
                            // completely and is saved.
                            appConfigOperating =
                                ArrayList(it.operating)
                            saveOperatingToLocal(appConfigOperating)
                        }
                    }
                    // This is the only place that fills functionTabs.
                    this@AllFeaturesViewModel.functionTabs = ArrayList(it.functionTabs)
                    // Passing true stops refreshFunctionLists from requesting again when the
                    // server returned no tabs.
                    refreshFunctionLists(isLocalPreference = true)
                }
            }
        })
    }

    /**
     * 重置快捷访问为接口默认配置
     */
    fun resetToDefault() {
        // Replaces the stored quick-access list with the server's default operating list. The tabs
        // are left untouched.
        mConfigManager.requestAppConfig(object : WebRequestObserver<AppConfig>(exceptionManager) {
            override fun onSuccess(result: AppConfig?) {
                result?.operating?.let { operating ->
                    LogUtil.logMessage("AllFeaturesViewModel: resetToDefault: API returned ${operating.size} items")
                    saveOperatingToLocal(operating)
                    appConfigOperating = ArrayList(operating)
                    refreshFunctionLists(isLocalPreference = false)
                    // Tells the home page view model to refresh, so its shortcut row matches the
                    // reset list.
                    eventManager.postEvent(RefreshEvent(AllFeaturesViewModel::class.java, HomePageVm::class.java))
                }
            }
        })
    }

    /**
     * 从快捷访问列表中移除功能
     */
    fun removeOperatingFunction(functionName: String) {
        // Reset 和 More 不可移除
        if (functionName.equals(
                "Reset",
                ignoreCase = true
            ) || functionName.equals("More", ignoreCase = true)
        ) return

        // 检查是否至少保留1个功能（排除More）
        val actualFunctionCount = appConfigOperating.count { 
            // "Reset" is not excluded from this count, unlike in addOperatingFunction. At least
            // one entry must remain.
            !it.name.equals("More", ignoreCase = true) 
        }
        // Example: stored [deposit, More] counts 1, so removing deposit is refused with the
        // minimum-reached toast.
        if (actualFunctionCount <= 1) {
            MessageShowManager.showToast(stringsManager.getOnlineString(context, R.string.v2_home_all_functions_shrticut_min_reached))
            return
        }

        // All case-insensitive matches are removed. A name that is not present leaves the list
        // unchanged but still triggers a save and rebuild.
        appConfigOperating.removeAll { it.name.equals(functionName, ignoreCase = true) }
        saveOperatingToLocal(appConfigOperating)
        refreshFunctionLists(isLocalPreference = false)
    }

    /** Puts the stored quick-access entries in the order the user dropped them into, then saves it. */
    fun saveQuickAccessList(order: List<HomeFunDetail>) {
        val names = order.map { it.name }
        // The sort is stable, and unmatched names sort last in their old order. For example,
        // [deposit, spot, More] with order [spot, deposit] becomes [spot, deposit, More].
        appConfigOperating.sortBy { bean -> names.indexOfFirst { it.equals(bean.name, true) }.let { if (it < 0) Int.MAX_VALUE else it } }
        // Only storage is updated; the LiveData lists are not rebuilt, so the screen keeps the
        // order it already shows.
        saveOperatingToLocal(appConfigOperating)
    }

    // 保存当前快捷访问状态到本地
    fun saveOperatingToLocal(data: ArrayList<HomeOperateBean>) {
        // Serialization or write errors are only logged. The in-memory list then differs from
        // storage until the next successful save.
        try {
            val json = Gson().toJson(data)
            // The value comes first and the key second in this put call.
            localStore.put(json, operatingKey)
            LogUtil.logMessage("AllFeaturesViewModel: saved ${data.size} items to local")
        } catch (e: Exception) {
            LogUtil.logError("AllFeaturesViewModel: saveOperatingToLocal error", e)
        }
    }

    /**
     * 启动目标 Activity 的通用方法
     */
    fun startTargetActivity(options: Bundle?, targetClass: Class<*>) {
        // The screen starts the target activity when it receives this event, so the target class
        // must be an Activity subclass.
        val event = StartActivityEvent(
            viewModelClass,
            activityClass,
            targetClass as Class<out Activity>
        )

        // A null bundle starts the target with no extras.
        options?.let {
            event.options = it
        }

        eventManager.postEvent(event)
    }

    /**
     * 更新标题文本（根据 loading 状态切换文字）
     */
    fun updateTitle() {
        // Chooses the loading text or the normal title from the current loading value; call it
        // after each change to loading.
        titleText.set(
            if (loading.get()) {
                stringsManager.getOnlineString(context, R.string.C2C650_Tips) 
            } else {
                stringsManager.getOnlineString(context, R.string.v2_home_all_functions)
            }
        )
    }

}

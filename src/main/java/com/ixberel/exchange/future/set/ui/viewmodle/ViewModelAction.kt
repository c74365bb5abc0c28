/*
 * Runs one of two view-model actions when invoked as a plain function, with the branch picked by
 * mode. Mode 0 casts the view model to SettingsCenterVm and logs the user out: it either switches
 * the stored language to English, re-subscribes push topics, reloads config and restarts
 * MainActivity through an event, or else navigates to the login screen. Any other mode casts it to
 * AboutInfoVm and posts two events for the same target: a ClearEvent, then a success message. The
 * view model must match the mode, or the cast throws ClassCastException.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.app.Activity
import android.content.res.Configuration
import android.os.LocaleList
import com.google.firebase.messaging.FirebaseMessaging
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.ClearEvent
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.languageKey
import com.ixberel.exchange.utils.LanguageUtils

class ViewModelAction(
    private val viewModel: BaseViewModel,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val vm = viewModel as SettingsCenterVm
                val fromClass = vm.vmClass
                // The socket logout and switch reset run before either branch, so both paths start
                // from a disconnected state.
                vm.mWebSocketTool.logout()
                vm.switchEnabled.set(false)
                val lang = languageKey
                // A Korean interface falls back to English and restarts MainActivity; otherwise open the login page
                if (vm.mmkvUtil.getStringOrDefault(lang, "en").equals("ko", ignoreCase = true)) {
                    val locale = CommonUtilsOfSystem.getLocaleByCode("en")
                    // The topic name is built before the stored language is overwritten on the
                    // next line, so this unsubscribes the old language's topic; the matching
                    // subscribe below runs after the write.
                    FirebaseMessaging.getInstance()
                        .unsubscribeFromTopic("notice-" + LanguageUtils.getHtmlLanguageTag())
                    vm.mmkvUtil.put(locale.language, lang)
                    val languageTag = LanguageUtils.getHtmlLanguageTag()
                    // For example, a tag of "ja-jp" gives "jpy_usdt", while an unlisted tag such
                    // as "fr" falls to the default "usd_usdt".
                    val updatedCurrencyPair = when (languageTag) {
                        "en", "en-us" -> "usd_usdt" // 美国英语->美元
                        "ko", "ko-kr" -> "krw_usdt" // 韩语->韩元
                        "vi", "vi-vn" -> "vnd_usdt" // 越南语->越南盾
                        "ja", "ja-jp" -> "jpy_usdt" // 日语->日元
                        "es", "es-es" -> "eur_usdt" // 西班牙语->欧元
                        else -> "usd_usdt" // 其他->美元
                    }
                    vm.mMarketManager.currencyPairKey = updatedCurrencyPair
                    // Reset runs before reload so the config is rebuilt from scratch under the new
                    // language.
                    vm.mConfigManager.reset()
                    vm.mConfigManager.reload()
                    FirebaseMessaging.getInstance()
                        .subscribeToTopic("notice-" + LanguageUtils.getHtmlLanguageTag())
                    val configuration: Configuration = vm.context.resources.configuration
                    configuration.setLocale(locale)
                    val localeList = LocaleList(locale)
                    // Sets the process-wide default locale list, not just this configuration's.
                    LocaleList.setDefault(localeList)
                    configuration.setLocales(localeList)
                    vm.context.createConfigurationContext(configuration)
                    // Account info is re-queried only for a logged-in user, and the request is
                    // bound to the activity's lifecycle.
                    if (vm.userAccountStore.userManager.isLoggedIn) vm.userAccountStore.queryAccountInfo()
                        .compose(vm.observableHelper.lifecycleTransformer(vm.activity, null))
                        .subscribe(ChangeAppLanguageObserver.instance)
                    val startActivityEvent =
                        StartActivityEvent(fromClass, vm.activityClassName, MainActivity::class.java)
                    vm.eventManager.postEvent(startActivityEvent)
                    // The restart event is posted before logout, so it is already queued when the
                    // session is cleared.
                    vm.logout()
                } else {
                    // The login activity is resolved from its class name at runtime.
                    vm.navigateTo("com.ixberel.exchange.future.login.ui.activity.LoginAct".packageToClass() as Class<out Activity>)
                    vm.logout()
                }
            }

            else -> {
                val vm = viewModel as AboutInfoVm
                val fromClass = vm.eventTargetClass
                // The clear event is posted before the message, and both share the same target
                // class and activity tag.
                val clearEvent = ClearEvent().apply {
                    targetClass = fromClass
                    eventTag = vm.activityName
                }
                val eventTag = vm.activityName
                vm.eventManager.postEvent(clearEvent)
                val copySuccess = vm.stringsManager.getOnlineString(vm.context, R.string.str_956)
                vm.eventManager.postEvent(
                    ShowMessageUtilEvent(
                        fromClass,
                        copySuccess,
                        NoticeTipType.SUCCESS
                    ).apply { target = eventTag })
            }
        }
    }
}

/*
 * Applies a new app language in two ways: onItemClick serves the language list of a
 * LanguageSelectionVm, and onActivityResult serves a SettingsCenterVm that receives a language
 * from another screen. A click shows loading, drops the old notice topic, stores the language and
 * a matching quote currency, and reloads config. It then refreshes account info for logged-in
 * users, rewrites the resources configuration from the stored code and ends loading 1.5 s later.
 * Each entry point casts the view model and throws if it has the other type.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.os.LocaleList
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.google.firebase.messaging.FirebaseMessaging
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.set.ui.activity.LanguageAct
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.DataSaveUtils.currencyKey
import com.ixberel.exchange.utils.DataSaveUtils.languageKey

class LanguageSwitchListener(
    private val viewModel: BaseViewModel
) : OnItemClickListener, ActivityResultCallback<ActivityResult> {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        viewModel as LanguageSelectionVm
        // 显示loading
        viewModel.eventManager.postEvent(LoadingEvent(LanguageSelectionVm::class.java, LanguageAct::class.java).apply {
            this.cancelable = true
        })
        val localLocale = CommonUtilsOfSystem.getLocaleByCode(viewModel.languageAdapter.data[position].key)
        // 取消之前的公告订阅
        FirebaseMessaging.getInstance()
            .unsubscribeFromTopic("notice-${LanguageUtils.htmlLanguageTag}")
        // A locale whose language is "aa" is stored as "ar"; every other language code is stored
        // unchanged.
        val key = if (localLocale.language == "aa") "ar" else localLocale.language
        viewModel.mmkvUtil.put(key, languageKey)
        // 按语言切换计价货币
        val newCurrencyKey = when (LanguageUtils.htmlLanguageTag) {
            "en", "en-us" -> {
                "usd_usdt"
            }

            "ko", "ko-kr" -> {
                "krw_usdt"
            }

            "vi", "vi-vn" -> {
                "vnd_usdt"
            }

            "ja", "ja-jp" -> {
                "jpy_usdt"
            }

            "es", "es-es" -> {
                "eur_usdt"
            }

            else -> {
                "usd_usdt"
            }
        }
        // The bare and region forms of a tag give the same pair, e.g. "ko" or "ko-kr" give
        // "krw_usdt", and any unlisted tag gives "usd_usdt"; the pair is set on the market manager
        // and persisted under currencyKey.
        viewModel.mMarketManager.currencyPairKey = newCurrencyKey
        viewModel.mmkvUtil.put(newCurrencyKey, currencyKey)
        viewModel.mConfigManager.resetConfig()
        viewModel.mConfigManager.reloadConfig()
        //切换成功时，如果用户已登录则刷新用户信息
        if (viewModel.userAccountStore.userManager.isLoggedIn) {
            // The query is bound to the activity lifecycle through the transformer, and its result
            // goes to the shared ChangeAppLanguageObserver instance; users who are not logged in
            // skip it.
            viewModel.userAccountStore.queryAccountInfo()
                .compose(
                    viewModel.observableHelper.lifecycleTransformer(
                        viewModel.activity,
                        null
                    )
                ).subscribe(ChangeAppLanguageObserver.instance)
        }

        val resources = viewModel.context.resources
        var configuration = resources.configuration
        // Reads the code back from storage instead of reusing localLocale, so the configuration
        // gets the stored value, e.g. "ar" after an "aa" pick.
        val local = CommonUtilsOfSystem.getLocaleByCode(viewModel.mmkvUtil.getString(languageKey))
        LogUtil.logMessage("local==${local.language}")
        val localList = LocaleList(local)
        configuration.setLocales(localList)
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        resources.updateConfiguration(configuration, displayMetrics)
        viewModel.languageAdapter.selectedPosition = if (position < 0){
            0
        }else position
        viewModel.languageAdapter.notifyDataSetChanged()
        // After 1500 ms the loading event is posted again with cancelable false, the same flag the
        // withdrawal observers pass when a request ends.
        view.postDelayed({
            viewModel.eventManager.postEvent(LoadingEvent(LanguageSelectionVm::class.java, LanguageAct::class.java).apply {
                this.cancelable = false
            })
        }, 1500)
    }

    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result
        val intent = activityResult.data
        // With no result intent, or no "language" extra, the locale is left as it is.
        if (intent != null) {
            val language = intent.getStringExtra("language")
            viewModel as SettingsCenterVm
            if (language != null) {
                val locale = CommonUtilsOfSystem.getLocaleByCode(language)
                // Only the language part is passed on, so a region in the code is dropped from the
                // application locales.
                val appLocale = LocaleListCompat.forLanguageTags(locale.language)
                AppCompatDelegate.setApplicationLocales(appLocale)

                val context = viewModel.context
                val resources = context.resources
                val configuration = resources.configuration
                configuration.setLocale(locale)
                val localeList = LocaleList(locale)
                // The process default LocaleList is replaced as well as the configuration's
                // locales.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                context.createConfigurationContext(configuration)
            }
        }
    }

}

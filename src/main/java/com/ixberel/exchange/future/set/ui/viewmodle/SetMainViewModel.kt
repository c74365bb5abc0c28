/*
 * Drives the main settings screen. init stores the lifecycle owner, sets logout visibility from
 * the login state, and loads the language list into mData, which setLanguageShow then uses to show
 * a display name. onResume refreshes the currency label and the language name. Logout runs in this
 * order: logout clears the passkey time, shows a confirm dialog, and on confirm disconnects the
 * socket and then either switches to English (changeAppLanguage, which restarts MainActivity) or
 * opens LoginActivity. Both branches end in finisEvent. Language picks come back from LanguageAct
 * through initLanguage.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.annotation.SuppressLint
import android.content.Context
import android.os.LocaleList

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.google.firebase.messaging.FirebaseMessaging
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.login.ui.activity.LoginActivity
import com.ixberel.exchange.future.market.ExchangeRateActivity
import com.ixberel.exchange.future.personal.ui.activity.MyMainActivity
import com.ixberel.exchange.future.set.ui.activity.LanguageAct
import com.ixberel.exchange.future.set.ui.activity.NoticeSetActivity
import com.ixberel.exchange.future.set.ui.activity.PrefrenceSetActivity
import com.ixberel.exchange.future.set.ui.activity.SetMainAct
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageConfig
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.LogoutEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

/**
 * The results of subscribe are not kept; each subscription is tied to lifecycleOwner through the
 * lifecycle transformer instead.
 */
@SuppressLint("CheckResult")
class SetMainViewModel @Inject constructor(
    private val mUserRepo: UserRepository,
    private val mmkvUtil: MMKVUtil,
    @ApplicationContext val ctx: Context,
    private val mWebSocketTool: WebSocketManager,
    private val mMarketManager: MarketManager,
    private val mConfigManager: ConfigManager,
    private val permissonUseCase: PermissionUseCase,
    private val mLocalConfigRepo: AppLocalConfigRepository,
    private val mExceptionManager: ExceptionManager
) : BaseViewModel() {
    /**
     * The defaults shown before init and onResume overwrite them.
     */
    val isShowLogout = ObservableField<Boolean>(true)
    val exchangeSign = ObservableField("$ USD")
    val appLanguage = ObservableField<String>("English")
    val fromClass = SetMainViewModel::class.java
    val toClass = SetMainAct::class.java.name
    /**
     * Set only by init. changeAppLanguage reads it for the server call, so calling it first while
     * logged in throws.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Replaced on each successful config load. Before that it is empty, and setLanguageShow leaves
     * appLanguage unchanged.
     */
    private var mData = arrayListOf<LanguageBean>()

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        val isLogin = mUserRepo.mUserManager.isLoggedIn
        if (isLogin) {
            isShowLogout.set(true)
        } else {
            isShowLogout.set(false)
        }

        mLocalConfigRepo.getLanguageConfig().compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner
            )
        ).subscribe(object : WebRequestObserver<LanguageConfig>(mExceptionManager) {
            override fun onSuccess(data: LanguageConfig?) {
                mData.clear()
                // A null config or a null list leaves mData empty, so no display name is found.
                data?.orangexList?.let { mData.addAll(it) }
                setLanguageShow()
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    /**
     * Maps the stored code to the key used in the list, for example a stored "IN" becomes "id" and
     * then matches key "id" regardless of case. "zh" maps to "hk" and "aa" maps to "ar".
     */
    private fun setLanguageShow() {
        var value = mmkvUtil.getStringValue("orangex_Language")
        if (value.equals("zh", ignoreCase = true)) {
            value = "hk"
        }
        if (value.equals("aa", ignoreCase = true)) {
            value = "ar"
        }
        if (value.equals("in", ignoreCase = true)) {
            value = "id"
        }
        // If keys are duplicated, the last match wins. If nothing matches, appLanguage keeps its
        // previous text.
        mData.findLast { it.key.equals(value, ignoreCase = true) }?.display?.let {
            appLanguage.set(it)
        }
    }

    fun showMessageEvent(msg: String, noticeTipType: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, noticeTipType)
        event.to = toClass
        eventManager.postEvent(event)
    }

    fun exchange() {
        startActivity(ExchangeRateActivity::class.java)
    }

    /**
     * The result callback acts only when LanguageAct returns an intent. A missing "language" extra
     * gives null, which initLanguage ignores.
     */
    fun setLanguage() {
        val event = StartActivityEvent(fromClass, toClass, LanguageAct::class.java)
        event.setStartActivityForResult(true)
        event.setActivityResultCallback {
            if (it.data != null) {
                val language = it.data?.getStringExtra("language")
                initLanguage(language)
            }
        }
        eventManager.postEvent(event)
    }

    fun gotoNoticeSet() {
        startActivity(NoticeSetActivity::class.java)
    }

    fun gotoPreSet() {
        startActivity(PrefrenceSetActivity::class.java)
    }


    /**
     * Applies the locale for this process without saving the key and without the topic, rate and
     * restart steps that changeAppLanguage performs.
     */
    fun initLanguage(key: String?) {
        key?.let {
            val language = SystemUtils.getLocal(it)
            // Only the language part of the locale is passed to AppCompat, so a region such as the
            // one in "en-US" is dropped here. The full locale is still set on the configuration
            // below.
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(language.language)
            AppCompatDelegate.setApplicationLocales(appLocale)
            val resources = ctx.resources
            val configuration = resources.configuration
            configuration.setLocale(language)
            val localeList = LocaleList(language)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            ctx.createConfigurationContext(configuration)
        }
    }

    fun startActivity(toClass: Class<*>) {
        val event = StartActivityEvent(
            fromClass,
            this.toClass,
            toClass
        )
        eventManager.postEvent(event)
    }

    /**
     * Without loginCheck the event is always posted. With it, nothing is posted when checkLogin
     * fails.
     */
    fun startActivity(
        toClass: Class<*>,
        loginCheck: Boolean?,
        functionList: FunctionList? = null,
        withTip: Boolean? = null
    ) {
        val event = StartActivityEvent(
            fromClass,
            this.toClass,
            toClass
        )
        if (loginCheck == true) {
            val isLogin = permissonUseCase.checkLogin(MyMainActivity::class.java)
            if (isLogin) {
                // The elvis branch runs whenever this let chain yields null. That happens when
                // functionList is null, and also when withTip is null. In both cases the event is
                // posted with no permission check. A failed permission check yields Unit, so
                // nothing is posted.
                functionList?.let { functionList ->
                    withTip?.let { withTip ->
                        val permission =
                            permissonUseCase.checkAccountFunctionPermission(
                                MyMainActivity::class.java,
                                functionList,
                                withTip
                            )
                        if (permission) {
                            eventManager.postEvent(event)
                        }
                    }
                } ?: kotlin.run {
                    eventManager.postEvent(event)
                }

            }
        } else {
            eventManager.postEvent(event)
        }
    }

    /**
     * The passkey time is reset before the user confirms, so it stays reset even if the dialog is
     * dismissed.
     */
    fun logout() {
        mmkvUtil.saveValue("orangex_PasskeyTime", 0L)
        showCommonOneEvent()
    }

    /**
     * The title and the confirm button use the same string resource.
     */
    fun showCommonOneEvent() {
        val title = context.getString(R.string.system_logout_dialog)
        val content = ctx.getString(R.string.system_logout_content)
        val btnConfirm = context.getString(R.string.system_logout_dialog)
        val entity = DialogShowEntity(title, content, btnConfirm)
        val event = CommonNewDialogEvent(fromClass, entity)
        event.to = toClass
        event.style = CommonDialogNew.DialogShowStyle.Four
        eventManager.postEvent(event)
        event.onConfirm = {
            mWebSocketTool.logout()
            isShowLogout.set(false)
            if (mmkvUtil.getStringValue("orangex_Language", "en").equals("ko",ignoreCase = true)){
                changeAppLanguage(SystemUtils.getLocal("en"))
            }else{
                startActivity(LoginActivity::class.java)
                finisEvent()
            }
        }
    }

    /**
     * Logs a LoginOut analytics event with the current time in milliseconds as a string.
     * changeAppLanguage also calls this, so a language change logs it too.
     */
    fun finisEvent() {
        val event = FinishActivityEvent(fromClass, toClass)
        mFireBase.logEvent(SensorsEventName.LoginOut, LogoutEvent(System.currentTimeMillis().toString(),"0"))
        eventManager.postEvent(event)
    }

    /**
     * Builds the label from the market manager's current rate, for example sign "$" and name "USD"
     * give "$ USD".
     */
    fun onResume() {
        exchangeSign.set("${mMarketManager.currentRateSign} ${mMarketManager.currentRateShowName}")
        setLanguageShow()
    }

    /**
     * The unsubscribe call comes before the new language is saved and the subscribe call comes
     * after, so each topic name comes from SystemUtils.getLocalLangeuage at that moment.
     */
    fun changeAppLanguage(locale: Locale) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("notice-" + SystemUtils.getLocalLangeuage())
        mmkvUtil.saveValue("orangex_Language", locale.language)
        // The rate key comes from the language code, for example "ko" gives "krw_usdt". Any code
        // not listed, such as "fr", falls back to "usd_usdt", the same as English.
        mMarketManager.mExchangeRateKey = when (SystemUtils.getLocalLangeuage()) {
            "ko", "ko-kr" -> {
                "krw_usdt"
            }

            "vi", "vi-vn" -> {
                "vnd_usdt"
            }

            "en", "en-us" -> {
                "usd_usdt"
            }

            "es", "es-es" -> {
                "eur_usdt"
            }

            "ja", "ja-jp" -> {
                "jpy_usdt"
            }

            else -> {
                "usd_usdt"
            }

        }

        mConfigManager.getErrorCodeByLanguage()
        FirebaseMessaging.getInstance().subscribeToTopic("notice-" + SystemUtils.getLocalLangeuage())

        val resources = ctx.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        ctx.createConfigurationContext(configuration)

        // The language is sent to the server only for a logged-in user. Success and error results
        // are both ignored.
        if (mUserRepo.isLogin()) {
            mUserRepo.setUserLanguage()
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe({

                }, {

                })
        }
        // Restarts MainActivity so screens reload under the new locale, then finishes this one.
        val event = StartActivityEvent(fromClass, toClass, MainActivity::class.java)
        eventManager.postEvent(event)
        finisEvent()
    }
}

/*
 * Backs the settings home screen hosted by SetMainAct: it exposes observable switch, currency and
 * language texts and turns user actions into events posted on the inherited eventManager.
 * LanguageConfigObserver fills the language list when a config result arrives and then calls
 * updateLanguageName. That method maps the stored language code onto a display name from the list.
 * Logout and navigation are both sent as activity events tagged with this view model class and
 * SetMainAct's class name.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableField

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.set.ui.activity.SetMainAct
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageConfig
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.LogoutEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.LANGUAGE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.functions.Consumer

import javax.inject.Inject

@HiltViewModel
class SettingsCenterVm
@Inject
constructor(
    val userAccountStore: UserAccountDataStore,
    val mmkvUtil: MMKVUtil,
    @ApplicationContext val context: Context,
    val mWebSocketTool: WebSocketManager,
    val mMarketManager: MarketManager,
    val mConfigManager: ConfigManager,
    handler: AccessControlHandler,
    val mLocalConfigRepo: LocalConfigDataStore,
    val mExceptionManager: ExceptionManager,
    val mStringsManager: StringsManager,
) : BaseViewModel() {
    // Being lateinit, reading it before assignment throws UninitializedPropertyAccessException;
    // nothing in this class assigns it.
    lateinit var activity: SetMainAct
    val switchEnabled = ObservableField(true)
    val currencyName = ObservableField("$ USD")
    // Stays English until updateLanguageName finds a matching entry with a non-null display.
    val languageName = ObservableField("English")


    val vmClass = SettingsCenterVm::class.java
    val activityClassName = SetMainAct::class.java.name

    val languages = arrayListOf<LanguageBean>()


    // The analytics event is logged before the finish event is posted; it carries the current
    // epoch milliseconds as a string and a fixed "0".
    fun logout() {
        val event = FinishActivityEvent(vmClass, activityClassName)
        mFireBase.logEvent(SensorsEventName.LoginOut, LogoutEvent(System.currentTimeMillis().toString(), "0"))
        eventManager.postEvent(event)
    }

    fun updateLanguageName() {
        // A missing key becomes an empty string, and every key starts with "", so the search below
        // then picks the last language in the list.
        val lang = mmkvUtil.getString(LANGUAGE_KEY) ?: ""
        val formatLang = when {
            lang.startsWith("zh", true) -> "hk" // 把 "zh" 开头的转换为 "hk"
            lang.startsWith("aa", true) -> "ar"
            lang.startsWith("in", true) -> "id"
            else -> lang // 其他情况保持原样
        }
        // Takes the last entry whose key starts with the mapped code, ignoring case. For example,
        // a stored "zh-TW" maps to "hk" and selects the last key beginning with "hk"; with no
        // match, languageName is left unchanged.
        languages.lastOrNull {
            it.key.startsWith(formatLang, true)
        }?.display?.let {
            languageName.set(it)
        }
    }

    fun navigateTo(target: Class<out Activity>) {
        val event = StartActivityEvent(vmClass, activityClassName, target)
        eventManager.postEvent(event)
    }

    object ChangeAppLanguageConsumer : Consumer<WebRequestResponse<String?>> {
        override fun accept(t: WebRequestResponse<String?>) {
        }
    }

    class LanguageConfigObserver(private val viewModel: SettingsCenterVm, exceptionManager: ExceptionManager) :
        WebRequestObserver<LanguageConfig>(exceptionManager) {
        override fun onComplete() {

        }

        override fun onResult(t: LanguageConfig?) {
            // Clearing first makes a repeated result replace the list rather than append to it. A
            // null config or list leaves it empty, so the name stays as it was.
            viewModel.languages.clear()
            t?.orangexList?.let {
                viewModel.languages.addAll(it)
            }
            viewModel.updateLanguageName()
        }

    }
}

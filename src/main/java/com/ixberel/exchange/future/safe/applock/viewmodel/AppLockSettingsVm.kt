/*
 * Holds the app-lock settings screen's state in observable fields and turns messages and
 * navigation into events for AppLockSettingAct. Both showMessage and navigateTo post through
 * eventManager with viewModelClass as the source and activityName as the target. The activity
 * therefore receives them only if it observes events from this class.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.safe.applock.ui.AppLockSettingAct
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class AppLockSettingsVm @Inject constructor(
    val mmkvManager: MMKVManager,
    val userSessionManager: UserSessionManager,
    val stringsManager: StringsManager,
    @ApplicationContext val context: Context,
) : BaseViewModel() {
    /**
     * Source class stamped on every event this view model posts.
     */
    val viewModelClass = AppLockSettingsVm::class.java
    /**
     * Fully qualified activity name, used as the event target.
     */
    val activityName = AppLockSettingAct::class.java.name

    // Settings state
    val lockEnabled = ObservableField(false)
    val biometricEnabled = ObservableField(true)
    val pinEnabled = ObservableField(false)
    val patternEnabled = ObservableField(true)
    val minPasswordLength = ObservableField(8)
    val failedAttempts = ObservableField(0)
    val errorMessage = ObservableField("")

    var lastMessage: String? = null
    var selectedItems: ArrayList<Any?>? = null
    /**
     * Must be assigned before it is first read, or the read throws.
     */
    lateinit var autoTimeList: ArrayList<String>

    fun showMessage(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(viewModelClass,msg,type)
        // The target is set after construction because this constructor takes only the source, the
        // text and the type.
        event.target = activityName
        eventManager.postEvent(
            event
        )
    }

    fun navigateTo(bundle: Bundle?, targetClass: Class<*>) {
        val event = StartActivityEvent(
            viewModelClass,
            activityName,
            targetClass as Class<out Activity?>,
        )
        // A null bundle leaves the event's options at their default.
        if (bundle != null) {
            event.options = bundle
        }
        eventManager.postEvent(
            event
        )
    }
}

/*
 * Holds the About Us screen's observable state and loads the latest published app version once the
 * screen supplies its package name. initData stores packageName first, then fetches the update
 * file through ioThenMain. On success it sets latestVersion and the update badge's visibility.
 * Until a fetch succeeds, the badge stays GONE and latestVersion stays null.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.ixberel.exchange.base.App
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.set.ui.activity.AboutUsAct
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppVersionEntity
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * State of the About Us screen; the click handlers live in the binding and post their events,
 * tagged with eventTargetClass and activityName, for AboutUsAct to carry out.
 */
@HiltViewModel
class AboutInfoVm @Inject constructor(
    val localConfigStore: LocalConfigDataStore,
    val exceptionManager: ExceptionManager,
    val userAccountStore: UserAccountDataStore,
    @ApplicationContext val ctx: Context,
    val marketManager: MarketManager,
    val loginHelper: AccessControlHandler,
    val userSessionManager: UserSessionManager,
    val stringsManager: StringsManager
) : BaseViewModel() {
    val eventTargetClass = AboutInfoVm::class.java
    val activityName: String = AboutUsAct::class.java.name
    /**
     * Because this is lateinit, reading it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var packageName: String
    /** Newest published version; null until the update file is read. */
    var latestVersion: AppVersionEntity? = null
    val infoText = ObservableField<String>()
    val overlayEnabled = ObservableField(false)
    val isOpenFloatingWindowCommand = ObservableField(false)
    val shareApkVisible = ObservableField(false)
    /**
     * Holds a View visibility constant so the layout can bind it directly to a view's visibility;
     * it starts as GONE.
     */
    val updateBadgeVisibility = ObservableField(View.GONE)

    fun initData(packageName: String) {
        this.packageName = packageName
        // Each call starts its own fetch, so calling initData twice sets the badge once for each
        // reply.
        ioThenMain(observableHelper, localConfigStore.fetchUpdateFile())
            .subscribe(object : WebRequestObserver<AppVersionEntity>(exceptionManager) {
                override fun onSuccess(data: AppVersionEntity?) {
                    // A null result also resets latestVersion to null.
                    latestVersion = data
                    // Same comparison the version row makes before offering the update.
                    updateBadgeVisibility.set(if (App.initTimeMillis < (data?.versionCode ?: 0)) View.VISIBLE else View.GONE)
                }
            })
    }
}

/*
 * View model for ModifyNickAct that holds the nickname form fields and an email label and posts
 * loading events for that activity; NicknameChangeObserver calls setLoading and posts through its
 * event manager when the request finishes.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.ModifyNickAct
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NicknameChangeVm @Inject constructor(
    @ApplicationContext val context: Context,
    val exceptionManager: ExceptionManager,
    userAccountStore: UserAccountDataStore,
    val subAccountStore: SubAccountDataStore,
    val stringsManager: StringsManager
) : BaseViewModel() {

    /**
     * Built once at construction from the cached user info, so a later change to the profile does
     * not refresh it; a missing profile or email leaves an empty value after the label.
     */
    val emailLabelField = ObservableField(
        "${stringsManager.getOnlineString(context, R.string.email)}: " +
            "${(userAccountStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?)?.email ?: ""}"
    )
    val nicknameField = ObservableField<String>()
    val submitEnabledField = ObservableField(true)

    var nickname: String? = null
    var activity: ModifyNickAct? = null

    fun setLoading(loading: Boolean) {
        // cancelable mirrors the loading flag, as in EditProfileViewModel.
        eventManager.postEvent(LoadingEvent(NicknameChangeVm::class.java, ModifyNickAct::class.java).apply {
            this.cancelable = loading
        })
    }
}

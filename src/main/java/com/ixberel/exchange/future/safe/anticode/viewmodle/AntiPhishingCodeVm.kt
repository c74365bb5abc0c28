/*
 * Holds data-bound state for an anti-phishing code screen: the target activity class, two flags
 * that start true, a hint string fetched through the strings manager at construction, and an error
 * text. observeUserInfo keeps phoneNumber in step with the user info held by the profile data
 * store.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.safe.anticode.AntiCodePageAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class AntiPhishingCodeVm @Inject constructor(@ApplicationContext val context: Context, val userAccountDataStore: UserAccountDataStore, val stringsManager: StringsManager) : BaseViewModel() {
    val targetActivityClass: Class<*> = AntiCodePageAct::class.java

    val isEnabled = ObservableField(true)
    val phoneNumber = ObservableField<QryUserInfoRsp>()
    val isCodeRequired = ObservableField(true)
    val hintText = ObservableField(stringsManager.getOnlineString(context,R.string.s_anti_ph_hint))

    val errorText = ObservableField<String>()



    fun observeUserInfo(owner: LifecycleOwner) {
        // The current value is copied first so phoneNumber is filled at once, and the observer
        // then replaces it on each later change for as long as the owner's lifecycle is active.
        phoneNumber.set(userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value)
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.observe(owner, Observer{
            phoneNumber.set(it)
        })
    }


}

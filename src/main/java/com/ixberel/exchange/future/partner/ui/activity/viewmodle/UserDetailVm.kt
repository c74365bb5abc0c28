/*
 * Holds state for a user detail screen: the chosen userItem and its position, three observable
 * text fields, and a list adapter with a separate items list. The shown code fills none of these,
 * so whoever uses the screen must set them, and must assign userItem before reading it.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import androidx.databinding.ObservableField
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.partner.data.entity.UserManagementItem
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.KolUserInfoAct
import com.ixberel.exchange.future.partner.ui.adapter.PartnerUserDetailsConnector
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserDetailVm @Inject constructor(
    val mStringManager: StringsManager,
    handler: AccessControlHandler,
    mCopyRepo: CopyTradingRepository,
    mPartnerRepo: PartnerRepository,
    manager: ColorManager,
) :
    BaseViewModel() {

    lateinit var userItem: UserManagementItem
    var position = 0
    val vmClass = UserDetailVm::class.java
    val activityClass = KolUserInfoAct::class.java

    /**
     * Shows "--" until a caller sets a real value.
     */
    val displayName = ObservableField("--")
    val userId = ObservableField("--")
    val commission = ObservableField("--")

    val connector by lazy {
        PartnerUserDetailsConnector()
    }

    /**
     * Not passed to connector, which is built with no arguments.
     */
    val items = ArrayList<Any>()
}

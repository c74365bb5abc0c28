/*
 * Backs a user detail screen that has three tabs. It fills observable text fields from a
 * `UserManagementItem` and passes refresh on to the fragment of the selected tab. `init` must run
 * before `initView`, or the lateinit `detail` throws. It can also post an event that closes the
 * target activity.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import androidx.databinding.ObservableField

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.partner.data.entity.UserManagementItem
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.KolUserInfoAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.utils.StringsManager

import java.util.ArrayList

import javax.inject.Inject

class KolUserDetailViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo: CopyRepository,
    val mPartnerRepo: PartnerRepository,
    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {
    lateinit var detail: UserManagementItem
    val fromClass = KolUserDetailViewModle::class.java
    val toClass = KolUserInfoAct::class.java
    var uid: String? = null

    fun init(detail: UserManagementItem) {
        this.detail = detail
    }

    //当前index
    var currentIndex = 0
    /**
     * "--" stays visible until `initView` replaces it.
     */
    val tvEmailValue = ObservableField("--") //email
    val tvAccountValue = ObservableField("--") //账号
    val kolUserUid = ObservableField("--")

    /**
     * Built from `context` on first access, with three titles in this order.
     */
    val mTitles: ArrayList<String> by lazy {
        arrayListOf(
            context.getString(R.string.kol_user_detail_tab_perp),
            context.getString(R.string.kol_user_detail_tab_copy),
            context.getString(R.string.kol_user_detail_tab_spot),
        )
    }

    /**
     * Filled from outside this class. `refresh` throws `IndexOutOfBoundsException` if there is no
     * fragment at `currentIndex`.
     */
    var mFragments = ArrayList<MyBaseFragment>()
    fun refresh() {
        mFragments[currentIndex].refreshData()
    }


    fun finish() {
        // The event carries this view model's class as the sender and the activity class name as
        // the target to close.
        eventManager.postEvent(FinishActivityEvent(fromClass, toClass.name))
    }

    fun initView() {
        detail.let {
            tvEmailValue.set(it.email)
            tvAccountValue.set(it.account)
            // The localized UID label is joined to the value with a full-width colon.
            kolUserUid.set("${context.getString(R.string.system_uid)}：${it.uid}")
        }
    }
}

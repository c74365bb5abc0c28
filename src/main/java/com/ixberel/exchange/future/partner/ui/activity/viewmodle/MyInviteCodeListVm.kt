/*
 * Loads the partner's invitation codes and the link configuration for the device language, then
 * builds one GetLinkConfigurationInfoDetails row per code. initData has to run first because it
 * stores the activity that refresh passes to its lifecycle transformer, so calling refresh earlier
 * throws on the lateinit field. refresh posts a loading event and zips both requests. It passes
 * the built list, or the error, to InviteLinkResultHandler.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import app.task.SwitchListener
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.market.ui.adapter.ObjectSupplier
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoDetails
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoReq
import com.ixberel.exchange.future.partner.data.entity.PartnerAllowRefundRateRange
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.MyReferralCodeListAct
import com.ixberel.exchange.future.partner.ui.adapter.MyInviteLinkConnector
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * The partner's invite links: each invitation code with the configured link of every type.
 * Events go from this class to MyReferralCodeListAct (pageClass).
 */
@HiltViewModel
class MyInviteCodeListVm @Inject constructor(
    @JvmField val stringsManager: StringsManager,
    val partnerRepository: PartnerRepository,
    val exceptionManager: ExceptionManager,
) : BaseViewModel() {

    val viewModelClass = MyInviteCodeListVm::class.java
    val source get() = viewModelClass
    val pageClass = MyReferralCodeListAct::class.java

    var partnerInfo: PartnerInfoRsp? = null
    var allowRefundRateRange: PartnerAllowRefundRateRange? = null

    @JvmField val dataList = ArrayList<GetLinkConfigurationInfoDetails>()

    @Suppress("UNCHECKED_CAST")
    val connector = lazy(ObjectSupplier(this, 7) as () -> MyInviteLinkConnector)
    val inviteLinkConnector get() = connector

    lateinit var activity: MyReferralCodeListAct

    /** Binds the screen and the row click handler, then loads the links. */
    fun initData(act: MyReferralCodeListAct) {
        activity = act
        // Reading connector.value builds the adapter on first use, and later reads return that
        // same instance.
        connector.value.setOnItemChildClickListener(SwitchListener(10, this, act))
        refresh()
    }

    /** Both requests must answer before the list is built; the link of each type is shared by every row. */
    fun refresh() {
        showLoading(true)
        // zip emits only when both requests have answered, and an error from either goes to the
        // error handler with no list built.
        Observable.zip(
            partnerRepository.getLinkConfigurationInfo(GetLinkConfigurationInfoReq(SystemUtils.getLocalLangeuage())),
            partnerRepository.getCustomerInviteList()
        ) { links, codes ->
            val map = HashMap<String, String>()
            // A repeated type keeps its last content, so types A, A with contents x, y map A to y;
            // a null result leaves the map empty.
            links.result?.forEach { map[it.type] = it.content }
            val list = ArrayList<GetLinkConfigurationInfoDetails>()
            // With a null result or a null code list, the list stays empty and still goes to the
            // success handler.
            codes.result?.invitationCodeList?.forEach { code ->
                list.add(GetLinkConfigurationInfoDetails(code.codeId).apply {
                    remark = code.remark
                    invitationCode = code.invitationCode
                    default = code.isDefault
                    // Every row holds the same map instance, so a change to one row's detailsMap
                    // shows up in all rows.
                    detailsMap = map
                })
            }
            list
        }.compose(observableHelper.lifecycleTransformer(activity, null))
            .subscribe({ InviteLinkResultHandler(this, 1).invoke(it) }, { InviteLinkResultHandler(this, 0).invoke(it) })
    }

    fun showLoading(show: Boolean) {
        eventManager.postEvent(LoadingEvent(viewModelClass, pageClass).also { it.showLoading = show })
    }
}

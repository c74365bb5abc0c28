/*
 * Holds the state of the partner invite page and turns user actions into events for its fragment.
 * init stores the fragment and wires the campaign list. onRefresh then loads partner info, the
 * refund-rate range, the link pages and the invitation codes in four independent requests, each
 * tied to that fragment's lifecycle. Results land in plain fields and in ObservableFields that the
 * layout binds, and the share link is built only once both the code and the link pages are in. The
 * actions post their events through eventManager.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.entity.CustomeItem
import com.ixberel.exchange.future.partner.data.entity.CustomerInviteListRsp
import com.ixberel.exchange.future.partner.data.entity.GetActivityListRspItem
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoReq
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoRspItem
import com.ixberel.exchange.future.partner.data.entity.PartnerAllowRefundRateRange
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.adapter.ActivityInviteConnector
import com.ixberel.exchange.future.partner.ui.adapter.InviteCodeListConnector
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.AddInviteCodePopEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.ShareDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodePop
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Invite tab of the partner centre: the partner's own code and link, the invitation codes and the
 * campaign list. Events go from this class to InvitePageFrg (tagClass).
 */
@HiltViewModel
class InvitePageVm @Inject constructor(
    @JvmField val stringsManager: StringsManager,
    val userAccountDataStore: UserAccountDataStore,
    val accessControlHandler: AccessControlHandler,
    val mmkvUtil: MMKVUtil,
    val partnerRepository: PartnerRepository,
    val exceptionManager: ExceptionManager,
    val localConfigDataStore: LocalConfigDataStore
) : BaseViewModel() {

    /**
     * Sender class on every event posted here; viewModelClass returns this same value.
     */
    val fromClass = InvitePageVm::class.java
    val viewModelClass get() = fromClass
    /**
     * Its name is the target of each event except the message events from showMsg, which name only
     * the sender.
     */
    val tagClass = InvitePageFrg::class.java

    /** The fragment showing this model; set in onCreateView before any refresh. */
    var host: InvitePageFrg? = null
    var currentPage = 0

    /**
     * Both stay null until their requests return; userInviteAdd needs both, and updateInviteLink
     * needs the code in partnerInfo.
     */
    var partnerInfo: PartnerInfoRsp? = null
    var refundRateRange: PartnerAllowRefundRateRange? = null

    /**
     * onRefresh clears and refills inviteCodeList in place, keeping the same list object.
     */
    @JvmField val inviteCodeList = ArrayList<CustomeItem>()
    @JvmField val activityInviteList = ArrayList<GetActivityListRspItem>()

    /**
     * InvitePageVmLazyFactory builds the value on the first .value read, given this model and an
     * index; the cast only gives the result its type.
     */
    @Suppress("UNCHECKED_CAST")
    val inviteCodeConnector = lazy(InvitePageVmLazyFactory(this, 0) as () -> InviteCodeListConnector)
    @Suppress("UNCHECKED_CAST")
    val activityAdapter = lazy(InvitePageVmLazyFactory(this, 1) as () -> ActivityInviteConnector)
    /**
     * A delegated lazy, so it is read as a plain property and built on first read.
     */
    @Suppress("UNCHECKED_CAST")
    val inviteTips: ObservableField<String> by lazy(InvitePageVmLazyFactory(this, 2) as () -> ObservableField<String>)

    val firstVisibility = ObservableField(true)
    val secondVisibility = ObservableField(false)
    /**
     * The text fields show "--" until their request fills them; userDoInvite sends whatever
     * userInviteCode and showContent hold, so sharing before the load passes "--".
     */
    val showInviteCode = ObservableField<String>("--")
    val showLevelPopwindowsCode = ObservableField<String>("--")
    val userInviteCode = ObservableField<String>("--")
    val showContent = ObservableField<String>("--")
    val canPartnerTier = ObservableField(false)
    val canPartnerTitle = ObservableField<String>("--")
    val canRebateRate = ObservableField<String>("--")
    val canTotalReferralNum = ObservableField<String>("--")
    val canTotalCommissionAmount = ObservableField<String>("--")
    /**
     * Set by the invite-code callback to whether the rebuilt list has any entry.
     */
    val inviteNodata = ObservableField(true)
    val showNodata = ObservableField(false)
    val showTransferBottom = ObservableField(false)
    /** Pull-to-refresh and load-more state of the page's lists; a tab switch restarts both. */
    val isRefreshing = ObservableField(false)
    val isLoadMoreEnd = ObservableField(false)
    val inviteRightImagId = ObservableField(R.drawable.ic_down_small_svg)

    fun getContext(): Context = context

    /** Wires the campaign list taps; called from onViewCreated. */
    fun init(frg: InvitePageFrg) {
        // Stored first, because onRefresh returns without sending any request while host is null.
        host = frg
        // One listener serves both taps on an item's children and taps on the whole item; reading
        // activityAdapter.value here builds the adapter.
        val listener = ActivityItemClickListener(this)
        activityAdapter.value.setOnItemChildClickListener(listener)
        activityAdapter.value.setOnItemClickListener(listener)
    }

    /**
     * Entry point that InvitePageSetDefaultObserver calls after a code is made the default.
     */
    fun refresh() = onRefresh()

    override fun onRefresh() {
        // The fragment is both the guard and the lifecycle owner that each request below is bound
        // to.
        val owner = host ?: return
        // The four requests run independently and may finish in any order; none waits for another.
        partnerRepository.getPartnerInfo().compose(observableHelper.lifecycleTransformer(owner, null))
            .subscribe(object : WebRequestObserver<PartnerInfoRsp>(exceptionManager) {
                override fun onResult(result: PartnerInfoRsp?) {
                    // A null result returns here, keeping the previous partnerInfo and skipping
                    // the store update and the link rebuild.
                    partnerInfo = result ?: return
                    // Also written to the partner data store held by UserManager.
                    UserManager.instance.getPartnerDataStore().partnerInfo.value = result
                    userInviteCode.set(result.invitationCode)
                    // Does nothing until linkConfig has arrived, so whichever of the two requests
                    // finishes last fills showContent.
                    updateInviteLink()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // After the base handling, the server's error text is shown as an error tip.
                    showMsg(errorData.errorMessage, NoticeTipType.ERROR)
                }
            })
        partnerRepository.getPartnerAllowRefundRateRange().compose(observableHelper.lifecycleTransformer(owner, null))
            .subscribe(object : WebRequestObserver<PartnerAllowRefundRateRange>(exceptionManager) {
                override fun onResult(result: PartnerAllowRefundRateRange?) {
                    // A null result clears an earlier range, and userInviteAdd then does nothing
                    // until a later load succeeds.
                    refundRateRange = result
                }
            })
        partnerRepository.getLinkConfigurationInfo(GetLinkConfigurationInfoReq(SystemUtils.getLocalLangeuage()))
            .compose(observableHelper.lifecycleTransformer(owner, null))
            .subscribe(object : WebRequestObserver<ArrayList<GetLinkConfigurationInfoRspItem>>(exceptionManager) {
                override fun onResult(result: ArrayList<GetLinkConfigurationInfoRspItem>?) {
                    // Stored even when null; then updateInviteLink returns and showContent keeps
                    // its old text.
                    linkConfig = result
                    updateInviteLink()
                }
            })
        partnerRepository.getCustomerInviteList().compose(observableHelper.lifecycleTransformer(owner, null))
            .subscribe(object : WebRequestObserver<CustomerInviteListRsp>(exceptionManager) {
                override fun onResult(result: CustomerInviteListRsp?) {
                    // Cleared before the result is read, so a null result or a null code list
                    // leaves the list empty; for example, codes A, B (default), C become B, A, C,
                    // and with two defaults the later one ends up first.
                    inviteCodeList.clear()
                    // The default code is listed first; the others keep the server's order.
                    result?.invitationCodeList?.forEach { if (it.isDefault) inviteCodeList.add(0, it) else inviteCodeList.add(it) }
                    inviteNodata.set(inviteCodeList.isNotEmpty())
                    // Reading .value builds the adapter if needed, then the whole list is redrawn.
                    inviteCodeConnector.value.notifyDataSetChanged()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showMsg(errorData.errorMessage, NoticeTipType.ERROR)
                }
            })
    }

    /** The configured link pages; the first one's address with the code is the link to share. */
    var linkConfig: ArrayList<GetLinkConfigurationInfoRspItem>? = null

    /** The share link: the first link page plus "?i=" and the code (as the list of links builds them), once both are in. */
    private fun updateInviteLink() {
        // For example, first page content "page" with code "K7" gives "page?i=K7"; only the first
        // link page is used, and an empty list returns without change.
        val first = linkConfig?.firstOrNull() ?: return
        val code = partnerInfo?.invitationCode ?: return
        showContent.set(first.content + "?i=" + code)
    }

    fun copyText(text: String) {
        // The text travels in the event's extra field for the fragment to handle.
        eventManager.postEvent(PasteEvent(fromClass, tagClass.name).also { it.extra = text })
    }

    fun openWebPage(url: String) {
        // The event names WebViewAct, and the address goes in its options bundle under
        // WebViewAct.EXTRA_URL.
        eventManager.postEvent(StartActivityEvent(fromClass, tagClass.name, WebViewAct::class.java).also {
            it.options = Bundle().apply {
                putString(WebViewAct.EXTRA_URL, url)
                putString(WebViewAct.EXTRA_SPLASH, "")
            }
        })
    }

    /** Opens the share dialog for the own code and link; a shared image goes to the system chooser. */
    fun userDoInvite() {
        // Posts the current code and link to the dialog; the callback below runs when the dialog
        // hands back the Uri of a shared image.
        eventManager.postEvent(ShareDialogEvent(fromClass, tagClass.name, userInviteCode.get()!!, showContent.get()!!,
            object : ShareDialog.ShareCallBack {
                override fun onShared(uri: Uri) {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "image/*"
                    }
                    eventManager.postEvent(StartActivityEvent(fromClass, tagClass.name, null).also {
                        it.intent = Intent.createChooser(intent, "")
                    })
                }
            }))
    }

    /** Does nothing until the partner info and the rate range are loaded. */
    fun userInviteAdd() {
        // Both values go into the popup, and its success callback reloads the page so a new code
        // appears in the list.
        val info = partnerInfo ?: return
        val range = refundRateRange ?: return
        eventManager.postEvent(AddInviteCodePopEvent(fromClass, tagClass.name, object : AddInviteCodePop.CallBack {
            override fun onSuccess() = onRefresh()
        }, info, range))
    }

    /**
     * Used by the failure handlers in onRefresh and open to callers outside this class.
     */
    fun showMsg(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(fromClass, msg, type))
    }
}

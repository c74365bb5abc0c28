/*
 * A single callback object that the app plugs into list adapters, pull-to-refresh layouts,
 * keyboard watchers, Rx pipelines, in-app messaging, the datatransport synchronization guard and
 * Play Services tasks. Each instance holds an integer kind plus two untyped objects, target and
 * host. Every callback casts these to the types its branch expects, so a kind paired with the
 * wrong objects fails with ClassCastException only when the callback fires. Most list branches
 * read the tapped row, then either post a view event through the view model's event manager or
 * subscribe a result observer bound to the page lifecycle. Only onItemChildClick, execute,
 * onItemClick and onComplete branch on kind; the other callbacks use target and host directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.task

import android.app.Activity
import android.view.View
import androidx.core.content.res.a_2
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.window.area.a_2 as ActionA2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.chad.library.adapter.base.listeners.OnItemLongClickListener
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.chart.ui.activity.ChartActionTask
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyBean
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.copy.data.entity.CopiedCurrentRspPosItem
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyDetailFrg
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyDetailVm
import com.ixberel.exchange.future.home.ui.activity.FunctionClickHandler
import com.ixberel.exchange.future.home.ui.adapter.CategoryListItem
import com.ixberel.exchange.future.home.ui.fragment.SearchMarketFragment
import com.ixberel.exchange.future.home.ui.viewmodel.FavouriteToggleAction
import com.ixberel.exchange.future.home.ui.viewmodel.MarketSearchVm
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler
import com.ixberel.exchange.future.market.ui.fragment.AssetMarketListPageFrg
import com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketListVm
import com.ixberel.exchange.future.partner.data.entity.CustomeItem
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoDetails
import com.ixberel.exchange.future.partner.data.entity.SetPartnerDefaultInviteLinkReq
import com.ixberel.exchange.future.partner.ui.activity.MyReferralCodeListAct
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.InviteCodeRemarkCallback
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.InviteCodeSetDefaultObserver
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.MyInviteCodeListVm
import com.ixberel.exchange.future.partner.ui.adapter.InviteCodeListConnector
import com.ixberel.exchange.future.partner.ui.adapter.MyInviteLinkConnector
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.InvitePageSetDefaultObserver
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.InvitePageVm
import com.ixberel.exchange.future.personal.ui.activity.MyMainActionCallback
import com.ixberel.exchange.future.personal.ui.viewmodel.ThirdPartyBindingVm
import com.ixberel.exchange.future.personal.ui.viewmodel.UnBindObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressEditPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressEditPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressDeleteClickHandler
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle
import com.ixberel.exchange.login.databinding.PopSendcodeTfaNewdeviceBinding
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.presentation.viewevents.ChangeRemarkDialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.InviteCodeRemarkChangeDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.warebar.WaveIndexBar
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.DialogActionRunnable
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginTFANewDeviceDialog
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectCoinBottomPop
import com.ixberel.exchange.widget.popwindows.specialPop.KlineSelectDrawLineTypePop
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * One listener class serving many callbacks; [kind] selects the behaviour,
 * [target] and [host] are the objects it works on.
 */
@Suppress("UNCHECKED_CAST")
class SwitchListener : OnItemClickListener, SynchronizationGuard.CriticalSection<Any?>, OnCompleteListener<Any?>,
    FirebaseInAppMessagingDisplay, ObservableTransformer<Any, Any>, OnItemChildClickListener,
    OnItemLongClickListener, KeyboardVisibilityEventListener, OnRefreshListener,
    WaveIndexBar.OnSelectIndexItemListener {

    /**
     * Picks the branch in the when-based callbacks. Any value a method does not list falls into
     * that method's else branch. For example, kind 5 in execute records dropped events, and in
     * onItemClick it acts as a drop-down selection.
     */
    @JvmField
    val kind: Int

    /**
     * The object a branch acts on, usually a view model, store or callback. It is cast without a
     * check, so its runtime type must match what the chosen kind expects.
     */
    @JvmField
    val target: Any?

    @JvmField
    val host: Any?

    constructor(kind: Int, target: Any?, host: Any?) {
        // All three values are read-only and set only here, so an instance keeps one behaviour for
        // its whole life.
        this.kind = kind
        this.target = target
        this.host = host
    }

    /**
     * Opens the favourite edit popup for a long-pressed market row. When the user is logged out it
     * posts nothing and still returns true, so the long press is reported as handled in both
     * paths.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val viewModel = target as AssetMarketListVm
        val dataStore = viewModel.userAccountDataStore
        if (dataStore.userManager.isLoggedIn == false) {
            return true
        }

        // The row comes from the adapter's data at the given position, so the adapter must hold
        // InstrumentMarketDetail items.
        val detail = adapter.data[position] as InstrumentMarketDetail
        // Reads the current value of the favourites map. A null map is treated the same as a map
        // without the instrument's key.
        val favourites = dataStore.userManager.getUserProfileDataStore().favoriteInstruments.value as LinkedHashMap<Any?, Any?>?
        val isFavourite: Boolean
        if (favourites != null) {
            isFavourite = favourites.containsKey(detail.getInstrumentKey())
        } else {
            isFavourite = false
        }
        val event = EditFavoPopEvent(viewModel.viewModelClass, isFavourite, view)
        val activityName = viewModel.pageClass.name
        event.targetName = activityName

        // The toggle captures isFavourite as read now. Choosing the first option later acts on the
        // state at press time, not at tap time.
        val toggleAction = FavouriteToggleAction(detail, isFavourite, viewModel, host as AssetMarketListPageFrg)
        event.onFirstClick = { toggleAction.invoke() }

        val editAction = ActionA2(16, detail, viewModel)
        event.onSecondClick = { editAction.invoke() }

        // Events are delivered by the page class name set above, not by the view.
        viewModel.eventManager.postEvent(event)
        return true
    }

    /**
     * On keyboard open, the offset is 12 dp converted by the helper plus the title's current
     * height in pixels. The height is read here, so it reflects the already laid-out title.
     */
    override fun onVisibilityChanged(isOpen: Boolean) {
        val dialog = target as LoginTFANewDeviceDialog
        if (isOpen) {
            val binding = dialog.mBinding as PopSendcodeTfaNewdeviceBinding
            val anchorHeight = binding.tvTitle.height
            val activity = host as FragmentActivity
            val offset = CommonUtilsOfSystem.dpToPx(activity, 12f) + anchorHeight
            val runnable = a_2(offset, 4, dialog)
            // Posting queues the action on the scroll view's message queue instead of running it
            // inside the visibility callback.
            binding.scrollView.post(runnable)
        } else {
            val binding = dialog.mBinding as PopSendcodeTfaNewdeviceBinding
            // On keyboard close, a different action built from the same dialog is queued on the
            // same scroll view.
            val runnable = DialogActionRunnable(dialog, 1)
            binding.scrollView.post(runnable)
        }
    }

    /**
     * Scrolls the coin list so that the first entry whose value equals the tapped letter, ignoring
     * case, sits at the top. For example, letter "b" matching the entry at index 7 calls
     * scrollToPositionWithOffset(7, 0). If nothing matches, the list does not move.
     */
    override fun onSelectIndexItem(letter: String) {
        val pop = target as SelectCoinBottomPop
        val size = pop.allItems.size
        for (index in 0 until size) {
            // The index into allItems is used as the recycler position, so allItems must be in the
            // same order as the list shown in host.
            val entity = pop.allItems[index] as SelectPopEntity
            if (letter.equals(entity.value, true)) {
                val recycler = host as RecyclerView
                val layoutManager = recycler.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(index, 0)
                // Stops at the first match, so later entries with the same value are never
                // reached.
                break
            }
        }
    }

    /**
     * Subscription work runs on the helper's IO scheduler and results arrive on its main
     * scheduler. The stream is then bound to the host's lifecycle through RxLifecycle, which ends
     * it at the matching teardown event.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        val helper = target as ObservableHelper
        val scheduled = upstream.subscribeOn(helper.ioScheduler).observeOn(helper.mainScheduler)
        val owner = host as LifecycleOwner
        // Each apply call creates a new lifecycle provider for the same owner.
        val lifecycle = AndroidLifecycle.createLifecycleProvider(owner)
        return scheduled.compose(lifecycle.bindToLifecycle<Any>())
    }

    override fun displayMessage(message: InAppMessage?,
                                callbacks: FirebaseInAppMessagingDisplayCallbacks?) {
        val display = target as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay
        // The message and callbacks are passed on with host cast to Activity. Neither is checked
        // for null here.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(display, host as Activity, message, callbacks)
    }

    /**
     * Handles taps on child views inside list rows. Kind picks the screen and view.id picks the
     * control. Ids not tested in a branch do nothing. Any kind not listed, such as 9, falls to the
     * else branch for the on-chain address edit screen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View,
                                  position: Int) {
        when (kind) {
            7 -> {
                // The row is cast before the id check, so every child tap in this list requires a
                // CopiedCurrentRspPosItem row.
                val item = adapter.data[position] as CopiedCurrentRspPosItem
                if (view.id == 2131364713) {
                    val viewModel = target as StudentCopyDetailVm
                    val context = viewModel.context
                    val stringsManager = viewModel.stringsManager
                    val title = stringsManager.getOnlineString(context, 2131954402)
                    val content = stringsManager.getOnlineString(viewModel.context, 2131952099)
                    val entity = DialogShowEntity(title, content)
                    val event = CommonNewDialogEvent(viewModel.vmClass, entity)
                    val fragment = host as StudentCopyDetailFrg
                    // The confirm task captures the row and fragment now, so confirming later acts
                    // on the row tapped here.
                    val confirmTask = ChartActionTask(viewModel, 1, item, fragment)
                    event.onConfirm = { confirmTask.invoke() }
                    event.targetName = viewModel.frgClass.name
                    event.style = CommonDialogNew.DialogShowStyle.Three
                    viewModel.eventManager.postEvent(event)
                }
            }
            8 -> {
                val viewModel = target as MarketSearchVm
                // Because of &&, the login check runs first and the id is compared only for
                // logged-in users. The row is then read from the history connector, not from the
                // adapter argument.
                if (viewModel.accessControlHandler.checkLoggedIn(viewModel.fragmentClass) && view.id == 2131363454) {
                    val detail = viewModel.historyConnector.data[position] as InstrumentMarketDetail
                    val dataStore = viewModel.userAccountDataStore
                    val favourites = dataStore.userManager.getUserProfileDataStore().favoriteInstruments.value as LinkedHashMap<Any?, Any?>?
                    val isFavourite: Boolean
                    if (favourites != null) {
                        isFavourite = favourites.containsKey(detail.getInstrumentKey())
                    } else {
                        isFavourite = false
                    }
                    val kindValue = detail.instrument?.instrumentKind?.value
                    val instrumentName = detail.instrument_name
                    // The request asks for the opposite of the current state; for example, a
                    // favourited row sends false. The observer receives the old state.
                    val observable = (dataStore.updateFavourite(UpdateFavouriteReq(kindValue, instrumentName, !isFavourite)) as Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<String>>)
                        .compose(viewModel.observableHelper.lifecycleTransformer(host as SearchMarketFragment, null))
                    val exceptionManager = viewModel.exceptionManager
                    observable.subscribe(MarketSearchVm.ResultObserver(viewModel, isFavourite, exceptionManager))
                }
            }
            10 -> {
                val viewModel = target as MyInviteCodeListVm
                // The row is read from the connector stored in inviteLinkConnector, which must
                // hold a MyInviteLinkConnector at tap time.
                val details = (viewModel.inviteLinkConnector.value as MyInviteLinkConnector).data[position] as GetLinkConfigurationInfoDetails
                val id = view.id
                if (id == 2131363363) {
                    // Tapping set-default on a link that is already default sends no request.
                    if (!details.default) {
                        val request = SetPartnerDefaultInviteLinkReq(details.id)
                        val repository = viewModel.partnerRepository
                        // The repository joins the set-default path onto the host URL.
                        val observable = repository.setPartnerDefaultInviteLink(request)
                            .compose(viewModel.observableHelper.lifecycleTransformer(host as MyReferralCodeListAct, null))
                        val exceptionManager = viewModel.exceptionManager
                        observable.subscribe(InviteCodeSetDefaultObserver(viewModel, exceptionManager))
                    }
                } else {
                    val pageClass = viewModel.pageClass
                    val viewModelClass = viewModel.viewModelClass
                    // Opens the remark dialog for this row's id; the callback carries the view
                    // model for the result.
                    if (id == 2131363361) {
                        val pageName = pageClass.name
                        val codeId = details.id
                        val callback = InviteCodeRemarkCallback(viewModel)
                        val event = InviteCodeRemarkChangeDialogEvent(viewModelClass, pageName, codeId, callback)
                        viewModel.eventManager.postEvent(event)
                    } else if (id == 2131363357) {
                        val pageName = pageClass.name
                        val event = PasteEvent(viewModelClass, pageName)
                        // A null invitation code becomes an empty extra instead of null.
                        event.extra = details.invitationCode ?: ""
                        viewModel.eventManager.postEvent(event)
                    }
                }
            }
            12 -> {
                val bean = adapter.data[position] as ThirdPartyBean
                // Only rows whose provider name equals "google", ignoring case, react. All other
                // providers are ignored.
                if ("google".equals(bean.thirdpartyName, true)) {
                    val notBound = bean.binded == false
                    val viewModel = target as ThirdPartyBindingVm
                    // An unbound row shows loading and hands off to the host callback. A bound row
                    // first asks the server before any unbind happens.
                    if (notBound) {
                        viewModel.showLoading(true)
                        (host as MyMainActionCallback).invoke()
                    } else {
                        val thirdpartyName = bean.thirdpartyName
                        val dataStore = viewModel.userAccountDataStore
                        val params = HashMap<String, String?>()
                        params["thirdpartyName"] = thirdpartyName
                        val request = WebRequest(params)
                        // The same path string is used both as the request method and to build the
                        // URL.
                        request.method = "private/beforeUnBindThirdpartyRelationship"
                        val url = dataStore.urlManager.buildApiUrl("private/beforeUnBindThirdpartyRelationship")
                        val observable = dataStore.userAccountApi.beforeUnBindThirdparty(url, request)
                        val helper = viewModel.observableHelper
                        val lifecycleOwner = viewModel.lifecycleOwner
                        val transformed = observable.compose(helper.lifecycleTransformer(lifecycleOwner, null))
                        val exceptionManager = viewModel.mExceptionManager
                        // The observer gets the bean so the result can be tied to the tapped row.
                        transformed.subscribe(UnBindObserver(viewModel, bean, exceptionManager))
                    }
                }
            }
            13 -> {
                if (view.id == 2131361995) {
                    // The remark dialog starts from the row's current remark.
                    val data = adapter.data[position] as AssetAddressQryRspData
                    val event = ChangeRemarkDialogEvent(AddressEditViewModle::class.java, data.remark)
                    // Kinds 13, 14 and else hard-code the edit activity name as the target. Kinds
                    // 15 to 17 take it from class fields on the view model.
                    event.targetName = "com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct"
                    val viewModel = target as AddressEditViewModle
                    val activity = host as AddressEditAct
                    // Each remark branch gives the handler its own numeric code, its view model,
                    // the row and its page.
                    val remarkHandler = VerifyCallbackHandler(viewModel, 8, data, activity)
                    event.callback = { remarkHandler.invoke(it) }
                    viewModel.eventManager.postEvent(event)
                }
            }
            14 -> {
                val id = view.id
                val viewModel = target as AddressInternalEditViewModle
                if (id == 2131361995) {
                    val data = adapter.data[position] as AssetAddressQryRspData
                    val event = ChangeRemarkDialogEvent(AddressInternalEditViewModle::class.java, data.remark)
                    event.targetName = "com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct"
                    val fragment = host as InternalAddressEditPageFragment
                    val remarkHandler = VerifyCallbackHandler(viewModel, 10, data, fragment)
                    event.callback = { remarkHandler.invoke(it) }
                    viewModel.eventManager.postEvent(event)
                } else if (id == 2131361991) {
                    // Whether the selection holds whitelisted and non-whitelisted addresses
                    val whitelisted = viewModel.adapter.whitelistedItems.filter {
                        (it as InternalAddressQryRspData).whitelist == true
                    }
                    // A row whose whitelist flag is null lands in neither list, because each
                    // filter compares with true or false explicitly.
                    val notWhitelisted = viewModel.adapter.whitelistedItems.filter {
                        (it as InternalAddressQryRspData).whitelist == false
                    }
                    // For example, two whitelisted rows and no others set editState true and
                    // selectAllState false.
                    viewModel.editState.set(!whitelisted.isEmpty())
                    viewModel.selectAllState.set(!notWhitelisted.isEmpty())
                }
            }
            15 -> {
                val id = view.id
                val viewModel = target as AddressInternalManageViewModel
                val fragment = host as InternalAddressPageFragment
                val pageClass = viewModel.activityClass
                val viewModelClass = viewModel.viewModelClass
                if (id == 2131362001) {
                    val data = adapter.data[position] as InternalAddressQryRspData
                    val alias = data.alias
                    // A null alias opens the dialog with an empty remark.
                    val remark = alias ?: ""
                    val event = ChangeRemarkDialogEvent(viewModelClass, remark)
                    event.targetName = pageClass.name
                    val remarkHandler = VerifyCallbackHandler(viewModel, 12, data, fragment)
                    event.callback = { remarkHandler.invoke(it) }
                    viewModel.eventManager.postEvent(event)
                } else if (id == 2131361994) {
                    val context = viewModel.appContext
                    val message = viewModel.stringsManager.getOnlineString(context, 2131952306)
                    // The delete dialog has no title, only the message.
                    val entity = DialogShowEntity(null as String?, message)
                    val event = CommonNewDialogEvent(viewModelClass, entity)
                    event.style = CommonDialogNew.DialogShowStyle.Three
                    event.targetName = pageClass.name
                    // Delete runs only if the user confirms. The handler keeps the adapter and the
                    // position captured at tap time.
                    event.onConfirm = AddressDeleteClickHandler(adapter, position, viewModel, fragment, 0)
                    viewModel.eventManager.postEvent(event)
                }
            }
            16 -> {
                val id = view.id
                val activity = host as AddressManagerAct
                val viewModel = target as AddressManageViewModel
                if (id == 2131362001) {
                    val data = adapter.data[position] as AssetAddressQryRspData
                    val event = ChangeRemarkDialogEvent(AddressManageViewModel::class.java, data.remark)
                    event.targetName = "com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct"
                    val remarkHandler = VerifyCallbackHandler(viewModel, 13, data, activity)
                    event.callback = { remarkHandler.invoke(it) }
                    viewModel.eventManager.postEvent(event)
                } else if (id == 2131361994) {
                    val message = viewModel.stringsManager.getOnlineString(viewModel.appContext, 2131952306)
                    val entity = DialogShowEntity(null as String?, message)
                    val event = CommonNewDialogEvent(viewModel.viewModelClass, entity)
                    event.style = CommonDialogNew.DialogShowStyle.Three
                    event.targetName = viewModel.actClass.name
                    // Same delete flow as kind 15, but the host is an activity and the handler
                    // receives a different last argument.
                    event.onConfirm = AddressDeleteClickHandler(adapter, position, viewModel, activity, 1)
                    viewModel.eventManager.postEvent(event)
                }
            }
            17 -> {
                val id = view.id
                val fragment = host as OnChainAddressPageFragment
                val viewModel = target as AddressOnChainManageViewModel
                if (id == 2131362001) {
                    val data = adapter.data[position] as AssetAddressQryRspData
                    val event = ChangeRemarkDialogEvent(viewModel.viewModelClass, data.remark)
                    // The target name comes from the view model's addressManagerClass instead of a
                    // fixed string.
                    event.targetName = viewModel.addressManagerClass.name
                    val remarkHandler = VerifyCallbackHandler(viewModel, 14, data, fragment)
                    event.callback = { remarkHandler.invoke(it) }
                    viewModel.eventManager.postEvent(event)
                } else if (id == 2131361994) {
                    val message = viewModel.stringsManager.getOnlineString(viewModel.appContext, 2131952306)
                    val entity = DialogShowEntity(null as String?, message)
                    val event = CommonNewDialogEvent(viewModel.viewModelClass, entity)
                    event.style = CommonDialogNew.DialogShowStyle.Three
                    event.targetName = viewModel.addressManagerClass.name
                    event.onConfirm = AddressDeleteClickHandler(adapter, position, viewModel, fragment, 2)
                    viewModel.eventManager.postEvent(event)
                }
            }
            else -> {
                val id = view.id
                val viewModel = target as AddressOnchainEditViewModle
                // This else branch serves every kind not matched above, so target and host must be
                // the on-chain edit view model and fragment.
                if (id == 2131361995) {
                    val data = adapter.data[position] as AssetAddressQryRspData
                    val event = ChangeRemarkDialogEvent(AddressOnchainEditViewModle::class.java, data.remark)
                    event.targetName = "com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct"
                    val fragment = host as OnChainAddressEditPageFragment
                    val remarkHandler = VerifyCallbackHandler(viewModel, 16, data, fragment)
                    event.callback = { remarkHandler.invoke(it) }
                    viewModel.eventManager.postEvent(event)
                } else if (id == 2131361991) {
                    // Whether the selection holds whitelisted and non-whitelisted addresses
                    val whitelisted = viewModel.addressAdapter.whiteListItems.filter {
                        (it as AssetAddressQryRspData).white_list
                    }
                    // white_list is used directly as a predicate, so it is a non-null Boolean and
                    // the two lists split the rows completely, unlike kind 14.
                    val notWhitelisted = viewModel.addressAdapter.whiteListItems.filter {
                        !(it as AssetAddressQryRspData).white_list
                    }
                    // For example, one whitelisted row and three others set both removeEnabled and
                    // addEnabled to true.
                    viewModel.removeEnabled.set(!whitelisted.isEmpty())
                    viewModel.addEnabled.set(!notWhitelisted.isEmpty())
                }
            }
        }
    }

    /**
     * Runs as the guard's critical section. Kind 1 records success for the events in host. Every
     * other kind treats host as a map from log source to dropped count. Both paths return null.
     */
    override fun execute(): Any? {
        val result: Any?
        when (kind) {
            1 -> {
                // Uploader's success step: the sent events are marked done in its event store.
                (target as Uploader).eventStore.recordSuccess(host as Iterable<PersistedEvent>)
                result = null
            }
            else -> {
                // Uploader's dropped-events step: each count is recorded against its log source as an invalid payload.
                for ((logSource, count) in host as HashMap<String, Int>) (target as Uploader).clientHealthMetricsStore.recordLogEventDropped(count.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, logSource)
                result = null
            }
        }
        return result
    }

    /**
     * The local kind of 200 shadows the field, so this method ignores the constructor's kind. The
     * target's onChange() always runs before finishRefresh(200) is called on the layout.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val kind = 200
        val helper = target as InverseBindingListener
        helper.onChange()
        val layout = host as SmartRefreshLayout
        // SmartRefreshLayout's finishRefresh takes a delay in milliseconds, so the refresh
        // indicator closes 200 ms after the change is signalled.
        layout.finishRefresh(kind)
    }

    /**
     * Handles whole-row taps. Kinds 0, 11 and 20 have their own branches; any other kind treats
     * target as a drop-down callback and host as the drop-down popup.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View,
                             position: Int) {
        when (kind) {
            0 -> {
                val item = host as CategoryListItem.CategoryItem
                // The adapter position indexes the host item's function list directly, so that
                // list must match the adapter's rows.
                val function = item.functions[position]
                val categoryIndex = item.categoryIndex
                (target as FunctionClickHandler).invoke(function, categoryIndex, position)
            }
            // Unlike kind 10, this branch sends the set-default request even when the tapped code
            // is already default.
            11 -> {
                val viewModel = target as InvitePageVm
                val connector = viewModel.inviteCodeConnector.value as InviteCodeListConnector
                val item = connector.data[position] as CustomeItem
                val request = SetPartnerDefaultInviteLinkReq(item.codeId)
                val repository = viewModel.partnerRepository
                repository.setPartnerDefaultInviteLink(request)
                    .compose(viewModel.observableHelper.lifecycleTransformer(host as InvitePageFrg, null))
                    .subscribe(InvitePageSetDefaultObserver(viewModel, viewModel.exceptionManager))
            }
            20 -> {
                val entity = adapter.data[position] as DrawLineTypeEntity
                val callback = target as Function1<DrawLineTypeEntity, Unit>
                // The callback receives the entity before the view and popup are marked selected
                // and the popup is dismissed.
                callback.invoke(entity)
                view.isSelected = true
                val pop = host as KlineSelectDrawLineTypePop
                pop.selected = true
                pop.dismiss()
            }
            else -> {
                val listener = target as SelectItemDropPop.SelectItemDropCallBack
                // The listener sees the position before the popup closes.
                listener.onItemSelected(position)
                val pop = host as SelectItemDropPop
                pop.dismiss()
            }
        }
    }

    /**
     * Kind 3 passes host as a Task, and any other kind passes it as a Transaction, together with
     * the completed task, to static methods on TransactionRunner.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            3 -> {
                TransactionRunner.c(target as TransactionRunner, host as Task<Any?>, task)
            }
            else -> {
                TransactionRunner.a(target as TransactionRunner, host as Transaction, task)
            }
        }
    }

}

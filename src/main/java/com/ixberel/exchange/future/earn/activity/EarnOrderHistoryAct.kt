/*
 * Shows the earn order history list and lets the user narrow it with a filter panel. onViewEvents
 * subscribes to five kinds of view events sent from EarnOrderHistoryViewModel to this activity and
 * hands each to the matching dispatchEvent overload, so the view model can finish the screen, show
 * messages, start activities, open dialogs and toggle loading. onCreate wires the binding, the
 * list adapter and its listeners, gives the view model this activity and starts a load; onResume
 * loads again. Confirming the filter panel calls the entity overload of dispatchEvent, which
 * stores the choice in both filterEntity and the view model and refreshes.
 */
package com.ixberel.exchange.future.earn.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.earn.R
import com.ixberel.exchange.earn.databinding.ActEarnOrderHistoryBinding
import com.ixberel.exchange.future.earn.viewmodel.EarnOrderHistoryEventListener
import com.ixberel.exchange.future.earn.viewmodel.EarnOrderHistoryViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_EarnOrderHistoryAct base class this activity extends, and injects its
 * fields during super.onCreate.
 */
@AndroidEntryPoint
class EarnOrderHistoryAct:Hilt_EarnOrderHistoryAct() {
    lateinit var binding: ActEarnOrderHistoryBinding
    /**
     * Null until the filter icon is first tapped, then replaced by a new panel on each tap.
     */
    var filterFragment: DepoWithFilterFragment? = null
    /**
     * Created lazily on first access and scoped to this activity by the viewModels delegate.
     */
    val viewModel by viewModels<EarnOrderHistoryViewModel>()
    /**
     * Starts as a default entity and is replaced only on confirm, so the next panel opens with the
     * last confirmed choice.
     */
    var filterEntity = DepoWithFilterEntity()

    override fun onViewEvents() {
        // All five subscriptions share one shape: observe one event type sent from the view model
        // to this activity, keep only instances of that type, apply the lifecycleTransformer, and
        // pass each event to dispatchEvent.
        val finishDisposable = eventManager.observeEvents(EarnOrderHistoryViewModel::class.java, EarnOrderHistoryAct::class.java, FinishActivityEvent::class.java)
            .filter { FinishActivityEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is FinishActivityEvent) {
                    // The filter above already passes only FinishActivityEvent, so this branch
                    // adds only a log line; both branches dispatch the same event.
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            },{
                // Under RxJava rules an error ends the subscription, so after it is logged here no
                // further events of this type arrive.
                LogUtil.d("EventManager","Handle Event Error!!! Event:"+FinishActivityEvent::class.java.name+", error message:"+it.message +", stack trace:")
                it.printStackTrace()
            })
        // Kept in compositeDisposable together with the other four subscriptions.
        compositeDisposable.add(finishDisposable)

        val messageDisposable = eventManager.observeEvents(EarnOrderHistoryViewModel::class.java, EarnOrderHistoryAct::class.java, ShowMessageUtilEvent::class.java)
            .filter { ShowMessageUtilEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is ShowMessageUtilEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            },{
                LogUtil.d("EventManager","Handle Event Error!!! Event:"+ShowMessageUtilEvent::class.java.name+", error message:"+it.message +", stack trace:")
                it.printStackTrace()
            })
        compositeDisposable.add(messageDisposable)

        val startActivityDisposable = eventManager.observeEvents(EarnOrderHistoryViewModel::class.java, EarnOrderHistoryAct::class.java, StartActivityEvent::class.java)
            .filter { StartActivityEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is StartActivityEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            },{
                LogUtil.d("EventManager","Handle Event Error!!! Event:"+StartActivityEvent::class.java.name+", error message:"+it.message +", stack trace:")
                it.printStackTrace()
            })
        compositeDisposable.add(startActivityDisposable)

        val dialogDisposable = eventManager.observeEvents(EarnOrderHistoryViewModel::class.java, EarnOrderHistoryAct::class.java, CommonNewDialogEvent::class.java)
            .filter { CommonNewDialogEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is CommonNewDialogEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            },{
                LogUtil.d("EventManager","Handle Event Error!!! Event:"+CommonNewDialogEvent::class.java.name+", error message:"+it.message +", stack trace:")
                it.printStackTrace()
            })
        compositeDisposable.add(dialogDisposable)

        // Loading events let the view model show or hide progress while it fetches pages.
        val loadingDisposable = eventManager.observeEvents(EarnOrderHistoryViewModel::class.java, EarnOrderHistoryAct::class.java, LoadingEvent::class.java)
            .filter { LoadingEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is LoadingEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            },{
                LogUtil.d("EventManager","Handle Event Error!!! Event:"+LoadingEvent::class.java.name+", error message:"+it.message +", stack trace:")
                it.printStackTrace()
            })
        compositeDisposable.add(loadingDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActEarnOrderHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the layout's binding expressions read the view model.
        binding.viewModel = viewModel
        // The end icon of the nav bar is the entry point to the filter panel.
        binding.navBar.setToolBarEndIcon(R.drawable.ic_filter)
        binding.navBar.setToolBarEndIconClicker({
            // A new dialog is built on every tap and seeded with the current filterEntity, so it
            // reopens with the last selection.
            // Confirm goes to dispatchEvent (stores the filter and reloads from page 1); back closes it.
            filterFragment = DepoWithFilterFragment(type = 16, filter = filterEntity, onConfirm = ::dispatchEvent) { filterFragment?.dismissAllowingStateLoss() }
            filterFragment?.show(supportFragmentManager, "filter")
        })

        // Attaches the view model's adapter to the order list with a 1 dp spacing and the
        // container background colour.
        UIUtils.setupListFull(this, binding.orderList, viewModel.adapter, CommonUtilsOfSystem.dpToPx(this, 1f), R.color.color_bg_container,false,true,false)
        with(binding.refreshLayout){
            // Paging does not come from the refresh layout; it comes from the adapter's
            // loadMoreModule listener set below.
            this.setEnableLoadMore(false)
        }
        // Set before loadOrderHistory so the view model already holds the activity when the first
        // load starts.
        viewModel.activity = this
        // Item child clicks and load-more requests each get their own
        // EarnOrderHistoryEventListener, both wrapping the same view model.
        viewModel.adapter.setOnItemChildClickListener(EarnOrderHistoryEventListener(viewModel))
        // onResume runs right after onCreate, so on first open loadOrderHistory is called twice.
        viewModel.loadOrderHistory()
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener(EarnOrderHistoryEventListener(viewModel))
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // only reads the lazily created view model
        viewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes back to the foreground, for example after an activity
        // started through StartActivityEvent is closed.
        viewModel.loadOrderHistory()
    }

    /** Confirm of the filter panel: the list reloads from page 1 under the picked filter. */
    fun dispatchEvent(entity: DepoWithFilterEntity) {
        // The safe call covers the case where no panel was ever opened.
        filterFragment?.dismissAllowingStateLoss()
        filterEntity = entity
        // The view model and filterEntity get the same entity, so the list and the next panel
        // agree.
        viewModel.filter = entity
        // onRefresh uses viewModel.filter, which is why the filter is assigned first.
        viewModel.onRefresh()
    }

    companion object {
        const val initialValue = 0
    }
}

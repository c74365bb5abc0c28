// Transition.cancel() is protected and DefaultScheduler's stores are private to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.task

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.CancellationSignal

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Transition

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.util.Function
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.assets.data.response.ProfitLossDetails
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.home.ui.adapter.CategoryListItem
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment
import com.ixberel.exchange.future.widget.AssetsCalendarView
import com.ixberel.exchange.future.widget.DateProfitLossInfo
import com.ixberel.exchange.future.widget.ProfitLossInfo
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.DepositWsPushEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.utils.FloatDismissTouchListener
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.AssetsProfitLossDetailsDialog
import com.ixberel.exchange.widget.popwindows.viewModel.TradeSelectInitObserver
import com.ixberel.exchange.widget.popwindows.viewModel.TradeSelectCoinWithMarketDialogViewModle
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

import java.util.LinkedHashMap
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

/**
 * Shared callback holding up to three values; which listener behaviour applies depends on [mode].
 */
class ClosedOrderTradeAction(
    val target: Any?,
    val mode: Int,
    val images: Any?,
    val scale: Any?,
) : OnItemChildClickListener, CancellationSignal.OnCancelListener, Function<Transaction, Any?>,
    ObservableTransformer<Any, Any>, OnItemClickListener, OnInvokeView, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Fills in the floating deposit notice passed in as view. target supplies the deposit push
     * data, images supplies the message manager whose strings manager looks up the texts, and
     * scale supplies the activity used as the context for those lookups.
     */
    override fun invoke(view: View) {
        val coinTypeView: TextView = view.findViewById<CustomTextView>(2131362524)
        val titleView: TextView = view.findViewById<CustomTextView>(2131366259)
        val amountView: TextView = view.findViewById<CustomTextView>(2131362051)
        val chainView: CustomTextView = view.findViewById(2131364174)
        val chainLabelView: CustomTextView = view.findViewById(2131364173)
        val entity = target as DepositWsPushEntity
        // innerTransfer may be null. Only an explicit true counts as an internal transfer, and
        // both null and false take the on-chain branch.
        val innerTransfer = entity.params.innerTransfer == true
        val activity = scale as FragmentActivity
        val messageShowManager = images as MessageShowManager
        if (innerTransfer) {
            // For an internal transfer both chain views are hidden, yet the label still gets its
            // text.
            chainView.visibility = View.GONE
            chainLabelView.visibility = View.GONE
            chainLabelView.text = StringsManager.getOnlineString(messageShowManager.stringsManager, activity, 2131952320, 4)
            titleView.text = StringsManager.getOnlineString(messageShowManager.stringsManager, activity, 2131952319, 4)
        } else {
            chainLabelView.text = StringsManager.getOnlineString(messageShowManager.stringsManager, activity, 2131952321, 4)
            titleView.text = StringsManager.getOnlineString(messageShowManager.stringsManager, activity, 2131952322, 4)
        }
        coinTypeView.text = entity.params.coinType
        // The coin type follows the amount after one space, so amount "12.5" with coin "ABC" shows
        // "12.5 ABC".
        amountView.text = entity.params.amount + " " + entity.params.coinType
        chainView.text = entity.params.mainChainShow
        val ref = Ref.LongRef()
        // The LongRef is created only for the touch listener, and this method never reads it.
        view.setOnTouchListener(FloatDismissTouchListener(ref, view, 0))
        // The view's tag is read when the task runs, not now, and is used as a string key. If the
        // tag is null at that moment, nothing is dismissed and the notice stays on screen.
        val dismissTask = Runnable { view.tag?.let { FloatingWindowManager.dismiss(it.toString(), false) } }
        // The floating notice hides itself after 8 seconds
        view.postDelayed(dismissTask, 8000L)
    }

    /**
     * Runs inside a Firestore transaction: target is the FirebaseFirestore instance, images the
     * executor and scale the transaction function. All three are passed with the transaction to
     * the static helper, whose result is returned unchanged.
     */
    override fun apply(transaction: Transaction): Any? {
        return FirebaseFirestore.c(
            target as FirebaseFirestore, images as Executor,
            scale as com.google.firebase.firestore.Transaction.Function<Any?>, transaction
        )
    }

    override fun onCancel() {
        // target is an optional Runnable. When it is present, only it runs, and the transition and
        // the runnable in scale are left untouched. When it is null, the transition in images is
        // cancelled first and only then does the runnable in scale run, so that runnable always
        // sees an already cancelled transition.
        val pending = target as Runnable?
        if (pending == null) {
            (images as Transition).cancel()
            (scale as Runnable).run()
        } else {
            pending.run()
        }
    }

    override fun apply(observable: Observable<Any>): ObservableSource<Any> {
        val helper = target as ObservableHelper
        // subscribeOn moves the source's work to the io scheduler wherever it sits in the chain,
        // while observeOn moves only later steps, so items are delivered on the main scheduler.
        val scheduled: Observable<Any> = observable.subscribeOn(helper.ioScheduler).observeOn(helper.mainScheduler)
        val owner = images as LifecycleOwner
        val event = scale as Lifecycle.Event
        // bindUntilEvent ends the stream once the owner in images reaches the event in scale;
        // images must be a LifecycleOwner and scale a Lifecycle.Event.
        return scheduled.compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<Any>(event))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val scale = this.scale
        val images = this.images
        val target = this.target
        // Mode 0 handles a category item whose two click callbacks sit in images and scale. Every
        // other mode toggles a favourite in the coin selection model, with images as the class
        // given to the login check and scale as the fragment that bounds the request's lifetime.
        when (mode) {
            0 -> {
                val item = target as CategoryListItem.CategoryItem
                val detail = item.functions[position] as HomeFunDetail
                val id = view.id
                val categoryIndex = item.categoryIndex
                // Only the two listed child ids react, and clicks on any other child do nothing.
                // Both callbacks receive the function detail, the category index and the clicked
                // position within that category.
                if (id == 2131362880) {
                    (images as (HomeFunDetail, Int, Int) -> Unit).invoke(detail, categoryIndex, position)
                } else if (id == 2131362886) {
                    (scale as (HomeFunDetail, Int, Int) -> Unit).invoke(detail, categoryIndex, position)
                }
            }
            else -> {
                val modle = target as TradeSelectCoinWithMarketDialogViewModle
                // checkLoggedIn is called on every child click in this mode, whatever the view id,
                // and the id is compared only after it returns true.
                if (modle.accessControlHandler.checkLoggedIn(images as Class<*>) && view.id == 2131363454) {
                    val detail = modle.historyConnector.data[position] as InstrumentMarketDetail
                    val dataStore: UserAccountDataStore = modle.userAccountDataStore
                    // A null favourites map counts as not favourited, so the toggle then asks to
                    // add the instrument.
                    val map = dataStore.userManager.getUserProfileDataStore().favoriteInstruments.value as LinkedHashMap<*, *>?
                    val containsKey: Boolean
                    if (map != null) {
                        containsKey = map.containsKey(detail.instrumentKey)
                    } else {
                        containsKey = false
                    }
                    val instrument: Instrument? = detail.instrument
                    val kind: InstrumentKind? = instrument?.instrumentKind
                    val kindValue: String?
                    if (instrument != null && kind != null) {
                        kindValue = kind.value
                    } else {
                        kindValue = null
                    }
                    val instrumentName = detail.instrument_name
                    // The request asks for the opposite of the current state: containsKey true
                    // sends false, which removes the favourite, and false sends true, which adds
                    // it.
                    val observable = (dataStore.updateFavourite(UpdateFavouriteReq(kindValue, instrumentName, !containsKey)) as Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<String>>)
                        .compose(modle.observableHelper.lifecycleTransformer(scale as CoinSelectionWithMarketFragment, null))
                    val exceptionManager: ExceptionManager = modle.exceptionManager
                    // The observer is given containsKey, meaning the state before the toggle, not
                    // the newly requested state.
                    observable.subscribe(TradeSelectInitObserver(modle, containsKey, exceptionManager))
                }
            }
        }
    }

    override fun execute(): Any? {
        // scale must hold the event, images the transport context and target the scheduler whose
        // stores are used, because each is cast to a fixed type.
        val event = scale as EventInternal
        // DefaultScheduler's persist step: the event is stored, then its context is scheduled for
        // upload with attempt number 1.
        val scheduler = target as DefaultScheduler
        scheduler.eventStore.persist(images as TransportContext, event)
        scheduler.workScheduler.schedule(images as TransportContext, 1)
        // The critical section has no value to report, so null is returned once both steps finish.
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // target is the adapter that was clicked, and position indexes its data. scale is cast to
        // Context and then to AppCompatActivity, so it must be an activity for the dialog to open.
        val info = (target as BaseQuickAdapter<*, *>).data[position] as DateProfitLossInfo
        val profitLossInfo: ProfitLossInfo? = info.profitLossInfo
        val profitLossValue: String? = profitLossInfo?.profitLossValue
        // A day whose profit-loss text is null or empty opens nothing.
        if (profitLossValue != null && profitLossValue.length != 0) {
            var details: ProfitLossDetails? = null
            val detailsList = (images as AssetsCalendarView).calendarData
            if (detailsList != null) {
                // The first entry whose date equals the clicked day's date is used, so later
                // duplicates are ignored; with no match, or with no calendar data, no dialog is
                // shown.
                for (item in detailsList) {
                    val candidate = item as ProfitLossDetails
                    if (candidate.date == info.date) {
                        details = candidate
                        break
                    }
                }
            }
            if (details != null) {
                val fragment: MyDialogFragment = AssetsProfitLossDetailsDialog(details)
                val context = scale as Context?
                val supportFragmentManager: FragmentManager = (context as AppCompatActivity).supportFragmentManager
                fragment.show(supportFragmentManager, "profitLossDetails")
            }
        }
    }
}

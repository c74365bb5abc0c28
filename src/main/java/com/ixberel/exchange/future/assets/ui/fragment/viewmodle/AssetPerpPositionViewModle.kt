/*
 * Shows open perpetual positions. resume() subscribes on the main thread to the user manager's
 * status stream. Each emission re-reads the perpetual order summary, keeps only positions with a
 * non-zero size and refreshes the adapter; onPause() disposes the subscription. A loading event is
 * posted on resume only when the list is empty and cleared on the first emission. Tapping a row
 * opens perpetual trading for that instrument in the buy direction, and tapping the unrealized PnL
 * unit posts an explanatory dialog.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.content.Context
import android.os.Bundle

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.assets.ui.adapter.AssetPerpPositionAdapter
import com.ixberel.exchange.future.assets.ui.fragment.AssetPerpPositionFragment
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.R

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

class AssetPerpPositionViewModle @Inject constructor(
    private  val mUserRepo: UserRepository,
    private  val mStringManager: StringsManager,
    private  val mMarketManager: MarketManager,
    private  val mConfigManager:ConfigManager,
    @ApplicationContext val ctx: Context):BaseViewModel() {
    private val toClass = AssetPerpPositionFragment::class.java

    /**
     * The live status subscription, replaced on each resume and disposed on pause.
     */
    private  var mOrdersDisposable: Disposable? = null
    /**
     * The row click listener indexes mPositionDataList by adapter position, and
     * updatePositionDataView changes that list in place before notifying the adapter.
     */
    val mPositionAdapter by lazy {AssetPerpPositionAdapter(mPositionDataList,mStringManager,mConfigManager,mMarketManager)}
    private var mPositionDataList: MutableList<PerpPositionEntity> = mutableListOf()


    fun init(){
        //adapter init
        mPositionAdapter.removeEmptyView()
        mPositionAdapter.setOnItemClickListener { adapter, view, position ->
            val itemEntity = mPositionDataList[position]
            // Instruments unknown to the market manager are ignored on tap.
            mMarketManager.getInstrument(itemEntity.instrument_name)?.let {
                MainActivity.gotoTradePerp(it, MakeOrderDir.Buy)

            }
        }

        // Only the unrealized PnL unit view reacts; other child clicks fall through the when with
        // no effect.
        mPositionAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id){
                R.id.itemPositionUPLUnit -> {
                    commonDesDialog()
                }
            }
        }

    }

    /**
     * Posts a one-button dialog with centered content that explains unrealized PnL, addressed to
     * the fragment.
     */
    fun commonDesDialog() {

        val imgResId = ctx.getString(R.string.pnl_unrealized)
        val contentResId = ctx.getString(R.string.pnl_unrealized_descri)
        val btnResId = ctx.getString(R.string.dialog_ok_see)

        val dialogEntity = DialogShowEntity(
            imgResId,
            contentResId,
            btnResId
            )


        val value = CommonNewDialogEvent(javaClass,dialogEntity)
        value.contentShowCenter = true
        value.style = CommonDialogNew.DialogShowStyle.One
        value.to = toClass.name
        eventManager.postEvent(value)

    }


    /**
     * Disposing an already disposed Disposable has no effect, so a later resume can safely dispose
     * it again.
     */
    fun onPause() {
        mOrdersDisposable?.dispose()
    }

    private fun startActivity(target: Class<*>, bundle: Bundle? = null) {
        val event = StartActivityEvent(
            javaClass,
            toClass,
            target
        )
        bundle?.let {
            event.bundle = it

        }
        eventManager.postEvent(event)
    }


    /**
     * One event type covers both showing and hiding, selected by showLoading.
     */
    fun showLoading(showLoading: Boolean) {
        val event = LoadingEvent(
            javaClass,
            toClass
        )
        event.showLoading = showLoading
        eventManager.postEvent(event)
    }

    fun resume() {

        // The spinner is shown only when there are no rows, so refreshing a populated list does
        // not flash it.
        if (mPositionAdapter.data.size == 0) {
            showLoading(true)
        }
        // Drops any previous subscription first, so repeated resumes never stack handlers.
        mOrdersDisposable?.dispose()
        // observeOn moves handling to the main thread because the handler touches the adapter. An
        // error ends the stream, so no further updates arrive until the next resume.
        mOrdersDisposable = mUserRepo.mUserManager.statusSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = {
                showLoading(false)
                updatePositionDataView()
            },
            onError = {
                // errors are ignored
            }
        )
    }

    fun updatePositionDataView() {
        // Order summaries are keyed by instrument kind, and this reads the perpetual entry.
        var orderSumBean: OrderSumBean? = mUserRepo.mUserManager.mUserOrders.get(InstrumentKind.Perpetual.value)
        orderSumBean?.let {
            mPositionDataList.clear()
            // Exact zero comparison: size 0.0 is dropped, while a size of 0.5 is kept.
            val filteredList = it.position.filter { it.size != 0.0 }
            mPositionDataList.addAll(filteredList.toList())
            mPositionAdapter.notifyDataSetChanged()

        } ?: let {
            mPositionDataList.clear()
            mPositionAdapter.notifyDataSetChanged()
        }
        // This only adds the empty view when the list is empty; it does not remove it when
        // positions return.
        if (mPositionAdapter.data.size == 0) {
            mPositionAdapter.setEmptyView(R.layout.list_emptyview)
        }
    }

}

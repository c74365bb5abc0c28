/*
 * Shows and manages the take-profit and stop-loss orders of one perpetual position passed in
 * through the intent. onCreate reads the position, sets the title, wires the list, refresh and
 * buttons, subscribes to market pushes and loads the list. refreshData asks the repository for the
 * position's orders, and RefreshDataObserver writes them into tpslOrderList and the adapter. The
 * callback and observer classes in this package call back into the activity through getRepository,
 * refreshData and the loading and tip helpers, so the activity holds the shared state for the
 * whole flow.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.ActivityPerpTpslmanagerBinding
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpTpslManagerAdapter
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class PerpTPSLManagerAct : Hilt_PerpTPSLManagerAct() {

    companion object {
        /**
         * The position is stored under the key data, and onCreate reads it back with that same
         * key, so the two must change together.
         */
        fun start(ctx: Context, data: PerpPositionEntity) {
            val intent = Intent(ctx, PerpTPSLManagerAct::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    lateinit var mBinding: ActivityPerpTpslmanagerBinding
    /**
     * Null when the extra is missing or is not a PerpPositionEntity; in that case no title is set
     * and refreshData sends no request.
     */
    var positionEntity: PerpPositionEntity? = null
    /**
     * Built on first use from PerpTpslActionFunction's result; any other returned type makes the
     * cast throw ClassCastException.
     */
    val adapter: PerpTpslManagerAdapter by lazy {
        PerpTpslActionFunction(this, 0).invoke() as PerpTpslManagerAdapter
    }

    val tpslOrderList = arrayListOf<GetPositionTpslListRsp>()

    @Inject
    lateinit var mTradePerpetualRepository : TradePerpetualRepository


    /**
     * Subscribes to CommonNewDialogEvent events addressed to this class, such as those posted by
     * showDialog, keeps the ones HandleEventFilter passes and hands them to ViewEventConsumer; the
     * subscription is held in compositeDisposable.
     */
    override fun onViewEvents() {
        this.compositeDisposable.add(eventManager.observeEvents(PerpTPSLManagerAct::class.java, PerpTPSLManagerAct::class.java, CommonNewDialogEvent::class.java)
            .filter(HandleEventFilter(this, CommonNewDialogEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(ViewEventConsumer(this), HandleEventErrorHandler(CommonNewDialogEvent::class.java)))
    }

    /**
     * Posts a style-Three dialog event targeted at this activity, with e stored as the event's
     * onConfirm action; onViewEvents picks it up.
     */
    fun showDialog(entity: DialogShowEntity, e:()->Unit) {
        val event = CommonNewDialogEvent(PerpTPSLManagerAct::class.java, entity)
        event.style = CommonDialogNew.DialogShowStyle.Three
        event.onConfirm = e
        event.targetClassName = PerpTPSLManagerAct::class.java.name
        eventManager.postEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityPerpTpslmanagerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        positionEntity = intent.getSerializableExtra("data") as? PerpPositionEntity
        positionEntity?.let { entity ->
            val instrument = mMarketManager.getInstrumentByName(entity.instrument_name)
            // The title joins the online string, a dash, the instrument's display name, two spaces
            // and the leverage followed by X, so a leverage of 20 ends it with 20X.
            val titleText = stringsManager.getOnlineString(this, R.string.new_tpsl_manager) + "-" + instrument?.showName + "  ${entity.getLeverageBySide()}X"
            mBinding.navigationBar.setToolBarTitle(titleText)
        }
        mBinding.refreshLayout.setOnRefreshListener(PerpTpslListListener(this))
        UIUtils.setupListFull(this, mBinding.recyclerView, adapter, CommonUtilsOfSystem.dpToPx(this, 4f),
            R.color.backgroundLevelTwo, false, true, false)
        adapter.setOnItemChildClickListener(PerpTpslListListener(this))
        updateConfirmButton()
        mBinding.frameLayout.setDebouncedClickListener { PerpTpslClickHandler(this@PerpTPSLManagerAct, 3)(this) }
        mBinding.secondTextView.setDebouncedClickListener { PerpTpslClickHandler(this@PerpTPSLManagerAct, 4)(this) }
        // throttleFirst passes at most one push per second, then debounce forwards the last of
        // those only after a one-second quiet gap; onNext runs on the main thread and errors are
        // ignored.
        disposable =  mMarketManager.mRtnMarketPublishSubject
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { }, onNext = {
                if (it.instrument_name == positionEntity?.instrument_name) {
                    positionEntity?.mark_price = it.mark_price
                }
                if (adapter.itemCount == 0) {
                    adapter.setEmptyView(R.layout.view_tpsl_empty)
                }
            })
        refreshData(false)

        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    var disposable: Disposable? = null
    fun getRepository(): TradePerpetualRepository{
        return mTradePerpetualRepository
    }

    /**
     * True when the user's perpetual positions include one with the same instrument and side whose
     * available take-profit or stop-loss value parses to a non-zero number.
     */
    fun hasActiveTpsl() : Boolean{
        val curOrder = userAccountDataStore.userManager.mUserOrders["perpetual"]
        val curPosition = curOrder?.getPosition()?.stream()
            ?.filter{ it.instrument_name == positionEntity?.instrument_name && it.position_side == positionEntity?.position_side }
            ?.findFirst()
        if (curPosition != null && curPosition.isPresent) {
            val data = curPosition.get()
            // Text that is not a number counts as 0.0, so tp "abc" with sl "0" gives false, while
            // tp "" with sl "5" gives true.
            val tpPrice = data.getTpAvaible().toDoubleOrNull() ?: 0.0
            val slPrice = data.getSlAvaible().toDoubleOrNull() ?: 0.0
            if (tpPrice != 0.0 || slPrice != 0.0){
                return true
            }
        }
        return false
    }


    /**
     * With false the loading dialog is shown before the request and RefreshDataObserver's
     * onComplete dismisses it; true skips showing it.
     */
    fun refreshData(loading:Boolean) {
        if (!loading) showLoadingDialog(this)
        positionEntity?.let { entity ->
            getRepository().getTpslListOrder(entity.pos_id, entity.instrument_name, entity.position_side)
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(RefreshDataObserver(this, mExceptionManager))
        }
    }

    fun updateConfirmButton() {
        mBinding.firstTextView.isEnabled = hasActiveTpsl()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The market subscription is not in compositeDisposable, so it is disposed here.
        disposable?.dispose()
    }

}

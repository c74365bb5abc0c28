/*
 * Profit-detail screen for one portfolio: start() launches it with a portfolioId extra, and
 * onCreate binds the layout, attaches the view model's adapter to the list, hands the id to the
 * view model and calls init. Message events posted by the view model are subscribed in
 * onViewEvents and passed to eventRouter for as long as the activity's lifecycle allows.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.ActivityPortfolioDetailProfitBinding
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortFolioDetailProfitViewModle
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo

@AndroidEntryPoint
class PortFolioDetailProfitActivity : BaseActivity2() {
    companion object{
        fun start(ctx:Context,portfolioId:String){
            val intent = Intent(ctx, PortFolioDetailProfitActivity::class.java)
            val bundle = Bundle()
            // This key must match the one read back in onCreate.
            bundle.putString("portfolioId",portfolioId)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }

    }

    private lateinit var mBinding: ActivityPortfolioDetailProfitBinding
    private val viewModel by viewModels<PortFolioDetailProfitViewModle>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityPortfolioDetailProfitBinding.inflate(this.layoutInflater)
        setContentView(mBinding.root)
        // The adapter belongs to the view model, so the list is filled from there; 2 dp is
        // converted to pixels before being passed in.
        SystemUtils.initRecycleViewAdapter(this, mBinding.recyclerView, viewModel.mAdapter, SystemUtils.Dp2Px(this, 2f),R.color.bg_first, true,true)
        mBinding.viewModel = viewModel
        // Assigned before init(this) runs; it is null if the activity was started without the
        // extra.
        viewModel.portfolioId = intent.extras?.getString("portfolioId")
        viewModel.init(this)


    }

    override fun onViewEvents() {
        super.onViewEvents()
        // No block is given, so each ShowMessageUtilEvent falls through to eventRouter.
        setEvent(ShowMessageUtilEvent::class.java)


    }

    // Subscribes to events of the given type sent by the view model; unhandled ones go to eventRouter
     private fun BaseActivity2.setEvent(event: Class<out Event>, block: (Event.() -> Unit)? = null) {
        // Only events of the requested class pass the filter, the transformer ties the stream to
        // this activity's lifecycle, and the disposable is added to compositeDisposable.
        eventManager.onEvent(PortFolioDetailProfitViewModle::class.java, this.javaClass, event)
            .filter { event.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                {
                    when (it) {
                        is ShowMessageUtilEvent -> block?.invoke(it) ?: eventRouter(it)
                        else -> {
                            // Reached when setEvent is called with a class other than
                            // ShowMessageUtilEvent; the event is logged and still routed.
                            Log.e("event 类型不符！！！！","请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                            eventRouter(it)
                        }
                    }
                },
                { it.printStackTrace() }
            ).addTo(compositeDisposable)
    }
}

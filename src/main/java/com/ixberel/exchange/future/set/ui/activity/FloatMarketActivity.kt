/*
 * Hosts the screen for the floating market view: it wires a data-bound layout to
 * FloatMarketViewModel and hands the view model a FloatMarketOperateAdapter built on the view
 * model's own dataList, with drag and swipe added through SimpleItemTouchHelperCallback. The view
 * model gets the "from" and "coinShowName" intent extras in init before initData loads the list.
 * Every resume re-runs checkPermission. The overlay-permission result (request code 1000) either
 * starts the float service or passes false to the view model's switch. Going back while this
 * activity is task root finishes it and opens MainActivity.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.databinding.ActivityFloatMarketBinding
import com.ixberel.exchange.future.set.ui.adapter.FloatMarketOperateAdapter
import com.ixberel.exchange.future.set.ui.viewmodle.FloatMarketViewModel
import com.ixberel.exchange.future.widget.FloatMarketService
import com.ixberel.exchange.presentation.viewevents.FloatMarketCoinDataChangedEvent
import com.ixberel.exchange.presentation.viewevents.SelectFloatMarketCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMarketFloatViewEvent
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.recycleutil.SimpleItemTouchHelperCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FloatMarketActivity : Hilt_FloatMarketActivity() {
    private lateinit var mBinding: ActivityFloatMarketBinding

    @Inject
    lateinit var mMessageShowManager: MessageShowManager

    private val viewModel: FloatMarketViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)

        // Either extra may be null; both are only passed through to viewModel.init.
        val from = intent.getStringExtra("from")
        val coinShowName = intent.getStringExtra("coinShowName")

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_float_market)
        mBinding.viewModel = viewModel
        // The adapter reads viewModel.dataList and is also stored on the view model, so the view
        // model can change the list and refresh this adapter; it is set before init and initData
        // run.
        val mAdatper = FloatMarketOperateAdapter(this, viewModel.dataList)
        viewModel.mAdatper = mAdatper
        mBinding.floatMarketList.layoutManager = LinearLayoutManager(this)
        mBinding.floatMarketList.adapter = mAdatper
        // ItemTouchHelper routes drag and swipe gestures on the list to the adapter through this
        // callback.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(mAdatper)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mBinding.floatMarketList)
        // init is called before initData, so initData runs with the adapter and extras already in
        // place.
        viewModel.init(mAdatper, from, coinShowName)
        viewModel.initData()
        // Uses the same task-root check as onBackPressed, so the toolbar back button and system
        // back leave the screen the same way.
        mBinding.topToolView.setBackClicker {
            if (SystemUtils.isTaskRoot(this)) {
                finish()
                MainActivity.startMainActivityByLanguage(this)
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a permission granted or revoked in system settings is seen when
        // the user returns.
        viewModel.checkPermission()
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Each line registers an event type and its source class; only the coin-data event comes
        // from FloatMarketService.
        handleEvent<SelectItemDialogEvent>(FloatMarketViewModel::class.java)
        handleEvent<ShowMarketFloatViewEvent>(FloatMarketViewModel::class.java)
        handleEvent<FloatMarketChangedEvent>(FloatMarketViewModel::class.java)
        handleEvent<FloatMarketCoinDataChangedEvent>(FloatMarketService::class.java)
        handleEvent<SelectFloatMarketCoinDialogEvent>(FloatMarketViewModel::class.java)
    }

    override fun onDestroy() {
        println("-------------sdf float destory")
        super.onDestroy()
        viewModel.sendSenor()
    }

    override fun onBackPressed() {
        if (SystemUtils.isTaskRoot(this)) {
            finish()
            MainActivity.startMainActivityByLanguage(this)
        } else {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Reloads the list whenever FloatMarketService reports changed coin data.
     */
    override fun FloatMarketDataChanged(event: FloatMarketCoinDataChangedEvent) {
        super.FloatMarketDataChanged(event)
        viewModel.initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the overlay permission request
        if (requestCode == 1000) {
            // The result code is ignored; whether the overlay permission was granted is read
            // directly from Settings.canDrawOverlays.
            if (Settings.canDrawOverlays(this)) {
                startFloatMarketService()
            } else {
                mMessageShowManager.makeToast("")
                // On denial, false is passed to the view model's switch.
                viewModel.switch(false)
            }
        }
    }

}

/*
 * Hosts the floating market window settings, with a reorderable list of chosen items that is
 * shared with the view model. onCreate reads the "from" and "coinShowName" extras and builds the
 * adapter. It passes both to floatingWindowVm.init and then loads the list. onResume calls
 * enabledFloat and onDestroy calls sendSenor. A result for request code 1000 starts
 * MarketFloatWindowService when overlay drawing is allowed and otherwise turns the open flag off.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.databinding.ActivityFloatMarketBinding
import com.ixberel.exchange.future.set.ui.adapter.FloatMarketOperateAdapter
import com.ixberel.exchange.future.set.ui.viewmodle.FloatingWindowVm
import com.ixberel.exchange.future.widget.MarketFloatWindowService
import com.ixberel.exchange.presentation.viewevents.FloatMarketCoinDataChangedEvent
import com.ixberel.exchange.presentation.viewevents.SelectFloatMarketCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMarketFloatViewEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.views.recycleutil.SimpleItemTouchHelperCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
The Activity hosting FloatMarket function:
1. Show/hide FloatingWindowOpen
2. Edit FloatMarketShowItems
3. Change FloatingWindowStyle
 */
@AndroidEntryPoint
class FloatMarketAct :
    Hilt_FloatMarketAct() {

    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var mMessageShowManager: MessageShowManager

    private val floatingWindowVm: FloatingWindowVm by viewModels()

    /**
     * Each handleEvent pairs an event type with the class that sends it and this activity as the
     * receiver. All but one come from FloatingWindowVm; coin data changes come from
     * MarketFloatWindowService.
     */
    override fun onViewEvents() {
        handleEvent<SelectItemDialogEvent<*>>(FloatingWindowVm::class.java, FloatMarketAct::class.java)
        handleEvent<ShowMarketFloatViewEvent>(FloatingWindowVm::class.java, FloatMarketAct::class.java)
        handleEvent<FloatMarketChangedEvent>(FloatingWindowVm::class.java, FloatMarketAct::class.java)
        handleEvent<FloatMarketCoinDataChangedEvent>(MarketFloatWindowService::class.java, FloatMarketAct::class.java)
        handleEvent<SelectFloatMarketCoinDialogEvent>(FloatingWindowVm::class.java, FloatMarketAct::class.java)
    }

    lateinit var mBinding: ActivityFloatMarketBinding

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        var key = intent.getStringExtra("from")
        var symbol = intent.getStringExtra("coinShowName")
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_float_market)
        mBinding.viewModel = floatingWindowVm
        // When the view model's list is null, the adapter gets a new empty ArrayList that the view
        // model does not hold.
        val items = floatingWindowVm._selectFloatMarketEntities
        val itemAdapter = FloatMarketOperateAdapter().apply {
            activity = this@FloatMarketAct
            this.items = items ?: ArrayList()
        }
        // The adapter is given to the view model here and again through init, before
        // initFloatMarketList runs, so the view model can push list changes to it.
        floatingWindowVm.mAdatper = itemAdapter
        val layoutManager = LinearLayoutManager(this)
        mBinding.list.layoutManager = layoutManager
        mBinding.list.adapter = itemAdapter
        // Touch gestures on the list are handled by SimpleItemTouchHelperCallback, which wraps the
        // same adapter.
        val itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(itemAdapter))
        itemTouchHelper.attachToRecyclerView(mBinding.list)
        // init must run before initFloatMarketList so the adapter and the extras are in place when
        // the list loads.
        floatingWindowVm.init(itemAdapter, key, symbol)
        floatingWindowVm.initFloatMarketList()
        mBinding.navigationBar.setBackClicker {
            finish()
        }
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onDestroy() {
        println("-------------sdf float destory")
        super.onDestroy()
        // sendSenor runs after super.onDestroy, once the activity is already torn down.
        floatingWindowVm.sendSenor()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from the overlay
        // permission settings.
        floatingWindowVm.enabledFloat()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 检查是否是目标请求码

        if (requestCode == 1000) {
            // 检查是否已获得权限
            if (Settings.canDrawOverlays(this)) {
                val context = applicationContext
                // The service is started from the application context, so it does not depend on
                // this activity's lifetime.
                context.startService(Intent(context, MarketFloatWindowService::class.java))
            } else {
                // 权限未获得，提示用户手动授予权限或其他处理方式
                MessageShowManager.showToast("")
                // Clears the open flag so the switch matches the missing permission.
                floatingWindowVm.setOpenFloatEnabled(newFloatEnabled = false)
            }
        }
    }

    override fun onBackPressed() {
        // If this is the only activity in its task, plain back would leave no screen behind. It
        // finishes and starts MainActivity in a new, cleared task; otherwise default back handling
        // applies.
        val isPortrait = CommonUtilsOfSystem.isSingleActivityInTask(this)
        if (isPortrait) {
            finish()
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
            finish()
        }
    }

    override fun onFloatMarketCoinDataChanged(event: FloatMarketCoinDataChangedEvent) {
        // Reloads the list whenever the service reports new coin data.
        floatingWindowVm.initFloatMarketList()
    }
}

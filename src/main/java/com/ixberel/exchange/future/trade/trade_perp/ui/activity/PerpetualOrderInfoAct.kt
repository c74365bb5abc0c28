/*
 * Shows the detail screen for one open perpetual order together with its trade history. Callers
 * start it through launch, which puts the order into the intent as a Serializable under "data".
 * onCreate binds the layout to PerpOrderDetailViewModel, copies the order into the view model and
 * lets it bind. It then attaches the history adapter and asks the view model to load trades.
 * onViewEvents routes four event types raised by the view model to this activity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.databinding.ActivityPerOrderDetailBinding
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PerpetualOrderInfoAct : Hilt_PerpetualOrderInfoAct() {

    /**
     * This is assigned in onCreate, so reading it earlier throws.
     */
    lateinit var mBinding: ActivityPerOrderDetailBinding

    /**
     * This is created lazily and scoped to this activity, so it survives configuration changes.
     */
    val viewModel: PerpOrderDetailViewModel by viewModels()
    /**
     * Each call links one event type from PerpOrderDetailViewModel to this activity, letting the
     * view model ask for pasting, navigation or dialogs.
     */
    override fun onViewEvents() {

        handleEvent<PasteEvent>(
            PerpOrderDetailViewModel::class.java,
            PerpetualOrderInfoAct::class.java,
        )

        handleEvent<StartActivityEvent>(
            PerpOrderDetailViewModel::class.java,
            PerpetualOrderInfoAct::class.java,
        )

        handleEvent<CommonNewDialogEvent>(
            PerpOrderDetailViewModel::class.java,
            PerpetualOrderInfoAct::class.java,
        )

        handleEvent<CouponFeeDialogEvent>(
            PerpOrderDetailViewModel::class.java,
            PerpetualOrderInfoAct::class.java,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_per_order_detail
        )
        // The view model is bound before the order is set, so the layout gets the data when the
        // observable field changes.
        mBinding.setViewModel(viewModel)
        val serializableExtra = intent.getSerializableExtra("data")
        // The cast throws if "data" is missing or is not a QryOpenOrderRsp, so the activity has to
        // be opened through launch.
        viewModel.order.set(serializableExtra as QryOpenOrderRsp)

        viewModel.order.get()?.let {
            viewModel.bindOrder(it)
        }

        // The adapter is attached to the record list before loadTradeHistory is called.
        UIUtils.setupListFull(this, mBinding.recordList, viewModel.tradeHistoryAdapter,
            0, 2131100083, true, true, false)

        // Load trade history
        viewModel.loadTradeHistory()

        mBinding.root.setupWindowInsets()
    }

    companion object {
        val INITIAL_INDEX = 0;
        fun launch(
            context: Context,
            rsp: QryOpenOrderRsp
        ) {
            // Putting the order in a Bundle under "data" matches the key that onCreate reads back.
            var intent = Intent(context, PerpetualOrderInfoAct::class.java)
            var bundle = Bundle()
            bundle.putSerializable("data", rsp)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}

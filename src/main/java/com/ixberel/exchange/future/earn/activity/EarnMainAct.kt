package com.ixberel.exchange.future.earn.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.earn.R
import com.ixberel.exchange.earn.databinding.ActEarnMainBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.earn.viewmodel.EarnMainViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EarnMainAct:Hilt_EarnMainAct(){
    private val viewModel by viewModels<EarnMainViewModel>()
    /**
     * Set in onCreate before any use; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActEarnMainBinding

    /**
     * Each call picks an event source and an event type by its type parameters, and lets this
     * activity handle that type from that source.
     */
    override fun onViewEvents() {
        handleEvent<EarnMainViewModel, StartActivityEvent>()
        handleEvent<EarnMainViewModel, ShowMessageUtilEvent>()
        handleEvent<EarnMainViewModel, FinishActivityEvent>()
        handleEvent<EarnMainViewModel, CommonNewDialogEvent>()
        handleEvent<EarnMainViewModel, HideKeyboardEvent>()
        // Permission events come from the access control handler, not the view model
        handleEvent<AccessControlHandler, PermissionEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        // The binding must be inflated before setContentView, and its viewModel set so that layout
        // binding expressions can read the view model.
        binding = ActEarnMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.holdingsList.adapter = viewModel.productAdapter
        // Pull-to-load-more is turned off, so the list is only refreshed and never paged.
        binding.smartRefresh.setEnableLoadMore(false)
        // Draws 1dp dividers, converted to pixels for this screen, in R.color.line between product
        // rows.
        UIUtils.setupListFull(
            this,
            binding.holdingsList,
            viewModel.productAdapter,
            CommonUtilsOfSystem.dpToPx(this, 1f),
            R.color.line,
            false,
            false,
            false
        )
        viewModel.apply {
            // The activity is handed over as lifecycle owner before any load starts.
            lifecycleOwner = this@EarnMainAct
            loadProductList()
            // isLoading is read right after loadProductList is called, and the overview loads only
            // when it is true.
            if (isLoading.get()) {
                loadEarnOverview()
            }
        }
        viewModel.productAdapter.setOnItemClickListener(TradeListEventHandler(viewModel, 11))
        binding.root.setupWindowInsets()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model from viewModels() outlives rotation, but this forwards every activity
        // destroy to it, rotation included.
        viewModel.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // onResume also runs right after onCreate on first start, so that start triggers loads
        // from both methods.
        if (viewModel.isLoading.get()) {
            viewModel.loadEarnOverview()
        } else {
            viewModel.loadProductList()
        }
    }

    companion object
}

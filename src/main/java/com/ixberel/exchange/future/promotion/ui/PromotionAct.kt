/*
 * Builds the promotion list screen. It inflates and binds the layout, then gives the view model
 * this activity as its context and lifecycle owner. It attaches the item click handler to the view
 * model's adapter, starts loading, and then sets up the list and window insets. Events from the
 * view model for starting activities, showing loading and returning to the main screen are routed
 * here through onViewEvents.
 */
package com.ixberel.exchange.future.promotion.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActPromotionBinding
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMainAtyEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionAct : Hilt_PromotionAct() {
    private val viewModel: PromotionViewModel by viewModels()

    lateinit var binding: ActPromotionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel

        // Context, lifecycle owner and click handler are all set before loadPromotions runs, so
        // the view model already holds them when loading starts.
        viewModel.context = this
        viewModel.lifecycleOwner = this // the request is bound to this screen (loadPromotions reads it)
        viewModel.adapter.onItemClickListener = TradeListEventHandler(viewModel, 24)
        viewModel.loadPromotions()


        UIUtils.setupListFull(this, binding.recyclerView!!, viewModel.adapter, 1, 2131099796, false, false, false)
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(binding.root)

    }

    override fun onViewEvents() {
        handleEvent<PromotionViewModel, PromotionAct, StartActivityEvent>()
        handleEvent<PromotionViewModel, PromotionAct, LoadingEvent>()
        handleEventList(listOf(StartActivityEvent::class.java, StartMainAtyEvent::class.java))
    }

}

/*
 * Shows the user's spot balances in a list built from the `positions` list and its adapter. Data
 * comes from the asset store's spot value. Its observer, `onResume` and `onFragmentResumed` each
 * call `refreshPositions`, which rebuilds `positions` from the store's current value and tells the
 * adapter to redraw. A logout event empties the list. The view binding exists only between
 * `onCreateView` and `onDestroyView`, and both asset buttons open the asset tab.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.databinding.SpotPositionFragmentBinding
import com.ixberel.exchange.future.assets.ui.adapter.SpotBalanceConnector
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.user.data.entity.SPOT
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpotPositionFragment : Hilt_SpotPositionFragment() {
    companion object {
        const val DEFAULT_STATE = 0
    }
    @Inject
    lateinit var accessControlHandler: AccessControlHandler

    /**
     * Non-null only from `onCreateView` to `onDestroyView`; the `!!` uses in `onViewCreated`
     * depend on that order.
     */
    var binding: SpotPositionFragmentBinding? = null

    /**
     * Both branches call `refreshPositions`, so every emission, null included, triggers a refresh.
     * That method reads the store again rather than using `data`.
     */
    private val spotObserver by lazy { Observer<SPOT?> { data: SPOT? ->
        data?.let {
            refreshPositions()
        } ?: run {
            refreshPositions()
        }
    } }

    /**
     * Passed to `balanceAdapter` when it is built; each change made here is followed by
     * `notifyDataSetChanged` so the list redraws.
     */
    val positions = arrayListOf<SPOTDetail>()

    val balanceAdapter by lazy { SpotBalanceConnector(positions, stringsManager, marketManager) }

    override fun onViewEvents() {
        handleEvent<APPLogoutEvent>(
            UserSessionManager::class.java,
            SpotPositionFragment::class.java
        ) {
            // On logout the list is emptied without reading the store.
            positions.clear()
            balanceAdapter.notifyDataSetChanged()
        }
    }

    fun refreshPositions() {
        // If the spot value is null, the list is just cleared. Example: details with totals 5.0,
        // 0.0 and 1.2 give two rows.
        userAccountDataStore.userManager.getAssetDataStore().spot.value?.let { spotsAccount ->
            positions.clear()
            // Only balances with a positive total are listed
            positions.addAll(spotsAccount.details.filter { it.total > 0.0 })
            balanceAdapter.notifyDataSetChanged()
        }?:run {
            positions.clear()
            balanceAdapter.notifyDataSetChanged()
        }
        // Layout shown when the list is empty
        balanceAdapter.setEmptyView(2131559050)
    }

    override fun onFragmentResumed() {
        // The refresh is skipped while the fragment is not visible.
        if (isVisible){
            refreshPositions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListFull(requireContext(), binding!!.listPositions, balanceAdapter,1, R.color.color_divider, true, false, false)
        binding!!.spotAssetsList.clickWithTrigger { MainNavigator.openAssetTab() }
        binding!!.spotAllAssetsList.clickWithTrigger { MainNavigator.openAssetTab() }
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        // Tied to `viewLifecycleOwner`, so the observer stops with the view and is attached again
        // on the next `onViewCreated`.
        userAccountDataStore.userManager.getAssetDataStore().spot.observe(viewLifecycleOwner, spotObserver)
    }

    override fun onResume() {
        super.onResume()
        refreshPositions()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = SpotPositionFragmentBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}

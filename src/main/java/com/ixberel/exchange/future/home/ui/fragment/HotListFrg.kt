/*
 * Shows one tab of the home screen's lists in a RecyclerView with a title bar, both backed by view
 * models. newInstance puts the tab index into the arguments, and onCreate reads it back.
 * onViewCreated then passes it to HotListVm and wires up the adapter, the title view model and a
 * reference to this fragment. On resume the list view model is restarted and a list-view event is
 * logged. On pause its timer subscription is disposed.
 */
package com.ixberel.exchange.future.home.ui.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.databinding.FragmentHomeHotBinding
import com.ixberel.exchange.future.home.ui.viewmodel.HotListVm
import com.ixberel.exchange.future.home.ui.viewmodel.ListTitleVm
import com.ixberel.exchange.sensors.HotType
import com.ixberel.exchange.sensors.List_View
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotListFrg: Hilt_HotListFrg() {
    val hotListVm:HotListVm by viewModels()
    val listTitleVm:ListTitleVm by viewModels()
    /**
     * Holds the tab position that selects both the list type and the logged event type.
     */
    private var tabIndex = DEFAULT_INDEX
    override fun onInitialize() {

    }
    private lateinit var binding:FragmentHomeHotBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt yields 0 for a missing key, so an absent index behaves like
            // DEFAULT_INDEX.
            tabIndex = it.getInt("index")
            it.getFloat("height")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeHotBinding.inflate(inflater, container, false)
        // touch the view model so it is created together with the view
        hotListVm
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with hotListVm.resume() in onResume, so the timer runs only while the fragment is
        // resumed.
        hotListVm.timerDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        hotListVm.resume()
        // For example, index 2 logs "top_gainers", and any index outside 0 to 3 logs
        // "hot_derivatives".
        val hotType = when (tabIndex) {
            0 -> HotType.hot_derivatives
            1 -> HotType.hot_coins
            2 -> HotType.top_gainers
            3 -> HotType.new_listings
            else -> HotType.hot_derivatives
        }
        firSupervisor.logEvent(
            eventName = SensorsEventName.List_View, List_View(
            current_page = "homepage", hotType.name.lowercase(), null
        )
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreate having already set tabIndex and on onCreateView having inflated
        // binding.
        hotListVm.hotType = tabIndex
        UIUtils.setupList(requireContext(), binding.hotRecyclerView, hotListVm.adapter)
        binding.hotTitleBinding.setListTitleVm(listTitleVm)
        hotListVm.titleVm = listTitleVm
        hotListVm.fragment = this@HotListFrg
    }


    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun newInstance(height: Float, index:Int) =
            HotListFrg().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                    putFloat("height", height)
                }
            }
    }
}

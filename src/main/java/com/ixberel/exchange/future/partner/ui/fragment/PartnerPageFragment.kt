/*
 * Shows a paged screen whose tab bar has three titles from string resources, with a header view
 * model bound into the layout. onCreateView inflates the binding and hands HeaderOperationVm to
 * the header; onViewCreated then fills the pager from FragmentSupplier(22), records the selected
 * page, builds the tab bar, and routes values from the shared partnerEvent to a
 * CallbackDispatcher. onDestroyView unregisters the page callback that onViewCreated registered,
 * so the two must stay paired.
 */
package com.ixberel.exchange.future.partner.ui.fragment

import com.ixberel.exchange.future.copy.ui.fragment.FragmentSupplier
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.databinding.FragmentKolPartnerNewBinding
import com.ixberel.exchange.future.market.ui.fragment.TabSelectClickListener
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.PartnerPageVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SingleLiveEvent
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

@AndroidEntryPoint
class PartnerPageFragment : Hilt_PartnerPageFragment() {

    companion object {
        /**
         * Lives in the companion, so every instance of this fragment observes the same event
         * object, and JvmField exposes it to Java as a plain static field.
         */
        @JvmField
        val partnerEvent = SingleLiveEvent<Any>()
    }

    /**
     * Subscribes, through observeEvent, to the start-activity and finish-activity events that
     * HeaderOperationVm emits.
     */
    override fun onInitialize() {
        observeEvent(HeaderOperationVm::class.java, StartActivityEvent::class.java)
        observeEvent(HeaderOperationVm::class.java, FinishActivityEvent::class.java)
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentKolPartnerNewBinding

    /**
     * Both view models are scoped to this fragment, so they outlive each view it creates.
     */
    val partnerPageVm:PartnerPageVm by viewModels()
    val headerOperationVm: HeaderOperationVm by viewModels()

    /**
     * Kept on the fragment rather than the view, so when the view is rebuilt the pager reopens on
     * the last selected page; it starts at 0, the first tab.
     */
    var currentPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentKolPartnerNewBinding.inflate(inflater, container, false).apply {
            // Creates the page view model together with the view
            partnerPageVm
            headOperate.headerOperationVm = headerOperationVm
        }
        return binding.root
    }

    /**
     * Keeps track of the currently selected page.
     */
    private val pageChangeCallback by lazy {
        object : OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        }
    }

    override fun onDestroyView() {
        // The lazy delegate returns the same callback object that onViewCreated registered, so
        // this removes that exact registration before the view goes away.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    /**
     * Read only after the fragment is attached, when the tab adapter first asks for titles, so
     * requireContext does not throw here; its size sets the tab count.
     */
    private val titles by lazy {
        arrayListOf(
            requireContext().getString(R.string.body_my_inviter_intro),
            requireContext().getString(R.string.string_my_referals),
            requireContext().getString(R.string.string_agent_share_link),
        )
    }

    /**
     * Built anew on every read, so each adapter built for this fragment gets its own three child
     * fragment instances.
     */
    @Suppress("UNCHECKED_CAST")
    private val fragments get() = FragmentSupplier(22)() as ArrayList<MyBaseFragment>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerOperationVm.fragmentClass = PartnerPageFragment::class.java

        // The page fragments are hosted by childFragmentManager, so they are nested under this
        // fragment.
        binding.pager.adapter = DynamicFragmentConnector(childFragmentManager, lifecycle, fragments)

        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        // Runs after the callback is registered, so the restored position is also reported back
        // through onPageSelected.
        binding.pager.setCurrentItem(currentPosition)

        val commonNavigator = CommonNavigator(context)
        commonNavigator.setmRightMargin(lazyIntFirst)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Makes the indicator line as wide as the title text instead of the whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(resources.getColor(R.color.colorMain))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = FirstColorTransitionPagerTitleView(context)
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.setNormalColor(resources.getColor(R.color.color_tab))
                clipPagerTitleView.setSelectedColor(resources.getColor(R.color.color_text_tab_checked))
                // Tab clicks are handed to TabSelectClickListener together with this fragment and
                // the tab's index.
                clipPagerTitleView.setOnClickListener(TabSelectClickListener(clipPagerTitleView, this@PartnerPageFragment, index, 4))
                return clipPagerTitleView
            }
        }

        binding.indicator.navigator = commonNavigator

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed and a new
        // dispatcher subscribes for each new view; each value is passed to the dispatcher by
        // invoking it.
        CallbackDispatcher(this, 1).let { d -> partnerEvent.observe(viewLifecycleOwner) { d(it) } }
    }

}

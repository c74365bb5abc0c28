/*
 * Shows a bottom sheet with two tabs, recent and all addresses, from which the user picks a
 * withdrawal address. With hideTabs the constructor lists are narrowed to entries with person ==
 * 1. When the profile allows address-book withdrawals only, recent entries are further limited to
 * ones also in the full list. selectedTab drives the view: updateTabSelection syncs indicator and
 * adapter, and updateList copies the matching list into displayList, which the adapter shows. A
 * tapped row is passed to viewModel by its position in that same list, then the keyboard is hidden
 * and the sheet closes.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopSelectAddressBinding
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawActionHandler
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.SelectAddressAdapter
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView
import java.util.stream.Collectors

/**
 * 选择地址弹窗
 *
 * @param allAddresses 用户所有地址列表
 * @param recently 最近使用的地址列表
 */
@AndroidEntryPoint
class SelectAddressDialog(
    private val title: String?,
    private val hideTabs: Boolean,  // 为 true 时只保留 person=1 的地址
    private val allAddresses: ArrayList<AssetAddressQryRspData>,
    private val recently: ArrayList<AssetAddressQryRspData>,
    val viewModel: WithdrawActionHandler,
    val secondViewModel: WithdrawActionHandler
) : Hilt_SelectAddressDialog<PopSelectAddressBinding>() {

    // 当前显示的列表（根据选中的Tab动态变化）
    private val displayList = ArrayList<AssetAddressQryRspData>()

    /**
     * Index 0 is recent and 1 is all addresses. selectedTab, updateList and the click handlers all
     * depend on this order.
     */
    private val tabTitles by lazy {
        arrayListOf(
            resources.getString(R.string.recently),  // Recently
            resources.getString(R.string.title152),  // All Addresses
        )
    }

    // Adapter
    private val adapter by lazy {
        // The adapter holds displayList itself, so updateList clears and refills that same object
        // rather than replacing it.
        SelectAddressAdapter(displayList, hideTabs, stringsManager)
    }

    // Tab Helper
    private val tabHelper = FragmentContainerHelper()

    /**
     * Without hideTabs this is the same object as recently, so clearing one clears the other. It
     * is a var because onViewCreated may swap in a narrower copy.
     */
    private var recentItems: ArrayList<AssetAddressQryRspData> = if (hideTabs) {
        ArrayList(recently.stream().filter { it.person == 1 }.collect(Collectors.toList()))
    } else {
        recently
    }

    /**
     * Same rule as recentItems: a filtered copy with hideTabs, otherwise the constructor list
     * itself.
     */
    private val allItems: ArrayList<AssetAddressQryRspData> = if (hideTabs) {
        ArrayList(allAddresses.stream().filter { it.person == 1 }.collect(Collectors.toList()))
    } else {
        allAddresses
    }

    // 当前选中的Tab位置
    var selectedTab = if (recentItems.isEmpty()) 1 else 0

    /**
     * This is 60% of the screen height, for example 1440 px on a 2400 px display.
     */
    // Right margin of the tab navigator, as the screens' lazyIntFirst.
    private val rightMargin: Int by lazy { 0 }

    /**
     * Worked on first use from the current display, for example 1920 px tall gives 1152 px after
     * truncation.
     */
    private val maxDialogHeight by lazy {
        (resources.displayMetrics.heightPixels * 0.6f).toInt()
    }

    // 任一列表超过3条时使用固定高度样式
    override fun getDialogStyle(): DialogStyle
        {
            // Uses the unfiltered constructor lists. 5 addresses with 2 recent gives SPECIFIC,
            // while 3 and 3 stays BOTTOM. getThemeRes repeats the same test so both answers agree.
            if (allAddresses.size <= 3 && recently.size <= 3) return DialogStyle.BOTTOM
            return DialogStyle.SPECIFIC
        }

    override fun getThemeRes(): Int
        {
            if (allAddresses.size <= 3 && recently.size <= 3) return 0
            // Returns a pixel height here, and 0 when neither list exceeds 3.
            return maxDialogHeight
        }

    override fun getGravity(): Int
        = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopSelectAddressBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val userInfo = UserManager.getInstance().getUserProfileDataStore().userInfo.value
        if (userInfo != null && userInfo.withdrawAddressBookOnly == true) {
            // A recent address stays only if some entry in allItems has both the same address and
            // the same main_chain. An empty allItems therefore empties the recent list.
            val allowedAddresses = recentItems.filter { address ->
                if (allItems.isEmpty()) false
                else
                    allItems.any { allAddress -> allAddress.address == address.address && allAddress.main_chain == address.main_chain }
            }
            recentItems = ArrayList(allowedAddresses)
        }

        // Recomputed after the filter so the sheet does not open on an empty recent tab. For
        // example, 2 recent entries both missing from the address book give selectedTab 1.
        selectedTab = if (recentItems.isEmpty()) 1 else 0
        // Only fills displayList. The lazily built adapter reads it once it is set up below.
        updateList()
        LogUtil.logMessage("rencently====${recently.isEmpty()}====$selectedTab")


        // 设置Tab指示器
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setmRightMargin(rightMargin)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator? {
                return LinePagerIndicator(context).apply {
                    setColors(this@SelectAddressDialog.resources.getColor(R.color.app_color))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ThirdColorTransitionPagerTitleView(context).apply {
                    text = tabTitles[index]
                    gravity = Gravity.CENTER
                    normalColor = this@SelectAddressDialog.resources.getColor(R.color.color_l)
                    selectedColor = this@SelectAddressDialog.resources.getColor(R.color.text_color_d)
                    setPadding(
                        CommonUtilsOfSystem.dp2px(requireContext(), 12f),
                        CommonUtilsOfSystem.dp2px(requireContext(), 6f),
                        CommonUtilsOfSystem.dp2px(requireContext(), 12f),
                        CommonUtilsOfSystem.dp2px(requireContext(), 6f)
                    )
                    setSelectType(1)
                    setNormarType(0)
                    setSelectBack(this@SelectAddressDialog.resources.getDrawable(R.drawable.selected_bottom_shape_line))
                    // A tab click stores its index and resyncs everything. No pager is attached,
                    // so tabHelper is driven by hand from here.
                    setOnClickListener {
                        selectedTab = index
                        updateTabSelection()
                    }
                }
            }
        }
        mBinding.tabIndicator.navigator = commonNavigator
        val tableIndicator: MagicIndicator = mBinding.tabIndicator
        tabHelper.attachMagicIndicator(tableIndicator)
        // Moves the freshly attached indicator to the tab chosen above.
        updateTabSelection()

        // 设置 RecyclerView
        UIUtils.setupListFull(
            requireContext(),
            mBinding.addressRecycler,
            adapter,
            CommonUtilsOfSystem.dp2px(requireContext(), 0f),
            R.color.divider_line,
            false,
            false,
            false
        )

        // 设置标题（如果传入了自定义标题）
        title?.let {
            mBinding.titleText.text = it
        }

        // 清除最近使用按钮
        mBinding.clearRecentText.setDebouncedClickListener {
            // 清空最近使用的地址列表
            recently.clear()
            // recentItems may be a separate filtered or narrowed copy, so it is cleared too. The
            // current tab is kept and its list is redrawn.
            recentItems.clear()
            updateTabSelection()
        }

        // 关闭按钮
        mBinding.closeButton.setDebouncedClickListener {
            dismiss()
        }

        // 地址选择回调
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedTab == 1)
                // position matches this list because updateList copied it into displayList in the
                // same order.
                viewModel(allItems[position])
            else {
                viewModel(recentItems[position])
            }
            //隐藏键盘
            CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), mBinding.root)
            dismiss()
        }
        // A child view click in a row picks the same address as a row click.
        adapter.setOnItemChildClickListener { _, _, position ->
            if (selectedTab == 1)
                viewModel(allItems[position])
            else {
                viewModel(recentItems[position])
            }
            CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), mBinding.root)
            dismiss()
        }
    }

    fun updateTabSelection() {
        // 设置Tab选中状态
        tabHelper.handlePageSelected(selectedTab, true)
        mBinding.tabIndicator.navigator.onPageSelected(selectedTab)
        // 更新 Adapter
        adapter.selectedPosition = selectedTab
        // 更新列表
        updateList()
        // Full refresh, because displayList was cleared and refilled.
        adapter.notifyDataSetChanged()
    }

    private fun updateList() {
        displayList.clear()
        if (selectedTab == 0) {
            // Recently Tab：显示最近使用的地址
            displayList.addAll(recentItems)
            // The clear-recent text is hidden on the recent tab. It shows on the all tab only when
            // hideTabs is false.
            mBinding.clearRecentText.visibility = View.GONE
        } else {
            // All Addresses Tab：显示所有地址
            displayList.addAll(allItems)
            mBinding.clearRecentText.visibility = if (!hideTabs) View.VISIBLE else View.GONE
        }
    }
}

/*
 * Lets the user pick an internal address from two tabs: tab 0 lists recentItems and tab 1 lists
 * useItems, both filtered from the constructor lists. refreshList copies the chosen tab's list
 * into displayList, which the lazily built adapter holds, and then notifies the adapter. Tab
 * clicks set selectedTab before calling refreshList and updateVisibility, because both read it.
 * Row taps go to an InternalAddressItemClickListener built with this dialog. onItemSelected and
 * onDeleteClick forward a row to viewModel and secondViewModel.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.manager.tradeManager.UserManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopRecipentAddressBinding
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfCallback2
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.SelectInternalAddressAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.stream.Collectors
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

@AndroidEntryPoint
class SelectInternalAddressDialog(
    private val title: String?,
    private val addressBookOnly: Boolean,
    private val recently: ArrayList<InternalAddressQryRspData>,
    private val useList: ArrayList<InternalAddressQryRspData>,
    private val viewModel: WithDrawSelfCallback2,
    val secondViewModel: WithDrawSelfCallback2,
) : Hilt_SelectInternalAddressDialog<PopRecipentAddressBinding>() {

    /**
     * Lazy so the adapter is first built in onViewCreated, after displayList below has been
     * initialised. The adapter keeps that same list, so refreshList only needs to refill it and
     * notify. The JvmName stops the generated getter from clashing with the getAdapter() method on
     * the JVM.
     */
    @get:JvmName("getAdapterProperty")
    private val adapter by lazy { SelectInternalAddressAdapter(displayList, addressBookOnly, stringsManager) }
    //显示列表
    private val displayList = ArrayList<InternalAddressQryRspData>()
    // 数据列表
    private var recentItems: ArrayList<InternalAddressQryRspData> = if (addressBookOnly)
        /**
         * In address-book-only mode, only entries with a null or empty myId are kept. Of three
         * entries where only one has an empty myId, only that one remains. Otherwise the caller's
         * list is used as it is.
         */
        ArrayList(recently.stream().filter { it.myId.isNullOrEmpty() == true }.collect(Collectors.toList()))
    else
        recently
    private val useItems: ArrayList<InternalAddressQryRspData> = if (addressBookOnly)
        ArrayList(useList.stream().filter { it.myId.isNullOrEmpty() == true }.collect(Collectors.toList()))
    else
        useList

    //标题列表
    private val titles = lazy {
        // Lazy because it needs a context. The order of the two strings matches the tab indexes
        // refreshList uses, and their count is the navigator's tab count.
        arrayListOf(
            stringsManager.getOnlineString(context, 2131952774, 4),
            stringsManager.getOnlineString(context, 2131952769, 4)
        )
    }

    /**
     * Tab 1 is chosen only when recent is empty and use is not; if both are empty, tab 0 is
     * chosen. The value is recomputed in onViewCreated after recentItems may have shrunk.
     */
    var selectedTab = if (recentItems.isEmpty() && useItems.isNotEmpty()) 1 else 0
    // 使用 MagicIndicator 中的 FragmentContainerHelper
    private val indicatorHelper = FragmentContainerHelper()

    // 懒加载
    private val maxHeightLazy = lazy {
        // Because of requireContext, this is only read once the dialog is attached, and
        // getThemeRes reads it only for long lists.
        CommonUtilsOfSystem.dpToPx(requireContext(), 483f)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopRecipentAddressBinding = PopRecipentAddressBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //防止补偿 数据一致
        val readOnly: QryUserInfoRsp? = UserManager.getInstance().mUserInfo.mInfo.value
        // When withdrawAddressBookOnly is set, a recent entry stays only if some use entry shares
        // its type and value. For example, recent (A, x) and (A, y) against use (A, x) leaves just
        // (A, x). Null user info skips this step.
        if (readOnly?.withdrawAddressBookOnly == true) {
            val inUse = useItems
            val validRecentItem = recentItems.filter { recent ->
                inUse.any { useItem ->
                    useItem.type == recent.type && useItem.value == recent.value
                }
            }
            recentItems = ArrayList(validRecentItem)
        }

        // Recomputed because the filter above can empty recentItems. If recent is now empty and
        // there are two use items, the dialog opens on tab 1.
        selectedTab = if (recentItems.isEmpty() && useItems.isNotEmpty()) 1 else 0
        // 使用 MagicIndicator 中的 CommonNavigator 设置 adapter
        val commonNavigator = CommonNavigator(requireContext())
        // 填充整个区域
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.value.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ThirdColorTransitionPagerTitleView(context).apply {
                    text = titles.value[index]
                    gravity = when (index) {
                        else -> Gravity.CENTER
                    }
                    normalColor = resources.getColor(R.color.color_bg_06)
                    selectedColor = resources.getColor(R.color.color_title_blue)
                    setSelectType(1)
                    setNormarType(0)
                    setSelectBack(resources.getDrawable(R.drawable.bg_blue_corners))
                    setOnClickListener {
                        indicatorHelper.handlePageSelected(index, true)
                        selectedTab = index
                        refreshList()
                        updateVisibility()
                        indicatorHelper.attachMagicIndicator(mBinding.magicIndicator)
                    }
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    setColors(resources.getColor(2131101074))
                }
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // 初始化 MagicIndicator 和 FragmentContainerHelper
        val magicIndicator = mBinding.magicIndicator
        // Attached before selectInitialTab so that its handlePageSelected call moves this
        // indicator to the starting tab.
        indicatorHelper.attachMagicIndicator(magicIndicator)
        selectInitialTab()

        // 设置 RecyclerView
        UIUtils.setupListFull(
            requireContext(),
            mBinding.addressList,
            getAdapter(),
            CommonUtilsOfSystem.dpToPx(requireContext(), 0f),
            R.color.tran,
            false,
            false,
            false,
        )

        // 刷新列表
        refreshList()


        // 如果传入了自定义标题，则替换内存地址标题
        title?.let { customTitle ->
            mBinding.titleText.text = customTitle
        }
        updateVisibility()

        //切换列表
        mBinding.addressBookText.setDebouncedClickListener {
            // dismissAllowingStateLoss does not throw if state was already saved while the new
            // activity starts.
            startActivity(Intent(requireContext(), AddressManagerAct::class.java))
            dismissAllowingStateLoss()
        }

        //关闭按钮
        mBinding.closeIcon.setDebouncedClickListener {
            dismiss()
        }

        //Item点击
        getAdapter().onItemClickListener = InternalAddressItemClickListener(this)
        // The add icon (the adapter's only child-click view) hands the row to secondViewModel.
        getAdapter().onItemChildClickListener = InternalAddressItemClickListener(this)

    }

    /**
     * onItemSelected passes a row to viewModel and onDeleteClick passes it to secondViewModel;
     * neither dismisses the dialog itself.
     */
    val onItemSelected: (InternalAddressQryRspData) -> Unit = { data -> viewModel.invoke(data) }
    val onDeleteClick: (InternalAddressQryRspData) -> Unit = { data -> secondViewModel.invoke(data) }

    // 选择初始标签页并更新列表
    fun selectInitialTab() {
        // 选中第一个非空列表
        indicatorHelper.handlePageSelected(selectedTab, true)
        mBinding.magicIndicator.navigator.onPageSelected(selectedTab)
        refreshList()
        updateVisibility()
    }

    // 控制单管理部分的显示/隐藏
    private fun updateVisibility() {
        // 如果是地址簿模式或是第一个标签页，则隐藏切换按钮
        // 如果是近期使用，显示
        if (addressBookOnly || selectedTab == 0)
            // The switch button shows only on tab 1 when not in address-book-only mode.
            mBinding.addressBookText.visibility = View.GONE
        else
            mBinding.addressBookText.visibility = View.VISIBLE
    }

    // 根据选中的标签页刷新列表数据
    private fun refreshList() {
        // Cleared and refilled in place because the adapter holds this list. Tab 0 takes
        // recentItems; any other value takes useItems.
        displayList.clear()
        if (selectedTab == 0) {
            displayList.addAll(recentItems)
        } else {
            displayList.addAll(useItems)
        }
        getAdapter().notifyDataSetChanged()
    }

    private fun getAdapter(): SelectInternalAddressAdapter {
        return adapter
    }

    override fun getDialogStyle(): DialogStyle {
        // Counts the unfiltered constructor lists, so seven recent entries choose SPECIFIC even if
        // filtering leaves fewer on screen.
        return if (useList.size > 6 || recently.size > 6) DialogStyle.SPECIFIC else DialogStyle.BOTTOM
    }

    override fun getThemeRes(): Int {
        // Uses the same more-than-six test as getDialogStyle. It returns the 483dp height in
        // pixels, or 0 otherwise.
        return if (useList.size > 6 || recently.size > 6) maxHeightLazy.value else 0
    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }

}

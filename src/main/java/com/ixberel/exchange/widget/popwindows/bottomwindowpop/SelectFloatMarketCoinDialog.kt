/*
 * A bottom-sheet dialog where the user picks markets from a perpetual list and a spot list,
 * switched by two tabs and narrowed by a search box. `initData` restores the saved selection into
 * `selectedMap`, then builds one entity per instrument from `mMarketManager`. Each entity is
 * marked selected when its instrument name is a saved key. The entities fill both an untouched
 * "all" list and a "display" list that backs each adapter. Typing calls `filterList`, which reads
 * `marketType` to decide which adapter to filter. `onViewCreated` sets the tab and `marketType`
 * before loading data and before setting any preset search text.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.PopSelectCoinFloatMarketBinding
import com.ixberel.exchange.future.market.ui.fragment.EditorActionHandler
import com.ixberel.exchange.future.market.ui.fragment.TabSelectClickListener
import com.ixberel.exchange.presentation.viewevents.SelectFloatMarketCoinDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.adapter.SelectFloatMarketItemAdapter
import com.ixberel.exchange.widget.popwindows.entity.SelectFloatMarketEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * Receives the opening event, which chooses the starting tab and an optional search term, plus an
 * optional callback. Hilt injects its fields through the generated base class.
 */
@AndroidEntryPoint
class SelectFloatMarketCoinDialog(
    val event: SelectFloatMarketCoinDialogEvent,
    val eventHandler: CallBack?,
) : Hilt_SelectFloatMarketCoinDialog<PopSelectCoinFloatMarketBinding>() {

    @Inject
    lateinit var messageShowManager: MessageShowManager


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PopSelectCoinFloatMarketBinding.inflate(inflater, container, false)

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getDialogStyle(): DialogStyle? = DialogStyle.MOST

    var marketType = 0 //0为永续 1位现货
    /**
     * Only used to parse the saved selection JSON in `initData`.
     */
    val gson = Gson()

    private var tabNavigator: CommonNavigator? = null
    /**
     * Index order matches `marketType` and the navigator page indices: 0 is Perpetual and 1 is
     * Spot.
     */
    private val tabTitles by lazy {
        arrayListOf(
            "Perpetual",
            "Spot"
        )
    }


    /**
     * These are the lists each adapter was built on. `filterList` refills them from the "all"
     * lists when the query becomes empty.
     */
    val spotDisplayList: ArrayList<SelectFloatMarketEntity> = arrayListOf()
    val perpetualDisplayList: ArrayList<SelectFloatMarketEntity> = arrayListOf()

    /**
     * The full, unfiltered source for each market. They are filled once in `initData`, and
     * searches filter from them, so they are never narrowed.
     */
    val spotAllList: ArrayList<SelectFloatMarketEntity> = arrayListOf()
    val perpetualAllList: ArrayList<SelectFloatMarketEntity> = arrayListOf()


    val spotAdapter: SelectFloatMarketItemAdapter =
        SelectFloatMarketItemAdapter(spotDisplayList)
    val perpetualAdapter: SelectFloatMarketItemAdapter =
        SelectFloatMarketItemAdapter(perpetualDisplayList)

    // Right margin of the tab navigator, as the screens' lazyIntFirst.
    private val rightMargin = lazy { 0f }


    // 使用 LinkedHashMap 来同时维护顺序和唯一性
    val selectedMap = LinkedHashMap<String, SelectFloatMarketEntity>()

    // 使用 ArrayList 来维护选中项的顺序
    val selectedList = ArrayList<SelectFloatMarketEntity>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListFull(
            requireContext(),
            mBinding.rvSpot,
            spotAdapter,
            CommonUtilsOfSystem.dpToPx(view.context, 0f),
            2131100083,
            false,
            false,
            false
        )
        //永续
        UIUtils.setupListFull(
            requireContext(),
            mBinding.rvPerpetual,
            perpetualAdapter,
            CommonUtilsOfSystem.dpToPx(view.context, 0f),
            2131100083,
            false,
            false,
            false
        )

        setDebouncedClickListener(mBinding.ivClose, FloatMarketConfirmAction(this, 0))

        // The index passed to each listener is 0 for the spot list and 1 for the perpetual list.
        spotAdapter.setOnItemClickListener(CoinSelectClickListener(this, 0))
        perpetualAdapter.setOnItemClickListener(CoinSelectClickListener(this, 1))

        // 添加监听器
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 无需处理
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change, including the programmatic `setText` at the end of
                // `onViewCreated`.
                filterList(this@SelectFloatMarketCoinDialog, s)
            }

            override fun afterTextChanged(s: Editable?) {
                // 无需处理
            }
        })

        // Handle "Enter" key
        mBinding.etSearch.setOnEditorActionListener(EditorActionHandler(2))


        setDebouncedClickListener(mBinding.tvConfirm, FloatMarketConfirmAction(this, 1))


        tabNavigator = CommonNavigator(requireContext())
        // `rightMargin` always yields 0f, so the navigator's right margin is 0.
        tabNavigator?.setmRightMargin(rightMargin.value.toInt())
        tabNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.main, null))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = SecondColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = tabTitles[index]
                colorTransitionPagerTitleView.setIndictorTextSize(16f)
                colorTransitionPagerTitleView.setNormalColor(
                    resources.getColor(
                        R.color.tv_text_body_color, null
                    )
                )
                colorTransitionPagerTitleView.setSelectedColor(
                    resources.getColor(
                        R.color.tv_main_color,
                        null
                    )
                )
                // Each title gets its own listener built with its tab index, so clicking "Spot"
                // passes 1.
                colorTransitionPagerTitleView.setOnClickListener(
                    TabSelectClickListener(
                        this@SelectFloatMarketCoinDialog,
                        index,
                        22,
                        colorTransitionPagerTitleView
                    )
                )
                return colorTransitionPagerTitleView
            }
        }
        mBinding.magicIndicator.setNavigator(tabNavigator)

        // Only the exact value "spot" opens on the Spot tab. Any other value, including null,
        // opens on Perpetual. `marketType` must be set here before `setText` below, so that the
        // filter targets the visible list.
        if (event.coinName == "spot") {
            tabNavigator?.onPageSelected(1)
            marketType = 1
            mBinding.rvPerpetual.visibility = View.GONE
            mBinding.rvSpot.visibility = View.VISIBLE
        } else {
            tabNavigator?.onPageSelected(0)
            marketType = 0
            mBinding.rvPerpetual.visibility = View.VISIBLE
            mBinding.rvSpot.visibility = View.GONE
        }

        // Runs after the adapters are attached, so its `notifyDataSetChanged` calls refresh lists
        // that are already on screen.
        initData()

        // Set after `initData` so the text watcher filters lists that are already populated. With
        // no symbol the full lists stay shown.
        event.coinSymbol?.let {
            mBinding.etSearch.setText(it)
        }

    }


    /**
     * Builds both market lists and marks saved selections. It appends and never clears, so it
     * expects to run once per view creation.
     */
    private fun initData() {

        // If nothing is saved under this key, `selectedMap` stays empty and no item starts
        // selected.
        mMMKVManager.decodeString("mFloatMarketDataList")?.let {
            val list: List<SelectFloatMarketEntity> = gson.fromJson(
                it,
                object : TypeToken<List<SelectFloatMarketEntity>>() {}.type
            )
            // `LinkedHashMap` keeps first-insertion order. A repeated key replaces the stored item
            // but keeps its original position in the summary.
            list.forEach { item ->
                selectedMap[item.key] = item
            }
        }


        val spotData = mMarketManager.getInstrumentDetails(InstrumentKind.Spot)
            .map {
                val instrumentName = it.instrument?.instrument_name
                SelectFloatMarketEntity(
                    key = instrumentName ?: "",
                    showName = it.showName
                ).apply {
                    // An instrument with no name gets the key "" and is never marked selected,
                    // even if "" was saved.
                    selected = instrumentName != null && selectedMap.containsKey(instrumentName)
                }
            }

        val perpetualData =
            mMarketManager.getInstrumentDetails(InstrumentKind.Perpetual).map {
                val instrumentName = it.instrument?.instrument_name
                SelectFloatMarketEntity(
                    key = instrumentName ?: "",
                    showName = it.showName
                ).apply {
                    selected = instrumentName != null && selectedMap.containsKey(instrumentName)
                }
            }

        // The same mapped entities go into both the "all" list and the "display" list. A change to
        // one item's `selected` flag is therefore seen through both lists.
        spotAllList.addAll(spotData)

        perpetualAllList.addAll(perpetualData)

        spotDisplayList.addAll(spotData)
        spotAdapter.notifyDataSetChanged()
        perpetualDisplayList.addAll(perpetualData)
        perpetualAdapter.notifyDataSetChanged()

        // Shows the restored selection in the summary line as soon as the dialog opens.
        updateSelectedText()
    }

    /**
     * Joins the selected display names in map order, with a comma and two spaces between them. For
     * example, selections "BTC" and "ETH" give "BTC,  ETH", and an empty map gives "". The result
     * is shown after the localized "selected" label. It also rebuilds `selectedList` from the map.
     */
    fun updateSelectedText() {
        var text = ""
        selectedMap.values.forEachIndexed { index, item ->
            // 判断是否为最后一个元素，决定是否添加逗号
            val separator: String = if (index == selectedMap.size - 1) {
                ""
            } else {
                ",  "
            }
            text += "${item.showName}${separator}"
        }
        // 确保 selectedList 和 selectedMap 同步更新
        selectedList.clear()
        // `selectedList` is a snapshot of the map values. It only reflects changes to
        // `selectedMap` after this method runs again.
        selectedList.addAll(selectedMap.values)
        mBinding.tvSelected.text =
            StringsManager.getOnlineString(
                stringsManager,
                context,
                R.string.common_selected,
                4
            ) + text
    }

    companion object {
        /**
         * Static helper that reads and writes the dialog's public lists and adapters. It filters
         * by case-insensitive substring on `showName`. For example, "btc" matches "BTC/USDT".
         */
        fun filterList(
            dialog: SelectFloatMarketCoinDialog,
            s: CharSequence?,
        ) {
            val spotAllList = dialog.spotAllList
            val perpetualAllList = dialog.perpetualAllList

            val spotAdapter = dialog.spotAdapter
            val perpetualAdapter = dialog.perpetualAdapter
            // 搜索内容变化时，更新过滤数据
            if (s.isNullOrEmpty()) {
                // 没有搜索条件时，显示所有数据
                dialog.spotDisplayList.clear()
                dialog.spotDisplayList.addAll(spotAllList)

                dialog.perpetualDisplayList.clear()
                dialog.perpetualDisplayList.addAll(perpetualAllList)

                // 正常数据刷新方式
                perpetualAdapter.setList(dialog.perpetualDisplayList)
                perpetualAdapter.notifyDataSetChanged()

                spotAdapter.setList(dialog.spotDisplayList)
                spotAdapter.notifyDataSetChanged()
            } else {
                // A non-empty query filters only the tab given by `marketType` at the time of the
                // keystroke. The other tab keeps whatever list it last had. The display lists are
                // not changed here; the adapter receives a new filtered list.
                if (dialog.marketType == 0) {
                    // 有搜索条件时，过滤数据
                    perpetualAdapter.setList(
                        perpetualAllList.filter {
                            it.showName.contains(
                                s.toString(),
                                ignoreCase = true
                            )
                        }.toMutableList()
                    )

                    // 更新UI
                    perpetualAdapter.notifyDataSetChanged()
                } else {
                    spotAdapter.setList(
                        spotAllList.filter {
                            it.showName.contains(
                                s.toString(),
                                ignoreCase = true
                            )
                        }.toMutableList()
                    )

                    // 更新UI
                    spotAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * `onConfirm` has an empty default body, so an implementer that does not need the callback can
     * leave it out.
     */
    interface CallBack {
        /** Called after the confirmed selection is saved under "mFloatMarketDataList". */
        fun onConfirm() {}
    }

}

/*
 * Shows a caller-supplied adapter in a bottom dialog, with an optional search box that narrows the
 * list. When search is on, onViewCreated snapshots the adapter's data into allData, and each text
 * change rebuilds the shown list from that snapshot. A row tap reports a SelectEntity and its
 * index in the current data to listener, then closes the dialog. specificStyle switches the dialog
 * style and makes getThemeRes return a 483dp height in pixels.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.ShowSelectItemListener
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopSelectItemBottomBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

//带搜索功能的选择弹框
//1，showSearch为false时隐藏contentLayout，不显示搜索
//2，specificStyle表示弹出框是不是特殊样式
class SelectItemDialogNew<T>(
    private val mAdapter: BaseQuickAdapter<T, *>,
    val showSearch: Boolean,
    private val specificStyle: Boolean = false,
    val listener: ShowSelectItemListener
) :
    MyBaseDialogFragment<PopSelectItemBottomBinding>() {

    private val closeVisible = true
    /**
     * The SelectEntity items of the full adapter data, taken when search is on. Every search
     * filters the full copy in allData, not the list currently shown.
     */
    val allItems = ArrayList<SelectEntity>()
    /**
     * A snapshot of every item taken in onViewCreated; items added to the adapter later are not
     * searched.
     */
    private val allData = ArrayList<T>()
    /**
     * Reads requireContext, so it may only be used after the dialog is attached. getThemeRes uses
     * it only when specificStyle is set.
     */
    private val maxHeightLazy by lazy {
        CommonUtilsOfSystem.dpToPx(requireContext(), 483f)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopSelectItemBottomBinding =
        PopSelectItemBottomBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //是否支持搜索
        mBinding.clContent.visibility = if (showSearch) View.VISIBLE else View.GONE
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            mAdapter,
            1,
            R.color.color_bg_09,
            false,
            false,
            false,
        )

        // The index is looked up in the adapter's current data, so after a search it is the
        // position in the filtered list, not in the full one.
        // Plain-text adapters (e.g. CommonItemBottomAdapter's labels) hand on their label as the entity.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.getOrNull(position)?.let {
                // An item that is not a SelectEntity is wrapped using its toString() for both
                // arguments, so a String "USDT" becomes SelectEntity("USDT", "USDT"). indexOf
                // returns the first equal item, so with duplicates the first position is reported.
                listener.onSelectItem(it as? SelectEntity ?: SelectEntity(it.toString(), it.toString()), (mAdapter.data as List<*>).indexOf(it))
                dismissAllowingStateLoss()
            }
        }


        if (showSearch) {
            mBinding.searchEdit.visibility = View.VISIBLE
            // filterIsInstance leaves items that are not SelectEntity out of allItems, while
            // allData keeps every item.
            allItems.addAll(mAdapter.data.filterIsInstance<SelectEntity>())
            allData.addAll(mAdapter.data)
            mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty or cleared box restores every item from allData. Otherwise an item
                    // matches when its SelectEntity key, or its toString() for other types,
                    // contains the query, with both lowercased. For example, typing "usd" keeps
                    // "BTC/USDT" and drops "ETH/BTC".
                    if (s.isNullOrEmpty()) {
                        mAdapter.data.clear()
                        mAdapter.setList(allData)
                    } else {
                        //枚举全部币对，只要包含一个，就显示出来。
                        val newItems = allData.filter { item ->
                            if (((item as? SelectEntity)?.key ?: item.toString()).lowercase()
                                    .contains(s.toString().lowercase(), false)
                            ) {
                                return@filter true
                            } else {
                                return@filter false
                            }
                        }
                        // The filtered result is a new list, so allData is never narrowed and
                        // later searches still see every item.
                        mAdapter.setList(newItems as MutableList<T>)
                    }
                    mAdapter.notifyDataSetChanged()
                }

            })
        }


        mBinding.titleText.setDebouncedClickListener {
            dismiss()
        }

        if (!closeVisible) {
            mBinding.titleText.visibility = View.GONE
        }
    }

    override fun getDialogStyle(): DialogStyle {
        return if (specificStyle) return DialogStyle.SPECIFIC else DialogStyle.BOTTOM
    }


    override fun getThemeRes(): Int {
        return if (specificStyle) maxHeightLazy else 0
    }


    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }


}

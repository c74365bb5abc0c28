/*
 * Shows a searchable bottom list of strings, with defaultName set as the adapter's selected value,
 * and hands taps and the close button to the shared dispatcher classes. A TextWatcher filters the
 * original list again on every edit and pushes the result into the one adapter instance, which the
 * lateinit field keeps between edits. The adapter uses StringsManager, which Hilt injects before
 * onViewCreated creates it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.SelectInstrumentCallback
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopSelectCoinNameBottomBinding
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 带搜索过滤的底部选择弹窗
 */
@AndroidEntryPoint
class SelectCoinNameDialog(
    val list: List<String>,
    val selectListener: SelectInstrumentCallback,
    val defaultName: String
) : Hilt_SelectCoinNameDialog<PopSelectCoinNameBottomBinding>() {

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CommonItemBottomAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts from a mutable copy of list.
        mAdapter = CommonItemBottomAdapter(list.toMutableList(), mStringManager)
        mAdapter.selectedValue = defaultName
        UIUtils.setupListWithSpacing(requireContext(), mBinding.recyclerView, mAdapter, 0)
        mAdapter.setOnItemClickListener(PopCallbackDispatcher(this, 2))
        mBinding.close.setDebouncedClickListener((BottomWindowClickListener(this, 4)))

        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering always starts from the full list rather than from the rows on screen,
                // so deleting characters widens the results again; for example, with BTC, ETH and
                // WBTC, the text "bt" leaves BTC and WBTC because case is ignored. An empty box
                // restores every item.
                if (s == null || s.isEmpty()) {
                    mAdapter.setList(list)
                } else {
                    val filteredList = list.filter { it.contains(s.toString(), ignoreCase = true) }
                    mAdapter.setList(filteredList.toMutableList())
                }
                // Runs after either branch, so all rows are redrawn for the new list.
                mAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return PopSelectCoinNameBottomBinding.inflate(layoutInflater, viewGroup, false)
    }


    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }
}

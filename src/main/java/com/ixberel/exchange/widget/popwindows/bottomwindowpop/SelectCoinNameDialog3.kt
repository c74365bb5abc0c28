/*
 * Shows a bottom-anchored dialog listing market instruments, with a search box that filters them
 * and a tap that reports the chosen coin. The host passes in the full list, a starting query, a
 * strings manager and an optional callback. After the dialog view is created, a divided list is
 * bound to a lazily built adapter. Each edit to the search text replaces the adapter's data with
 * the matching subset of the full list. A child click on a row hands that row to the callback and
 * then closes the dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopSelectCoinNameBottom3Binding
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.SelectCoinImp
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter3

/**
 * dataList is the unfiltered source that every search filters from; callBack may be null, in which
 * case a selection only closes the dialog.
 */
class SelectCoinNameDialog3(
    val initialQuery: String?,
    val dataList: ArrayList<InstrumentMarketDetail>,
    val adapterStringsManager: StringsManager,
    val callBack: CallBack?
) :
    MyBaseDialogFragment<PopSelectCoinNameBottom3Binding>() {
    private val searchEnabled: Boolean = true
    /**
     * Built on first access in onViewCreated, seeded with the same full list and the initial
     * query.
     */
    private val adapter by lazy { CommonItemBottomAdapter3(dataList, initialQuery, adapterStringsManager) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PopSelectCoinNameBottom3Binding.inflate(inflater, container, false)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Adjust-resize lets the soft keyboard shrink the window so the list stays above it while
        // typing.
        dialog?.window?.run {
            setBackgroundDrawable(requireContext().getDrawable(R.drawable.bg_dialog))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListWithColor(requireContext(), mBinding.recyclerView, adapter, CommonUtilsOfSystem.dpToPx(view.context, 0.5f), R.color.F5F5F5)
        // Reads from the adapter's current data, which is the filtered list, so the position
        // matches the row on screen.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            callBack?.onCoinSelected(item as SelectCoinImp)
            dialog?.let { it.dismiss() }
        }
        // Emptying the text fires onTextChanged with an empty value, which restores the full list.
        binding.ivClear.setDebouncedClickListener {
            mBinding.etSearch.setText("")
        }
        if (searchEnabled) {
            mBinding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Show only the coins whose name contains the typed text; empty text shows all
                    if (!s.isNullOrEmpty()) {
                        // Matching is a case-insensitive substring test on showName, so typing
                        // "bt" keeps "BTC/USDT".
                        val filteredList = dataList.filter { it.showName.contains(s.toString(), ignoreCase = true) }
                        adapter.setList(filteredList.toMutableList())
                    } else {
                        adapter.setList(dataList)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        } else {
            mBinding.etSearch.visibility = View.GONE
        }
    }

    /**
     * Together with the bottom gravity below, this style sets how the dialog is sized and placed.
     */
    override fun getDialogStyle(): DialogStyle
        = DialogStyle.Half

    override fun getGravity(): Int
        = Gravity.BOTTOM

    interface CallBack {
        fun onCoinSelected(coin: SelectCoinImp)
    }
}

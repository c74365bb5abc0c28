/*
 * Shows a caller-supplied adapter as a bottom list dialog. When a row is tapped, the dialog passes
 * that row's item to callBack.onSelect as T and then closes. The caller owns the adapter's data;
 * the dialog only installs the list and its click handling.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopSelectItemBottomBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils

class SelectItemDialog<T>(val adapter: BaseQuickAdapter<*, *>, val callBack: CallBack<T>) :
    MyBaseDialogFragment<PopSelectItemBottomBinding>() {

    constructor(
        adapter: BaseQuickAdapter<*, *>,
        callBack: CallBack<T>,
        index: Int
    ) : this(adapter, callBack)

    interface CallBack<T> {
        fun onSelect(data: T?)
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopSelectItemBottomBinding =
        PopSelectItemBottomBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListFull(
            requireContext(),
            mBinding.itemList,
            adapter,
            CommonUtilsOfSystem.dpToPx(requireContext(), 0.5f),
            R.color.color_line01,
            false,
            false,
            false,
        )
        // The clicked item (a SelectEntity, a country, a portfolio, ...) reaches the callback.
        adapter.onItemClickListener = com.chad.library.adapter.base.listeners.OnItemClickListener { a, _, position ->
            a.data[position]?.let {
                // The adapter's items must be of type T. T is erased at runtime, so this cast
                // checks nothing, and a mismatch surfaces only in onSelect's code. A null item at
                // the tapped position is skipped, and the dialog stays open.
                callBack.onSelect(it as T)
                dismissAllowingStateLoss()
            }
        }
        // Tapping the title closes the dialog without calling callBack.
        mBinding.titleText.setDebouncedClickListener { dismiss() }
    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }


}

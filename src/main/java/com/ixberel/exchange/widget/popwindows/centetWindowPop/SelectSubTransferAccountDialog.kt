/*
 * Shows a bottom sheet with a divided list backed by ItemSubAccountAdapter, where a tap on any row
 * dismisses the dialog and passes nothing on. The close button is hidden as soon as the view is
 * created, so closing through it needs the view to be made visible elsewhere.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.databinding.PopSelectSubtransferAccountBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.ItemSubAccountAdapter

class SelectSubTransferAccountDialog : MyBaseDialogFragment<PopSelectSubtransferAccountBinding>(){

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopSelectSubtransferAccountBinding {
        return PopSelectSubtransferAccountBinding.inflate(inflater, container, false)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.closeBtn.visibility = View.GONE
        // No data is handed to the adapter here; this same instance goes to setupListFull so the
        // row click listener below applies to the shown list.
        val adapter = ItemSubAccountAdapter(null)
        // The divider size is whatever dpToPx returns for 0.5 on this context, drawn in the
        // line_recyclerview_spaces colour.
        UIUtils.setupListFull(
            requireContext(), mBinding.recyclerView, adapter,
            CommonUtilsOfSystem.dpToPx(requireContext(), 0.5f),
            R.color.line_recyclerview_spaces,
            false,
            false,
            false
        )

        adapter.setOnItemClickListener { _, _, _ ->
            dismiss()
        }
        mBinding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    interface SelectSubTransferAccountCallBack
}

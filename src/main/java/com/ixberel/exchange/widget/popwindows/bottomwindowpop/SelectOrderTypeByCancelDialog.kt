/*
 * Bottom dialog that lists order types through an adapter supplied by the caller and reports the
 * tapped entry through CallBack. Because the adapter comes from outside, its data and item state
 * belong to the caller. This dialog only attaches the adapter to its list, hooks the item click
 * and closes on textView1.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopSelectItemBottomBinding
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.OrderTypeItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.entity.OrderTypeEntity

class SelectOrderTypeByCancelDialog(private val adapter: OrderTypeItemBottomAdapter, val callBack: SelectOrderTypeByCancelDialog.CallBack) : MyBaseDialogFragment<PopSelectItemBottomBinding>() {


    override fun getLayoutId(): Int = Gravity.BOTTOM

    interface CallBack {
        fun onTypeSelected(orderType: OrderTypeEntity)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopSelectItemBottomBinding {
        return PopSelectItemBottomBinding.inflate(inflater, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spacing is passed as the raw value 1 rather than converted from dp, and the divider
        // uses color_1affffff.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            adapter,
            1,
            R.color.color_1affffff,
            false,
            false,
            false
        )

        // Reports the selection but leaves the dialog open. The position indexes whatever the
        // adapter's data holds at tap time.
        adapter.setOnItemClickListener { _, _, position ->
            callBack.onTypeSelected(adapter.data[position])
        }

        // textView1 is the only control in this dialog that closes it.
        mBinding.textView1 setDebouncedClickListener {
            dismiss()
        }


    }


}

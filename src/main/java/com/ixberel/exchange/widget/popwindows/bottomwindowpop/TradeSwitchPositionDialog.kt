/*
 * Bottom sheet that lets the user pick a position option. It marks cross or isolated as current,
 * based on homePosition, and shows the title. Tapping any of the four rows reports a fixed code
 * through CallBack and then dismisses.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopChangeBasicPositionBinding

class TradeSwitchPositionDialog(
    private var homePosition: Int,
    val title: String,
    val callback: CallBack,
) : MyBaseDialogFragment<PopChangeBasicPositionBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopChangeBasicPositionBinding {
        return PopChangeBasicPositionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.clTitle.text = title
        // Only 0 and 1 are handled. Any other value leaves both rows unselected and the check
        // icons in their layout state.
        when (homePosition) {
            0 -> {
                mBinding.rlCross.isSelected = true
                mBinding.rlIsolated.isSelected = false
                mBinding.ivCross.visibility = View.VISIBLE
                mBinding.ivIsolated.visibility = View.GONE
            }

            1 -> {
                mBinding.rlCross.isSelected = false
                mBinding.rlIsolated.isSelected = true
                mBinding.ivCross.visibility = View.GONE
                mBinding.ivIsolated.visibility = View.VISIBLE
            }
        }
        // The codes are 0 for cross, 1 for isolated, 2 for the dashboard and 3 for closed
        // positions. The dialog always closes after reporting a code.
        mBinding.rlCross.setDebouncedClickListener {
            callback.onOptionSelected(0)
            dismissAllowingStateLoss()
        }
        mBinding.rlIsolated.setDebouncedClickListener {
            callback.onOptionSelected(1)
            dismissAllowingStateLoss()
        }
        mBinding.rlDashboard.setDebouncedClickListener {
            callback.onOptionSelected(2)
            dismissAllowingStateLoss()
        }
        mBinding.rlClosedPosition.setDebouncedClickListener {
            callback.onOptionSelected(3)
            dismissAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Receives the code 0 to 3 of the tapped row.
     */
    interface CallBack {
        fun onOptionSelected(position: Int)
    }
}

/*
 * Shows a bottom sheet whose content is bound to a WithdrawFeeDialogViewModel through data
 * binding. Row taps come back through the view model's adapter lambda and update its
 * selectedPosition. Tapping the title text closes the sheet.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.databinding.DialogWithdarwFeeBinding
import com.ixberel.exchange.widget.popwindows.viewModel.WithdrawFeeDialogViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowFeeDialog : Hilt_ShowFeeDialog<DialogWithdarwFeeBinding>() {
    /**
     * viewModels() scopes this view model to the dialog fragment, so it survives configuration
     * changes but not the fragment itself.
     */
    private val viewModel by viewModels<WithdrawFeeDialogViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWithdarwFeeBinding {
        return DialogWithdarwFeeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned for the layout's binding expressions to read values from the view
        // model.
        mBinding.viewModel = viewModel

        // Stores the tapped position, e.g. 3, in selectedPosition so bound views can reflect the
        // selection.
        viewModel.adapter = { position ->
            viewModel.selectedPosition.value = position
        }
        mBinding.titleText.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

}

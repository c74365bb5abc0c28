/*
 * Bottom-sheet dialog that asks the user to check a withdrawal before it goes ahead, showing the
 * amount with its coin, the recipient nickname, the recipient ID and the kind of account key used.
 * Its own onCreateView inflates the layout and adjusts the window, and onViewCreated then fills
 * the fields from the data object and wires the two buttons. One of the buttons reports to the
 * callback before the dialog closes.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogMakesureWithdrawBinding
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import com.ixberel.exchange.widget.popwindows.entity.MakeSureWithdrawDialogData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.text.TextHelper

@AndroidEntryPoint
class MakeSureWithdrawDialog(
    val data: MakeSureWithdrawDialogData,
    val callback: MakeSureWithdrawDialogCallBack
) : Hilt_MakeSureWithdrawDialog() {
    private var _binding: DialogMakesureWithdrawBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var stringsManager: StringsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 获取 Window
        val window = dialog!!.window!!
        val window1 = window
        // The content frame is passed as parent only so the inflated root gets proper layout
        // params; attachToRoot is false, because the dialog adds the returned view itself.
        val root = window1.findViewById<View>(android.R.id.content) as ViewGroup

        val itemView = inflater.inflate(
            R.layout.dialog_makesure_withdraw,
            root,
            false
        )
        _binding = DialogMakesureWithdrawBinding.bind(itemView)
        PopwindowUtils.applyWindowBackground(requireContext(), window1)
        //设置布局参数
        val params = window1.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Full width and wrap-content height at bottom gravity make the dialog span the lower edge
        // and grow with its content.
        window1.setAttributes(params)
        window1.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the keyboard does not
        // cover it.
        window1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirm.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        binding.cancel.setDebouncedClickListener {
            callback.onConfirmWithdraw()
            dismissAllowingStateLoss()

        }

        binding.amount.text =
            TextHelper.concatThree(data.amount, " ", data.coinKey)
        binding.withdrawNickName.text = data.nickName
        // Picks the label for the key row; any type other than uid, email or phone leaves the
        // layout's default text.
        when (data.withDrawType) {
            "uid" -> {
                binding.userKeyValue.text = stringsManager.getOnlineString(context, R.string.memberid)
            }

            "email" -> {
                binding.userKeyValue.text = stringsManager.getOnlineString(context, R.string.email)
            }

            "phone" -> {
                binding.userKeyValue.text = stringsManager.getOnlineString(context, R.string.phone)
            }
        }
        binding.withdrawNickId.text = data.nickID.toString()
    }


    interface MakeSureWithdrawDialogCallBack {
        fun onConfirmWithdraw()
    }
}

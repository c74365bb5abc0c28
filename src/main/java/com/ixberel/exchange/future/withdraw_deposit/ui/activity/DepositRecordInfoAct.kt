/*
 * Shows the details of one deposit, withdrawal or transfer record. onCreate reads the record from
 * the intent extra "data" and stores it in the view model. It then fills every observable display
 * field from that record once: amount, time, ids, memo, type, hash, confirmations, and the status
 * icon and colour. The bound layout reads those fields through the view model, and onViewEvents
 * lists the view-model event types this activity handles.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityDepositRecordDetailsBinding
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDepositDetailsViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositRecordInfoAct : Hilt_DepositRecordInfoAct() {

    /**
     * viewModels() ties the view model to this activity, so a record it already holds is used when
     * the intent has no "data" extra.
     */
    private val viewModel: RecordDepositDetailsViewModel by viewModels()

    lateinit var mBinding: ActivityDepositRecordDetailsBinding

    override fun onViewEvents() {
        handleEvent<RecordDepositDetailsViewModel, DepositRecordInfoAct, FinishActivityEvent>()
        handleEvent<RecordDepositDetailsViewModel, DepositRecordInfoAct, PasteEvent>()
        handleEvent<RecordDepositDetailsViewModel, DepositRecordInfoAct, LoadingEvent>()
        handleEvent<RecordDepositDetailsViewModel, DepositRecordInfoAct, StartActivityEvent>()
        handleEvent<RecordDepositDetailsViewModel, DepositRecordInfoAct, ShowMessageUtilEvent>()
        handleEvent<RecordDepositDetailsViewModel, DepositRecordInfoAct, CommonNewDialogEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the layout is inflated, so the inflated views are created after the theme
        // is applied.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_record_details)
        mBinding.setViewModel(viewModel)

        val bundle = intent.extras
        val data = bundle?.getSerializable("data")
        if (data != null) {
            // The cast throws if the extra is a Serializable of another type; a missing extra
            // leaves record unchanged.
            viewModel.record = data as AssetRecordItemData
        }
        // 同步数据到 ViewModel
        viewModel.record?.let {
            it.apply {
                // 打印日志
                LogUtil.logMessage("data===detail====" + Gson().toJson(this))
                // 设置浏览器链接
                viewModel.explorerUrl = tx_hash?.let { type ->
                    token_explore?.replace("{##}", type)
                }

                // 设置金额文本
                viewModel.amountText.set(
                    "+${viewModel.stringsManager.formatSeparated(amount)} $coinType"
                )

                // 设置时间文本
                viewModel.timeText.set(
                    DateUtil.formatDateTime(ctime)
                )

                // 设置订单ID
                viewModel.orderIdText.set(id)

                // 设置地址
                viewModel.addressText.set(addr)

                // 设置Memo
                viewModel.memoText.set(memo)

                // A memo of null, "" or "-" in any letter case counts as no memo.
                viewModel.hasMemo.set(!memo.isNullOrEmpty() && !memo.equals("-", true))

                // 设置交易类型
                val manager=viewModel.stringsManager
                val context=viewModel.context
                viewModel.typeText.set(
                    when {
                        // isInner is tested first, so an inner record shows "transfer" even when
                        // isDeposit is true; null flags fall through to "withdraw".
                        isInner == true -> manager.getOnlineString(context, R.string.transfer)
                        isDeposit == true -> manager.getOnlineString(context, R.string.deposit)
                        else -> manager.getOnlineString(context, R.string.withdraw)
                    }
                )

                // 设置区块链网络
                if (!main_chain_show.isNullOrEmpty()) {
                    // When main_chain_show is null or empty, mainChainText keeps whatever value it
                    // already had.
                    viewModel.mainChainText.set(main_chain_show)
                }

                // 设置交易哈希
                val hasTxHash = !tx_hash.isNullOrEmpty()
                viewModel.txHashText.set(if (hasTxHash) tx_hash else "--")
                // The paste icon appears only when there is a real hash, so the "--" placeholder
                // shows no copy icon; reading .value creates the lazy field on first use.
                viewModel.txIconLazy.value.set(if (hasTxHash) viewModel.getAppContext().getDrawable(com.ixberel.exchange.baseui.R.drawable.ic_paste) else null)

                // 设置交易类型
                asset_type?.let { asset_type ->
                    viewModel.assetTypeText.set(manager.localizeTransactionType(context, asset_type))
                }
                viewModel.innerFromUidText.set(inner_from_uid)
                // 设置是否内部转账
                viewModel.isInnerFlag.set(isInner == true)
                // 设置是否不是内部转账
                viewModel.notInnerFlag.set(isInner == false)
                // These flags are true only when isInner is exactly false, so a null isInner
                // leaves them and isInnerFlag all false.
                viewModel.innerFlagX.set(isInner == false)
                viewModel.innerFlagY.set(isInner == false)
                // The memo note needs a non-inner record and a non-empty explorer URL from the
                // step above.
                viewModel.showMemoNote.set(viewModel.record?.isInner == false && !viewModel.explorerUrl.isNullOrEmpty())

                // 设置是否显示确认数
                val shouldHideSection = state == "inner_deposit_success" ||
                        state == "inner_transfer_success"
                // Matched case-sensitively, unlike the status checks below; when the section is
                // hidden, the confirmation text and icon are not set.
                viewModel.showConfirmationField.set(!shouldHideSection)

                // 设置确认数
                if (!shouldHideSection) {
                    (confirmed.takeIf { it != null &&  confirmation != null })?.let {
                        (state == "deposit_waiting_confirm").also {  viewModel.confirmationIconFlag.set(it) }

                        // Example: confirmed 3 and confirmation 12 give "3/12 " plus the localized
                        // confirm word; the icon shows only in state "deposit_waiting_confirm".
                        viewModel.confirmationText.set(
                            "$confirmed/$confirmation ${manager.getOnlineString(context, R.string.confirm)}"
                        )

                    } ?: viewModel.run {
                         // Reached when either count is null: no icon, and "-" as the text.
                         confirmationIconFlag.set(false)
                        confirmationText.set("-")
                    }
                }

                // 根据状态设置图标和颜色
                val colorManager = viewModel.colorManager
                // Success defaults; every when branch below assigns both values again.
                var statusIconRes = colorManager.getBgSuccess()
                var statusColorRes = colorManager.getColorSuccess()
                when {
                    // Each comparison runs before any() checks for a true one; the last state is
                    // matched with exact case.
                    setOf(
                        state.equals("deposit_confirmed", ignoreCase = true),
                        state.equals("inner_deposit_success", ignoreCase = true),
                        state.equals("withdraw_confirmed", ignoreCase = true),
                        state.equals("inner_transfer_success", ignoreCase = true),
                        state.equals("inner_withdraw_success", ignoreCase = false),
                    ).any { it }-> {
                        statusColorRes = colorManager.getColorSuccess()
                        statusIconRes = colorManager.getBgSuccess()
                    }

                    setOf(
                        state.equals("deposit_rollback", ignoreCase = true),
                        state.equals("withdraw_rollback", ignoreCase = true),
                        state.equals("withdraw_faild", ignoreCase = true),
                        state.equals("withdraw_audit_reject", ignoreCase = true)
                    ).any { it }-> {
                        statusColorRes = colorManager.getColorFail()
                        statusIconRes = colorManager.getBgFail()
                    }

                    else ->{
                        // Any other state, including null and "deposit_waiting_confirm", gets the
                        // blue colour and stroke icon.
                        statusColorRes = R.color.blue
                        statusIconRes = R.drawable.ic_blue_stroke
                    }
                }
                // statusIconRes holds a drawable resource id and statusColorRes a colour id,
                // resolved here through the application context.
                viewModel.statusIconDrawable.set(viewModel.getAppContext().getDrawable(statusIconRes))

                // The raw state string is passed as the key, with "" as the second argument.
                viewModel.stateText.set(
                    manager.getLocalizedString(state, "")
                )

                viewModel.stateColor.set(
                    viewModel.getAppContext().getColor(statusColorRes)
                )
            }

        }
        
        // Runs after setContentView, so mBinding.root is the attached content view.
        UIUtils.setupWindowInsets(mBinding.root)
    }

}

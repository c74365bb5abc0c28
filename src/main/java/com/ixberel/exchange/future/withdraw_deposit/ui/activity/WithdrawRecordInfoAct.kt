/*
 * Shows the details of one asset record (withdrawal, deposit or inner transfer) that arrives in
 * the launching intent. onCreate reads the record from the extras under "data" and stores it on
 * RecordWithdrawDetailsViewModel. It then copies the record's values into the view model's
 * observable fields, which the data-bound layout displays. onViewEvents declares which event types
 * coming from the view model this activity handles.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityWithdrawRecordDetailsBinding
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordWithdrawDetailsViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawRecordInfoAct : Hilt_WithdrawRecordInfoAct() {

    /**
     * Assigned in onCreate; reading it before setContentView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityWithdrawRecordDetailsBinding
    private val viewModel : RecordWithdrawDetailsViewModel by viewModels()

    /**
     * One handleEvent call per event type, each tying RecordWithdrawDetailsViewModel to this
     * activity for that event class.
     */
    override fun onViewEvents() {
        handleEvent<RecordWithdrawDetailsViewModel, WithdrawRecordInfoAct, FinishActivityEvent>()
        handleEvent<RecordWithdrawDetailsViewModel, WithdrawRecordInfoAct, PasteEvent>()
        handleEvent<RecordWithdrawDetailsViewModel, WithdrawRecordInfoAct, LoadingEvent>()
        handleEvent<RecordWithdrawDetailsViewModel, WithdrawRecordInfoAct, StartActivityEvent>()
        handleEvent<RecordWithdrawDetailsViewModel, WithdrawRecordInfoAct, ShowMessageUtilEvent>()
        handleEvent<RecordWithdrawDetailsViewModel, WithdrawRecordInfoAct, CommonNewDialogEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        // The binding has to exist before setViewModel and before the insets setup at the end,
        // which uses mBinding.root.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_record_details)
        mBinding.setViewModel(viewModel)
        // With no extras or no "data" entry, recordItem keeps its current value, and the block
        // below runs only if that value is non-null.
        if (intent.extras != null) {
            val data = intent.extras!!.getSerializable("data")
            if (data != null) {
                // The cast throws ClassCastException if the extra holds any other Serializable
                // type.
                viewModel.recordItem = data as AssetRecordItemData
            }
        }
        viewModel.apply {
            // Set before the fields are filled, so the bound layout observes them under this
            // activity's lifecycle.
            lifecycleOwner = this@WithdrawRecordInfoAct
            recordItem?.let {
                data->
                LogUtil.logMessage("data===detail====" + Gson().toJson(data))
                feeText.set(data.feeDraw+" "+data.coinType)
                var chainUrL : String ? = null
                // The explorer template's "{##}" placeholder is replaced by the hash, e.g.
                // "explorer/{##}" with hash "abc" becomes "explorer/abc".
                if (data.tx_hash!=null && data.token_explore!=null){
                    chainUrL = data.token_explore!!.replace("{##}",data.tx_hash!!)
                }
                // coinType receives that URL, or null when the hash or the template is missing;
                // showFee below depends on it.
                coinType = chainUrL
                // The amount is shown negated: "-" plus the separator-formatted amount, a space,
                // then the coin type.
                amountText.set("-"+stringsManager.formatSeparated(data.amount)+" "+data.coinType)
                timeText.set(DateUtil.formatDateTime(data.ctime))
                val status = data.state
                // Compared ignoring case; the result drives showExtra.
                val isNeedSign = status.equals("withdraw_need_check_address",true)
                showExtra.set(isNeedSign)
                remarkText.set(data.id)
                tagText.set(data.addr)
                statusText.set(
                    when {
                        data.isInner == true -> stringsManager.getOnlineString(context,R.string.str_draw_status_3)
                        data.isDeposit == true -> stringsManager.getOnlineString(context,R.string.str_draw_status_2)
                        else -> stringsManager.getOnlineString(context,R.string.str_draw_status_4)
                    }
                )
                if (!data.main_chain_show.isNullOrEmpty()) {
                    txIdText.set(data.main_chain_show)
                }
                // The same flag picks both the text ("--" when there is no hash) and whether the
                // copy icon appears.
                val hasHash = !data.tx_hash.isNullOrEmpty()
                addressText.set(
                    if (hasHash)
                        data.tx_hash
                    else
                        "--"
                )
                if (hasHash) {
                    helperLazy.value.set(context.getDrawable(R.drawable.ic_draw_copy))
                }else {
                    helperLazy.value.set(null)
                }
                data.asset_type?.let {
                    noteText.set(stringsManager.localizeTransactionType(context, it))
                }

                // The label and value are set only when both the type and the value are non-empty;
                // "email" maps to a localized string, any other type is uppercased, e.g. "phone"
                // becomes "PHONE".
                data.inner_wallet_type?.takeIf { it.isNotEmpty() }?.let { walletType ->
                    val walletValue = data.inner_wallet_value?.takeIf { it.isNotEmpty() }
                    if (walletValue != null) {

                        val label = if (data.inner_wallet_type.equals("email", ignoreCase = true)) {
                            stringsManager.getOnlineString(context,R.string.str_email)
                        } else {
                            data.inner_wallet_type!!.uppercase()
                        }
                        hashText.set(label)
                        extraText.set(data.inner_wallet_value)
                    }
                }
                confirmText.set(data.memo)
                // The memo row is hidden when the memo is null, empty or "-".
                showAddress.set(!data.memo.isNullOrEmpty() && !data.memo.equals("-", ignoreCase = true))
                // With == false and == true, a null isInner turns off these four flags and
                // showStatus as well.
                cancelable.set(data.isInner == false)
                visible.set(data.isInner == false)
                showTag.set(data.isInner == false)
                showStatus.set(data.isInner == true)
                showFee.set(data.isInner == false && !coinType.isNullOrEmpty())

                val isRisking = data.state.equals("withdraw_risking", ignoreCase = true)
                val ctime = data.ctime
                // ctime is compared as epoch milliseconds: a record 30,000 ms old gives true, one
                // 61,000 ms old gives false. The check runs once in onCreate and is not
                // re-evaluated while the screen stays open.
                val isWithinOneMinute = (System.currentTimeMillis() - ctime) <= 60_000
                showTime.set(isRisking && isWithinOneMinute)

                colorManager.apply {
                    getBgSuccess()
                    getColorSuccess()
                    // Listed success states get the success color and background, listed failure
                    // states get the fail pair, and every other state falls back to fontColorFirst
                    // with ic_draw_failed_2.
                    val resColor = when {
                        data.state.equals("deposit_confirmed", true) ||
                                data.state.equals("inner_deposit_success", true) ||
                                data.state.equals("withdraw_confirmed", true) ||
                                data.state.equals("inner_transfer_success", true) ||
                                data.state.equals("inner_withdraw_success", true) -> {
                            getColorSuccess() to getBgSuccess()
                        }
                        data.state.equals("deposit_rollback", true) ||
                                data.state.equals("withdraw_need_check_address") ||
                                data.state.equals("withdraw_rollback", true) ||
                                data.state.equals("withdraw_faild", true) ||
                                data.state.equals("withdraw_audit_reject", true) -> {
                            getColorFail() to getBgFail()
                        }
                        else -> {
                            R.color.fontColorFirst to R.drawable.ic_draw_failed_2
                        }
                    }
                    // first is a color resource passed to getColor, second is a drawable resource
                    // passed to getDrawable.
                    val (color, icon) = resColor
                    labelText.set(context.getDrawable(icon))
                    idText.set(stringsManager.getLocalizedString(data.state,""))
                    networkText.set(context.getColor(color))
                }
                // The address list is requested only for non-inner records in state
                // withdraw_confirmed; a null isInner skips the request.
                if (data.isInner == false && data.state.equals("withdraw_confirmed", true)) {
                    qryAddressList(data.coinType)
                }

            }
        }
        // Runs after setContentView, so the root view it adjusts already exists.
        UIUtils.setupWindowInsets(mBinding.root)
    }
}

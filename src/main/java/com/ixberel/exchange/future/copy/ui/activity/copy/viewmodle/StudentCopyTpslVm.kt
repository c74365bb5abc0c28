/*
 * Backs the take-profit/stop-loss screen for a copy order, with copiedProfileSetting as its single
 * source. bindSetting copies the margin balance, the rates (stored as fractions, shown as whole
 * percentages), the switch states and the amount texts into observable fields, then calls
 * bindTakeProfit and bindStopLoss to build colored preview sentences.
 * StudentCopyTpslVmGetCopySettingObserver fills copiedProfileSetting and triggers bindSetting, and
 * StudentCopyTpslVmConfirmObserver reports the outcome of a save. Dialogs and toasts go out as
 * events addressed to CopyStudentTPSlAct.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.entity.CopiedProfileSetRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentTPSlAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the constructor; handler and mTradeRepo are plain parameters and are not kept as
 * properties.
 */
@HiltViewModel
class StudentCopyTpslVm @Inject constructor(
    val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    handler: AccessControlHandler,
    val mCopyRepo: CopyTradingRepository,
    mTradeRepo: TradingDataStore,
    val colorManager: ColorManager,
) : BaseViewModel() {

    val viewModelClass: Class<*> = StudentCopyTpslVm::class.java
    val activityClass: Class<*> = CopyStudentTPSlAct::class.java

    var activity: CopyStudentTPSlAct? = null

    /**
     * Null until the settings request returns; while null, bindSetting does nothing and both
     * preview builders fall back to ' --' placeholders.
     */
    var copiedProfileSetting: CopiedProfileSetRsp? = null

    // 缓存数据
    var takeProfitAmountText: String? = ""
    var stopLossAmountText: String? = ""
    var takeProfitRateInput: String = "0"
    var stopLossRateInput: String = "0"

    var pendingValue: String? = null

    var isSubmitting = false
    var isInitialized = false

    /**
     * Shows the margin balance from the settings followed by USDT once bindSetting runs.
     */
    val marginBalanceText = ObservableField("--")
    val stopLossIcon = ObservableField(R.drawable.icon_chat_leverage_enter)
    val takeProfitIcon = ObservableField(R.drawable.icon_back_white)
    val stopLossSwitchFlag = ObservableField(true)
    val amountField = ObservableField<String>()
    val takeProfitPnlText = ObservableField("--")
    val stopLossPnlText = ObservableField("--")
    val takeProfitRateText = ObservableField<String>()
    val stopLossRateText = ObservableField<String>()

    /**
     * bindSetting overwrites both switches from the loaded settings, treating a null flag as off.
     */
    val takeProfitSwitch = ObservableField(true) // 初始默认开
    val stopLossSwitch = ObservableField(true)   // 初始默认开
    /**
     * Lazy fields read through .value; each preview builder replaces its sentence whole on every
     * call.
     */
    val takeProfitSpan = lazy { ObservableField<SpannableString>() }
    val stopLossSpan = lazy { ObservableField<SpannableString>() }
    // Nothing stores this tint; null keeps the tint the layout gives the edit fields' title icon.
    val titleImgTint = ObservableField<Int>()

    /**
     * Posts a single-button dialog with a null confirm action, addressed to CopyStudentTPSlAct.
     */
    fun showDialog(dialogShowEntity: DialogShowEntity, function: () -> Unit) {
        val dialogEvent =
            CommonNewDialogEvent(viewModelClass, dialogShowEntity)
                .apply {
                    this.style = CommonDialogNew.DialogShowStyle.One
                    this.onConfirm = null
                }
        dialogEvent.target = activityClass.name
        eventManager.postEvent(dialogEvent)
    }

    fun bindSetting() {

        // Returns before touching any field when no settings are loaded.
        val info = copiedProfileSetting ?: return
        // 更新保证金余额文本
        marginBalanceText.set("${mStringManager.showSeparated(info.marginBalance)} USDT")

        stopLossAmountText?.let { text ->
            amountField.set(text.take(1))
            takeProfitPnlText.set(text)
        }
        takeProfitAmountText?.let { text ->
            stopLossPnlText.set(text)
        }

        // 还原比例文本，比例为 0 时不展示
        if (info.takeProfitRate?.toFloat() != 0.0f) {
            // The rate is a fraction string: '0.25' times 100 is 25, shown with no decimals as 25.
            // A rate of exactly zero leaves the text field as it was.
            takeProfitRateText.set(mStringManager.showWithAccuracy(0, mStringManager.multiplyAll(info.takeProfitRate, 100)))
        }
        if (info.stopLossRate?.toFloat() != 0.0f) {
            stopLossRateText.set(mStringManager.showWithAccuracy(0, mStringManager.multiplyAll(info.stopLossRate, 100)))
        }

        // 还原止盈止损开关状态
        takeProfitSwitch.set(info.takeProfitCloseSwitch ?: false)
        stopLossSwitch.set(info.stopLossCloseSwitch ?: false)

        // 刷新预览金额展示样式
        if (!info.takeProfitRate.isNullOrEmpty()){
            // A null or empty rate is passed as 0, which makes the preview show ' --' for the
            // profit.
            bindTakeProfit(info.takeProfitRate!!.toFloat())
        }else{
            bindTakeProfit(0.0f)
        }
        if (!info.stopLossRate.isNullOrEmpty()){
            bindStopLoss(info.stopLossRate!!.toFloat())
        }else{
            bindStopLoss(0.0f)
        }
    }

    /**
     * Fills the take-profit template: {amount} gets the take-profit margin balance and {pnl} the
     * take-profit amount, each with a leading space and asked for at two decimals, or ' --' when
     * missing. The pnl part is also ' --' when rate is 0, e.g. a stored amount of 12.5 shows '
     * 12.50' only for a nonzero rate.
     */
    fun bindTakeProfit(rate: Float) {
        val info = copiedProfileSetting
        var profitString = " --"
        val takeProfitAmount = info?.takeProfitAmount
        if (takeProfitAmount != null && rate != 0.0f) {
            profitString = " ${mStringManager.showWithAccuracy(2, takeProfitAmount)}"
        }
        val marginStr = info?.takeProfitMarginBalance?.let {
            " ${mStringManager.showWithAccuracy(2, it)}"
        } ?: " --"

        val fullText = mStringManager.getOnlineString(context, R.string.label_take_profit_amount_desc)
            .replace("{amount}", marginStr, false)
            .replace("{pnl}", profitString, false)

        val strBuilder = SpannableString(SpannableString.valueOf(fullText))
        // The span covers the first occurrence of profitString in the filled sentence, leading
        // space included.
        val startIndex = strBuilder.indexOf(profitString)
        val span = ForegroundColorSpan(colorManager.getColorUp())
        // SPAN_EXCLUSIVE_INCLUSIVE extends the color to any text later inserted at the end of the
        // span.
        strBuilder.setSpan(span, startIndex, startIndex + profitString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        takeProfitSpan.value.set(strBuilder)
    }

    /**
     * Mirrors bindTakeProfit with the stop-loss amount, stop-loss margin balance and stop-loss
     * template, colored with the down color instead of the up color.
     */
    fun bindStopLoss(rate: Float) {
        val info = copiedProfileSetting
        var profitString = " --"
        val stopLossAmount = info?.stopLossAmount
        if (stopLossAmount != null && rate != 0.0f) {
            profitString = " ${mStringManager.showWithAccuracy(2, stopLossAmount)}"
        }
        val marginStr = info?.stopLossMarginBalance?.let {
            " ${mStringManager.showWithAccuracy(2, it)}"
        } ?: " --"

        val fullText = mStringManager.getOnlineString(context, R.string.label_stop_loss_amount_desc)
            .replace("{amount}", marginStr, false)
            .replace("{pnl}", profitString, false)
        val strBuilder = SpannableString(fullText)
        val startIndex = strBuilder.indexOf(profitString)
        val span = ForegroundColorSpan(colorManager.getColorDown())
        strBuilder.setSpan(span, startIndex, startIndex + profitString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        stopLossSpan.value.set(strBuilder)
    }



    /**
     * Toasts are addressed to CopyStudentTPSlAct by class name.
     */
    fun showMessage(message: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(viewModelClass, message, type)
        event.target = activityClass.name
        eventManager.postEvent(event)
    }
}

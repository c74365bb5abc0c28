/*
 * Binds one BonusActivityEntity onto the card layout and hands taps on the card's views to
 * caller-set listeners. The layout is inflated in a property initializer and attached to this
 * view, so binding exists before init registers the click handlers. Each handler gets this view
 * and its own index from 0 to 10. setData writes only texts, the enabled state and the claim
 * click, so it can be called again to refresh the same card.
 */
package com.ixberel.exchange.future.rewards.ui.view

import R.BonusActivityClickHandler
import R.CallbackDispatcher
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.databinding.ViewBounusAcivityBinding
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityEntity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * The bonus-activity card at the head of the rewards list (RewardsNewListAdapter's vBonusView).
 * setData fills the amounts; each click runs the matching listener, and a null listener does
 * nothing.
 */
@AndroidEntryPoint
class BonusActivityView(context: Context, attrs: AttributeSet?) : Hilt_BonusActivityView(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this view. As a
     * property declared above init, it is assigned before init reads binding.
     */
    val binding: ViewBounusAcivityBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bounus_acivity, this, true)

    /** Gets true to claim, false to go and deposit first. */
    var onClaimClick: ((Boolean) -> Unit)? = null
    var onNetDepositClick: (() -> Any?)? = null
    var onDescriClick: (() -> Any?)? = null
    var onDepositTopClick: (() -> Any?)? = null
    var onCancelledClick: (() -> Any?)? = null
    var onVolumeTipClick: (() -> Any?)? = null
    var onTradeClick: (() -> Any?)? = null
    var onDepositClick: (() -> Any?)? = null

    /**
     * The handlers differ only in the index passed with this view, so each tapped view is told
     * apart by its index.
     */
    init {
        binding.extraText.clickWithTrigger(block = BonusActivityClickHandler(this, 0))
        binding.footerText.clickWithTrigger(block = BonusActivityClickHandler(this, 1))
        binding.actionText.clickWithTrigger(block = BonusActivityClickHandler(this, 2))
        binding.dashedTopLine.clickWithTrigger(block = BonusActivityClickHandler(this, 3))
        binding.noteText.clickWithTrigger(block = BonusActivityClickHandler(this, 4))
        binding.iconImage.clickWithTrigger(block = BonusActivityClickHandler(this, 5))
        binding.dashedDivider.clickWithTrigger(block = BonusActivityClickHandler(this, 6))
        binding.detailText.clickWithTrigger(block = BonusActivityClickHandler(this, 7))
        binding.dashedBottomLine.clickWithTrigger(block = BonusActivityClickHandler(this, 8))
        binding.hintText.clickWithTrigger(block = BonusActivityClickHandler(this, 9))
        binding.labelText.clickWithTrigger(block = BonusActivityClickHandler(this, 10))
    }

    /**
     * Every amount goes through toPlainString, so a value never shows in exponent form; for
     * example, 1E+3 shows as 1000.
     */
    fun setData(entity: BonusActivityEntity) {
        binding.priceText.text = entity.limitAmount.toPlainString()
        // rate is a fraction: 0.05 × 100 = 5.00, which is stripped to 5 and shown as "5%". 1.00
        // becomes 1E+2 after stripping, and toPlainString turns that into "100%".
        binding.rateText.text = entity.rate.multiply(BigDecimal(100)).stripTrailingZeros().toPlainString() + "%"
        binding.totalText.text = entity.total.toPlainString()
        binding.valueText.text = entity.claimed.toPlainString()
        binding.balanceText.text = entity.unClaimAmount.toPlainString()
        binding.feeText.text = entity.netDeposit.toPlainString()
        binding.infoText.text = entity.currentTurnover.toPlainString()
        // A null volumeThreshold shows as 0.
        binding.captionText.text = (entity.volumeThreshold ?: BigDecimal.ZERO).toPlainString()
        // The click action set below captures this entity, so a tap acts on the data from the
        // setData call that set it.
        binding.statusText.isEnabled = entity.enable
        // Claims only when something is left to claim; otherwise the listener gets false (deposit).
        binding.statusText.clickWithTrigger { CallbackDispatcher(0, this, entity)(it) }
    }
}

/*
 * Shows one centered, tappable text explaining an equity-risk band. Each of the four bands maps to
 * its own colour and string resource. The band is fixed at construction, and a tap hands the
 * dialog and the code 5 to ViewActionFunction.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction

/**
 * Explains the perpetual account's equity risk band (equity over used margin) that the trade
 * screen shows; the text takes the band's colour and a tap closes it.
 */
class EquityDialog(private val risk: EquityRisk) : DialogFragment() {
    private var activity: FragmentActivity? = null

    /**
     * Only this constructor sets activity, so after the primary constructor show() does nothing.
     */
    constructor(activity: FragmentActivity, risk: EquityRisk) : this(risk) { this.activity = activity }

    enum class EquityRisk { SAFE, WARNING, HIGH_DANGER, DANGER }

    fun show() {
        // Skipping when state is already saved avoids the IllegalStateException that committing a
        // fragment after onSaveInstanceState raises.
        activity?.supportFragmentManager?.let { if (!it.isStateSaved) show(it, "EquityDialogFragment") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = CustomTextView(requireContext())
        text.gravity = Gravity.CENTER
        // These are raw pixels, not dp, so the padding looks smaller on denser screens.
        text.setPadding(48, 48, 48, 48)
        // The when covers every EquityRisk value, so adding a band will not compile until it gets
        // a colour and a string here.
        val (color, tip) = when (risk) {
            EquityRisk.SAFE -> "#1BB273" to R.string.equity_risk_safe
            EquityRisk.WARNING -> "#FFB123" to R.string.equity_risk_warning
            EquityRisk.HIGH_DANGER -> "#FF8200" to R.string.equity_risk_high_danger
            EquityRisk.DANGER -> "#F2495E" to R.string.equity_risk_danger
        }
        text.setTextColor(Color.parseColor(color))
        text.setText(tip)
        text.setDebouncedClickListener { ViewActionFunction(this@EquityDialog, 5)(this) }
        return text
    }
}

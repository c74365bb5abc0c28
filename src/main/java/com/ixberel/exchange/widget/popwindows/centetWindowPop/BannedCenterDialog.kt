/*
 * Builds a centered dialog whose content is an icon span followed by a contact sentence in which
 * one online string becomes a link, then wires its buttons. Both that link and okText call
 * openChat, which sets an anonymous Zendesk identity and starts the classic messaging activity
 * with the chat engine. nextText asks MyApplication to exit the process. A key listener on the
 * dialog returns true for the back key, which consumes it, so back never closes the dialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixberel.exchange.MyApplication
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogExitBannedCenterBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.AlignedImageSpan
import zendesk.chat.ChatEngine
import zendesk.classic.messaging.MessagingActivity
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

class BannedCenterDialog : MyBaseDialogFragment<DialogExitBannedCenterBinding>() {
    override fun getDialogStyle(): DialogStyle
        = DialogStyle.UPDATE
    override fun getGravity(): Int
        = Gravity.CENTER

    interface CallBack {
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogExitBannedCenterBinding {
        return DialogExitBannedCenterBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.okText.setDebouncedClickListener { openChat() }
        lockDismiss()

        // Both bounds come from dpToPx(…, 14f), so the icon is drawn square; a drawable whose
        // bounds are never set has empty bounds and would draw nothing inside the span.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_jt)
        if (drawable != null) {
            val px =
                CommonUtilsOfSystem.dpToPx(requireContext(), 14f)
            drawable.setBounds(0, 0, px, CommonUtilsOfSystem.dpToPx(requireContext(), 14f))
        }
        val alignedSpan = if (drawable != null) AlignedImageSpan(drawable) else null
        // placeholder text that the icon span covers completely
        val imageString = android.text.SpannableString(alignedSpan.toString())
        imageString.setSpan(alignedSpan, 0, imageString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        val substitutedString = stringsManager.getOnlineString(context, R.string.zendesk)
        val clickableString = SpannableStringBuilder(stringsManager.getOnlineString(context, R.string.banned_exit_contact))
        // indexOf finds the first occurrence of the name in the contact sentence, and the
        // clickable range covers exactly that name: a name of length 7 found at index 20 gives the
        // range 20 to 27. setSpan expects the name to be present in the sentence.
        val startIndex = clickableString.indexOf(substitutedString)
        val endIndex = startIndex + substitutedString.length
        clickableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openChat()
            }

            // Overriding updateDrawState draws the link in colorPrimary without the default
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color =  resources.getColor(R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.openText.text = imageString


        binding.content.append(stringsManager.getOnlineString(context, R.string.please_analysis))
        // After these steps, content holds the icon string with the clickable sentence appended
        // after it.
        binding.content.text = imageString
        binding.content.append(clickableString)
        // LinkMovementMethod is what delivers taps on the ClickableSpan to its onClick; without
        // it, the link text would not respond.
        binding.content.movementMethod = LinkMovementMethod()
        binding.nextText.setDebouncedClickListener {
            MyApplication.getInstance().exitProcess()
        }
        // 暴力监听返回键
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

    }


    /**
     * requireContext throws if the fragment is not attached, so this must run while the dialog is
     * shown; the anonymous identity is set again on every call, before the intent is built.
     */
    fun openChat() {
        Zendesk.INSTANCE.setIdentity(
            AnonymousIdentity.Builder()
                .build()
        )
        val engine = ChatEngine.engine()

        val messagingConfiguration = MessagingActivity.builder()
            .withEngines(engine)
        val context = requireContext()
        val intent = messagingConfiguration.intent(context)
        context.startActivity(intent)

    }

}

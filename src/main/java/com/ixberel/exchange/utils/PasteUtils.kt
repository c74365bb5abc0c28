/*
 * Clipboard helpers. One reads the clipboard's text with surrounding whitespace trimmed, returning
 * an empty string when there is none. The other stores text as a plain-text clip and then shows a
 * success tip.
 */
package com.ixberel.exchange.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType

object PasteUtils {
    fun getClipboardText(ctx: Context): String {
        // Gets a handle to the clipboard service.
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Get the text of the clip.
        var message: String? = ""
        LogUtil.logMessage("getPaster====" + clipboard.text)
        // A null or empty clipboard text returns early, so toString is only reached with real
        // content.
        if (null == clipboard.text || "" == clipboard.text || clipboard.text.isEmpty()) {
            return ""
        } else {
            message = clipboard.text.toString()
        }
        // Trimming removes every leading and trailing char at or below space, control characters
        // included. For example, "\t abc\n" becomes "abc".
        return message.trim { it <= ' ' }
    }


    /**
     * 复制文本到剪贴板
     */
    fun copyToClipboard(
        ctx: Activity,
        text: String,
        mMessageShowManager: MessageShowManager
    ) {
        val clipboard =
            ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
        // The tip is shown only after setPrimaryClip returns, and it uses the copy_complete
        // string.
        mMessageShowManager.showTipForCode(
            ctx,
            ctx.resources.getString(R.string.copy_complete), NoticeTipType.SUCCESS
        )
    }
}

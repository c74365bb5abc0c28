package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog

/** Hands the rendered share card to the system share sheet as an image. */
class GotoShareCallback(private val fragment: Fragment) : ShareOrderDialog.ShareCallBack {
    override fun share(uri: Uri?) {
        if (uri == null) return
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/*"
        fragment.startActivity(Intent.createChooser(intent, null))
    }
}

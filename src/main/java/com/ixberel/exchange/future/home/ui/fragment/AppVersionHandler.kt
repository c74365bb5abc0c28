package com.ixberel.exchange.future.home.ui.fragment

import android.content.Intent
import android.net.Uri
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UpdateVersionDialog

/** Links the update dialog to the home page: a finished slide opens the download address; closing goes on to the notification prompt. */
class AppVersionHandler(val fragment: HomeMainFragment, val dialog: UpdateVersionDialog) {
    fun confirmDialog() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dialog.data.downUrl))
        fragment.startActivity(Intent.createChooser(intent, ""))
    }
}

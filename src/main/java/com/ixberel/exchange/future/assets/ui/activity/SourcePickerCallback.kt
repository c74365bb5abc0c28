/*
 * Turns the camera-permission result for the apply screen's add-video footer into an action: a
 * grant installs a result callback on the activity and then launches the system video picker, and
 * a denial shows an error tip.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.content.Intent
import android.media.ThumbnailUtils
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoAdatpterData
import java.io.File

/**
 * Footer "add video" of AssetVerificationApplyAct: once permitted, a gallery video is picked and
 * appended to videoList with its thumbnail.
 */
class SourcePickerCallback(private val activity: AssetVerificationApplyAct) : FooterPermissionCallback {

    override fun showSourcePicker() {
        activity.activityResultCallback = ActivityResultCallback { result ->
            val uri = result.data?.data ?: return@ActivityResultCallback
            // The URI is mapped to a file path through the DATA column; an empty cursor or a
            // failed query adds nothing.
            activity.contentResolver.query(uri, arrayOf(MediaStore.Video.Media.DATA), null, null, null)?.use { c ->
                val path = if (c.moveToFirst()) c.getString(0) else null
                val thumb = path?.let { ThumbnailUtils.createVideoThumbnail(it, MediaStore.Video.Thumbnails.MINI_KIND) }
                // Path and thumbnail are both required, so a video without a thumbnail is dropped
                // without any message.
                if (path != null && thumb != null) {
                    activity.videoList.add(VideoAdatpterData(path, thumb, File(path).name))
                    // Called after the add so the footer goes away once two videos are in the
                    // list.
                    activity.initFooterView()
                    activity.videoAdapter.notifyDataSetChanged()
                }
            }
        }
        activity.startActivityLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI))
    }

    override fun showPermissionDeniedTip() {
        activity.messageShowManager.showTip(
            activity,
            activity.stringsManager.getOnlineString(activity, R.string.app_alert_no_camera_permission),
            NoticeTipType.ERROR
        )
    }
}

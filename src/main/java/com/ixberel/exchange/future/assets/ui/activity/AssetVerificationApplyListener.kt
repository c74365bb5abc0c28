/*
 * Serves the verification-apply screen both as the video processing progress listener and as the
 * child-click handler for its video list.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.hw.videoprocessor.util.VideoProgressListener
import com.ixberel.exchange.R

class AssetVerificationApplyListener(
    private val activity: AssetVerificationApplyAct
) : VideoProgressListener, OnItemChildClickListener {

    override fun onProgress(progress: Float) {
        // progress is taken as a 0–1 fraction, so 0.427 becomes 42 on the bar because toInt
        // truncates.
        activity.mBinding.firstProgress.progress = (progress * 100).toInt()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.itemFourAdd -> {
                // Removing at position shifts later items down. When exactly one item is left,
                // initFooterView runs again before the whole adapter is refreshed.
                activity.videoList.removeAt(position)
                if (activity.videoList.size == 1) {
                    activity.initFooterView()
                }
                activity.videoAdapter.notifyDataSetChanged()
            }
        }
    }

}

/*
 * Runs the two halves of submitting asset-verification videos from the apply screen, picked by
 * branch. Any branch other than 0 takes a click on a CustomTextView: it checks the activity's
 * videoList, clears pendingVideos, shows the bottom layout, locks the title view and starts one
 * upload per existing file through the view model. Branch 0 takes each upload result as a Boolean
 * and counts successes in the activity's pendingCount. When the count reaches videoList.size, it
 * builds one ApplyVerifyAsset request from the file keys in pendingVideos and submits it. A
 * failure resets the count and undoes the click branch's UI changes.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.view.View

import androidx.lifecycle.Lifecycle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoDataKyc
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ApplyVerifyAsset
import com.ixberel.exchange.presentation.viewmodels.AssetAppliyVerifyViewModel
import com.ixberel.exchange.views.definedSystemView.CustomTextView

import java.io.File

/**
 * The p1 argument must match the branch: a Boolean for 0 and a CustomTextView otherwise, or the
 * cast throws.
 */
class AssetVerificationApplyCallback(
    private val branch: Int,
    private val activity: AssetVerificationApplyAct
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        return when (branch) {
            0 -> {
                // This throws if p1 is null or is not a Boolean.
                val success = p1 as Boolean
                AssetVerificationApplyAct.run {
                    if (success) {
                        // Example with two videos: the first success makes pendingCount 1 and
                        // nothing is sent. The second makes it 2, equal to videoList.size, so the
                        // request is built once.
                        activity.pendingCount += 1
                        if (activity.pendingCount == activity.videoList.size) {
                            // A null bizType is sent as an empty string and a null orderId as
                            // Long.MAX_VALUE. Both file keys start null and are filled below.
                            val data = ApplyVerifyAsset(
                                activity.bizType ?: "",
                                null,
                                null,
                                activity.orderId ?: Long.MAX_VALUE
                            )
                            // The number of collected keys decides the fields. With one key, only
                            // fileKey1 is set and fileKey2 stays null.
                            when (activity.pendingVideos.size) {
                                2 -> {
                                    data.fileKey1 = activity.pendingVideos[0]
                                    data.fileKey2 = activity.pendingVideos[1]
                                }
                                1 -> {
                                    data.fileKey1 = activity.pendingVideos[0]
                                }

                                // any other number of uploaded files: nothing is submitted
                                else -> return
                            }
                            // The request is composed with the activity's lifecycleTransformer,
                            // and SaveVideoObserver receives the response.
                            activity.userAccountDataStore.requestApplyVerifiyAsset(WebRequest(data)).compose(
                                activity.mObservableHelper.lifecycleTransformer(
                                    activity,
                                    null
                                )
                            ).subscribe(
                                SaveVideoObserver(activity, activity.mExceptionManager)
                            )
                        }
                    } else {
                        // After a failure, the next success counts from zero again. Hiding the
                        // bottom layout and re-enabling the title view reverses the click branch.
                        activity.pendingCount = 0
                        activity.mBinding.bottomLayout.visibility = View.INVISIBLE
                        activity.mBinding.titleView.isEnabled = true
                    }
                }
            }

            else -> {
                // The cast view is not used further; the cast only checks the argument type.
                val view = p1 as CustomTextView
                AssetVerificationApplyAct.run {
                    // An empty video list, or one naming a file that no longer exists, only
                    // shows an error; nothing is uploaded.
                    if (activity.videoList.size == 0 || activity.videoList.any { !File(it.path).exists() }) {
                        activity.messageShowManager.showTip(
                            activity,
                            activity.stringsManager.getOnlineString(
                                activity,
                                R.string.add_video,
                                4
                            ),
                            NoticeTipType.ERROR
                        )
                    } else {
                        // Keys from an earlier attempt are dropped so they cannot be mixed into
                        // this batch's request.
                        activity.pendingVideos.clear()
                        activity.mBinding.bottomLayout.visibility = View.VISIBLE
                        activity.mBinding.titleView.isEnabled = false
                        // Each upload gets its own UpLoadFileToNet result handler and
                        // UploadProgressListener, and Lifecycle.Event.ON_PAUSE is passed as the
                        // lifecycle event.
                        activity.videoList.forEachIndexed { _, video ->
                            if (File(video.path).exists()) {
                                // The request entity is created from the bare file name, and the
                                // full path is set afterwards.
                                val kycData = VideoDataKyc(File(video.path).name)
                                kycData.path = video.path
                                (activity.viewModel.value as AssetAppliyVerifyViewModel).upLoadVideo(
                                    kycData,
                                    Lifecycle.Event.ON_PAUSE,
                                    activity,
                                    UpLoadFileToNet(activity),
                                    UploadProgressListener(activity)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

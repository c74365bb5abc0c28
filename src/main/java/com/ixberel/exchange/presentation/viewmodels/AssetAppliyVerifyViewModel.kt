/*
 * Holds the state of a video verification screen and starts its video upload. upLoadVideo sends
 * the file through KycRepository, and UploadVideoObserver takes the response. On success the
 * observer writes the returned file key into kycRequest's faceVideo, so kycRequest must already
 * hold a request by then.
 */
package com.ixberel.exchange.presentation.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.future.assets.ui.activity.UpLoadFileToNet
import com.ixberel.exchange.future.common.NetworkProgressRequestBody
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoDataKyc
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AssetAppliyVerifyViewModel @Inject constructor(val kycRepository: KycRepository?, val exceptionManager: ExceptionManager, mStringManager: StringsManager) : BaseViewModel() {
    interface PhotoRspListener

    /**
     * Starts empty; if it is still empty when an upload succeeds, the observer's safe call stores
     * the file key nowhere in this model.
     */
    val kycRequest = ObservableField<KycOneNewReq>()

    val viewModelToView = ObservableField(0)

    //上传视频的信息
    val viewModelToData = ObservableField(VideoDataKyc(""))

    /**
     * Uploads one picked video of the apply screen as the KYC videos go (KycRepository.uploadVideoFile, key as
     * KycUploadVideoViewModel's), its progress to [listener]; UploadVideoObserver hands the file key to [task]'s screen.
     */
    fun upLoadVideo(video: VideoDataKyc, event: Lifecycle.Event, activity: BaseActivity2, task: UpLoadFileToNet, listener: NetworkProgressRequestBody.ProgressListener) {
        // The repository is nullable; without one the call returns at once, and no upload,
        // progress or observer callback happens.
        val repo = kycRepository ?: return
        // A video with a null path also returns silently. The repository helper's lifecycle
        // transformer for activity and event is applied before the observer subscribes.
        repo.uploadVideoFile(video.path ?: return, "video_risk", listener)
            .compose(repo.observableHelper.lifecycleTransformer(activity, event))
            .subscribe(UploadVideoObserver(activity, task, this, exceptionManager))
    }
}

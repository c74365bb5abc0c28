package com.ixberel.exchange.presentation.viewmodels

import androidx.databinding.ObservableField
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoDataKyc
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this; kycRepository is nullable, so uses of it must handle null.
 */
@HiltViewModel
class AssetAppliyVerifyViewModel @Inject constructor(val kycRepository: KycRepository?, val exceptionManager: ExceptionManager, mStringManager: StringsManager) : BaseViewModel() {
    interface PhotoRspListener

    /**
     * UploadVideoObserver writes the uploaded file key into faceVideo only when a request has been
     * set here.
     */
    val kycRequest = ObservableField<KycOneNewReq>()

    /**
     * Starts at 0 until the view or flow sets another value.
     */
    val viewModelToView = ObservableField(0)

    //上传视频的信息
    val viewModelToData = ObservableField(VideoDataKyc(""))
}

package com.ixberel.exchange.future.safe.kyc.data.repository

import javax.inject.Inject
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.NetworkProgressRequestBody
import com.ixberel.exchange.future.safe.kyc.data.entity.IdCardNoCheckReq
import com.ixberel.exchange.future.safe.kyc.data.entity.IfNeedVideoCheckReq
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.data.entity.UploadFileData
import com.ixberel.exchange.future.safe.kyc.data.remote.KycService

import io.reactivex.rxjava3.core.Observable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class KycRepository @Inject constructor(
    val kycService: KycService,
    val mUrlManager: UrlManager,
    val observableHelper: ObservableHelper,
) {

    // Uploads the file at filePath as a "video" typed multipart part to the upload url (its progress to listener, if any)
    fun uploadVideoFile(filePath: String, key: String, listener: NetworkProgressRequestBody.ProgressListener? = null): Observable<WebRequestResponse<UploadFileData>> {
        val type = "video".toRequestBody("text/plain".toMediaTypeOrNull())
        val keyBody = key.toRequestBody("text/plain".toMediaTypeOrNull())

        val file = File(filePath)
        // The file is read only when the request body is written, so a missing or unreadable path
        // shows up as an error on the returned Observable, not here.
        val fileBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            .let { if (listener == null) it else NetworkProgressRequestBody(it, listener) }

        // The file goes under form field "files" with the last path segment as its filename, e.g.
        // "/sdcard/a/v1.mp4" becomes "v1.mp4".
        val filePart = MultipartBody.Part.createFormData("files", file.name, fileBody)

        val uploadUrl = AppBuildConfig.getUploadUrl()

        return kycService.uploadKycFile(uploadUrl, type, keyBody, filePart)
    }

    fun kycAuthSubmit(req: WebRequest<KycOneNewReq>) =
        kycService.submitKycOneNew(mUrlManager.buildApiUrl("private/kycAuthSubmit"), req)

    // path inferred from KycFirstStepViewModel.saveDraft (old twin's kycAuthSubmitDraft) and its sibling paths
    fun saveKycDraft(req: WebRequest<KycOneNewReq>) =
        kycService.saveKycOneNew(mUrlManager.buildApiUrl("private/kycAuthSubmitDraft"), req)

    // path inferred from KycFirstStepViewModel.idCardNoCheck and its sibling paths
    fun idCardNoCheck(req: IdCardNoCheckReq) =
        kycService.checkIdCardNo(mUrlManager.buildApiUrl("private/idCardNoCheck"), WebRequest(req))

    // path inferred from KycFirstStepViewModel.selectCountry and its sibling paths
    @Suppress("UNCHECKED_CAST")
    fun ifNeedVideoCheck(req: IfNeedVideoCheckReq) = kycService.fetchIfNeedVideoCheck(
        mUrlManager.buildApiUrl("private/ifNeedVideoCheck"), WebRequest(req)) as Observable<WebRequestResponse<Any>>

    fun kycDetail() = kycService.fetchNeedAddInfo(mUrlManager.buildApiUrl("private/kycDetail"), WebRequest<Any>())

    // path inferred from KycFirstStepViewModel.init (old twin's personalKycDraft) and its sibling paths
    fun personalKycDraft() = kycService.fetchNeedAddInfo(mUrlManager.buildApiUrl("private/personalKycDraft"), WebRequest<Any>())

    /** The same info form, sent when the account has to add to an earlier submission. */
    fun kycAddAuthInfoSubmit(req: WebRequest<KycOneNewReq>) =
        kycService.resubmitKycOneNew(mUrlManager.buildApiUrl("private/kycAddAuthInfoSubmit"), req)
}

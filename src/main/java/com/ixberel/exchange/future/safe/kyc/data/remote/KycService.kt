/*
 * Declares the Retrofit POST calls for the KYC flow, each returning an RxJava Observable of a
 * WebRequestResponse. Every method takes its whole address through @Url, so the caller builds the
 * URL. The JSON calls wrap their payload in WebRequest, while the upload sends form parts.
 */
package com.ixberel.exchange.future.safe.kyc.data.remote

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.safe.kyc.data.entity.IdCardNoCheckReq
import com.ixberel.exchange.future.safe.kyc.data.entity.IdCardNoCheckRsp
import com.ixberel.exchange.future.safe.kyc.data.entity.IfNeedVideoCheckReq
import com.ixberel.exchange.future.safe.kyc.data.entity.IfNeedVideoCheckRsp
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.data.entity.UploadFileData
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycNeedAddInfo

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface KycService {

    @POST
    @Headers("Content-Type: application/json")
    fun fetchIfNeedVideoCheck(@Url url: String,@Body req: WebRequest<IfNeedVideoCheckReq>): Observable<WebRequestResponse<IfNeedVideoCheckRsp>>

    /**
     * The body is typed Any, so a caller can send an empty WebRequest; the reply parses as
     * KycNeedAddInfo.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchNeedAddInfo(@Url url: String,@Body req: WebRequest<Any>): Observable<WebRequestResponse<KycNeedAddInfo>>

    @POST
    @Headers("Content-Type: application/json")
    fun checkIdCardNo(@Url url: String,@Body req: WebRequest<IdCardNoCheckReq>): Observable<WebRequestResponse<IdCardNoCheckRsp>>

    /**
     * Submit, save and resubmit share one request type and a String reply, and differ only in the
     * URL passed.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun submitKycOneNew(
        @Url url: String,
        @Body req: WebRequest<KycOneNewReq>
    ): Observable<WebRequestResponse<String>>

    @POST
    @Headers("Content-Type: application/json")
    fun saveKycOneNew(@Url url: String, @Body req: WebRequest<KycOneNewReq>): Observable<WebRequestResponse<String>>

    @POST
    @Headers("Content-Type: application/json")
    fun resubmitKycOneNew(@Url url: String, @Body req: WebRequest<KycOneNewReq>): Observable<WebRequestResponse<String>>

    /**
     * There is no Content-Type header here because Multipart makes Retrofit send
     * multipart/form-data. The type and key go as named parts, and file sets its own part name.
     */
    @Multipart
    @POST
    fun uploadKycFile(
        @Url url: String,
        @Part("type") type: RequestBody,
        @Part("key") key: RequestBody,
        @Part file: MultipartBody.Part
    ): Observable<WebRequestResponse<UploadFileData>>
}

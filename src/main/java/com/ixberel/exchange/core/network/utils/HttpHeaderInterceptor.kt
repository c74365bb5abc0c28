/*
 * Throttles repeated identical calls and adds auth and device headers to the rest before sending
 * them. Each request first gets a signature built from method, URL and, when readable, an MD5 of
 * its body. A shared map of per-signature timestamps then decides whether the call is one too many
 * in the last second. Throttled calls get a locally built 429 response and never reach the
 * network; the others get Authorization, token, client and language headers and are forwarded.
 */
package com.ixberel.exchange.core.network.utils

import android.os.Build
import android.util.Log
import com.ixberel.exchange.base.App
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.user.userTokenInfo.UserTokenCase
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * 通用的http拦截器，包含http头部的修改，log的打印等
 */
class HttpHeaderInterceptor(private val mUserManagerNew: UserTokenCase) : Interceptor {
    companion object

    /**
     * Timestamps of recent calls per signature, shared by every thread using this interceptor
     * instance. Lists holding only calls older than one second are pruned on each call.
     */
    private val requestTimestamps = ConcurrentHashMap<String, MutableList<Long>>()
    private val maxLogLength = 1024 * 10
    private val logTag = "#HTTP#"
    private val debounceTag = "HTTP-DEBOUNCE"
    private val utf8Charset = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val method = request.method
        val urlString = request.url.toString()
        val (signature, signedRequest) = run {
            // 生成请求签名（包含请求体特征）

            // 获取请求体哈希（仅处理可重复请求）
            val body = request.body
            // No body, a one-shot body, or a declared length over 100,000 bytes keeps the
            // signature to method and URL. A body of unknown length (-1) is still read in full and
            // hashed.
            if (body == null || body.isOneShot() || (body.contentLength() != -1L && body.contentLength() > 100 * 1000)) {
                // 大文件或不可重复请求跳过
                Pair("$method@$urlString", request)
            } else try {
                val buffer = Buffer()
                body.writeTo(buffer)
                val bodyBytes = buffer.readByteArray()
                // The hash lets two POSTs to the same URL with different payloads count
                // separately. The request is then rebuilt from the same bytes, and that copy is
                // what gets forwarded.
                val bodyHash = MessageDigest.getInstance("MD5")
                    .digest(bodyBytes)
                    .joinToString("") { "%02x".format(it) }
                // 用已读出的字节重建请求体
                val rebuiltRequest = request.newBuilder()
                    .method(method, bodyBytes.toRequestBody(body.contentType()))
                    .build()
                // 拼接签名
                Pair("$method@$urlString@$bodyHash", rebuiltRequest)
            } catch (e: Exception) {
                LogUtil.logError("HttpHeaderInterceptor debounceRequest", e)
                // If reading or hashing fails, throttling falls back to method and URL, and the
                // original request is sent.
                Pair("$method@$urlString", request)
            }
        }


        // compute() locks per signature. Identical requests are counted one at a time, while
        // different signatures do not block each other.
        val resust =
            run { // 同步锁防止竞态条件
                val currentTime = System.currentTimeMillis()
                var count = 0
                // The current call is recorded before pruning, so count includes it.
                requestTimestamps.compute(signature) { _, old ->
                    val timestamps = old ?: mutableListOf()

                    // 清理超时记录并检查阈值（阈值10次/秒）
                    timestamps.add(currentTime)
                    timestamps.removeAll { it < currentTime - 1000 }
                    count = timestamps.size
                    timestamps
                }
                // Signatures with no call in the last second are dropped from the map.
                requestTimestamps.keys.forEach { key ->
                    requestTimestamps.computeIfPresent(key) { _, ts -> if (ts.all { it < currentTime - 1000 }) null else ts }
                }
                // More than 10 within 1000 ms means the 11th identical call in a second is
                // rejected. Rejected calls are still recorded, so a steady burst stays throttled
                // until the rate drops.
                if (count > 10) {
                    Log.w(debounceTag, "Request to ${request.url} debounced. Signature: $signature, Count: $count in 1000ms")
                    return@run DebounceResult(true, signedRequest)
                }
                DebounceResult(false, signedRequest)
            }
        if (resust.isDebounced) {
            // Built locally with the original request. The caller sees status 429 and a plain-text
            // body, with no network I/O.
            return Response.Builder()
                .request(request)
                .protocol(protocol = Protocol.HTTP_1_1)
                .code(429) // HTTP 429 Too Many Requests
                .message("Request Debounced")
                .body("Request Debounced".toResponseBody("text/plain".toMediaTypeOrNull()))
                .build()
        } else {
            val newRequest = resust.finalRequest.newBuilder()

            // Only the two auth paths, matched case-insensitively against the encoded path, use
            // Basic with base64 of "flavor:buildType". Every other path sends Bearer plus the user
            // token.
            var key: String = if (
                "/public/auth".equals(resust.finalRequest.url.encodedPath, true)
                || ("/app/public/auth").equals(resust.finalRequest.url.encodedPath, true)
            ) {
                /*认证需要用auth认证*/
                val appKey = "${App.appFlavor}:${App.appBuildType}"
                val basicKey = Base64.getEncoder().encodeToString(appKey.toByteArray(Charsets.UTF_8))
                "Basic $basicKey"
            } else {
                "Bearer ${mUserManagerNew.getToken()}"
            }

            // A missing token is sent as an empty header value rather than omitted.
            val token = mUserManagerNew.userTokenRepository.token ?: ""

            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(
                    logTag,
                    "HttpHeaderInterceptor url:${resust.finalRequest.url} encodedPath:${resust.finalRequest.url.encodedPath}"
                )
            }
            // addHeader appends, so a header of the same name already on the request stays
            // alongside these.
            newRequest.addHeader("Authorization", key)
            newRequest.addHeader("token", token)
            newRequest.addHeader(
                "ClientType",
                (
                    "android," + "ID:" + Build.ID +
                    "BRAND:" + Build.BRAND + "IMEI:" + Build.TIME +
                    "HARDWARE:" + Build.HARDWARE
                )
            )
            /*这个就是app 设置的语言。从中获取语言信息*/
            newRequest.addHeader("deviceSystemLanguage", mUserManagerNew.userTokenRepository.getCountryCode())

            newRequest.addHeader("Model", Build.BRAND + " " + Build.MODEL)
            newRequest.addHeader("AppVersionCode", App.versionName)
            newRequest.addHeader("Connection", "close")
            newRequest.removeHeader("Pragma")


            // Network failures are logged and rethrown, so the caller still sees the original
            // exception.
            val response = try {
                chain.proceed(newRequest.build())
            } catch (e: Exception) {
                LogUtil.logError("HttpHeaderInterceptor proceed", e)
                throw e
            }

            if (response.code != 200) {
                response.code
            }
            // 预先缓冲完整的响应体
            val content = response.body?.source()?.apply {
                request(Long.MAX_VALUE)
            }?.buffer?.clone()?.readString(utf8Charset)
            content?.take(maxLogLength)

            return response
        }
    }
}

/*
 * Adds authentication and device headers to each outgoing OkHttp request. Then, only when the
 * "HTTP" tag is loggable at DEBUG, it logs the request method, URL and body and the response body.
 * The response comes from chain.proceed before any logging starts. Exceptions thrown while logging
 * are caught and reported through LogUtil, and the same response is still returned. Bodies are
 * decoded with the charset from their content type, falling back to UTF-8.
 */
package com.ixberel.exchange.core.network.utils

import android.os.Build
import android.util.Log

import com.ixberel.exchange.base.App
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.user.userTokenInfo.UserTokenCase

import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

class HttpLogInterceptor(
    val mUserManagerNew: UserTokenCase,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Authorization carries the user token with a Bearer prefix, while the separate token
        // header carries the repository token, or an empty string when that token is null.
        val userToken: String = "Bearer ${this.mUserManagerNew.getToken()}"
        val appToken: String = mUserManagerNew.userTokenRepository.token ?: ""
        val utf8 = Charset.forName("UTF-8")
        val original = chain.request()
        val request: Request =
            original.newBuilder()
                .addHeader("Authorization", userToken)
                .addHeader("token", appToken)
                .addHeader(
                    "ClientType",
                    "android," + "ID:" + Build.ID + "BRAND:" + Build.BRAND + "IMEI:" + Build.TIME + "HARDWARE:" + Build.HARDWARE
                )
                .addHeader("deviceSystemLanguage", "")
                .addHeader("Model", Build.BRAND + " " + Build.MODEL)
                .addHeader("AppVersionCode", App.versionName)
                .addHeader("Connection", "close")
                .removeHeader("Pragma")
                .build()
        val response: Response = chain.proceed(request)
        // Checked after proceeding, so the headers are added whether or not logging is enabled;
        // this check gates all of the work below.
        if (!Log.isLoggable("HTTP", Log.DEBUG)) return response
        try {
            val requestBody = request.body
            var requestBodyString: String? = null
            if (requestBody != null) {
                val buffer = Buffer()
                // Copies the request body into a local Buffer so it can be read as a string.
                requestBody.writeTo(buffer)
                val contentType: MediaType? = requestBody.contentType()
                val charset: Charset = contentType?.charset(utf8) ?: utf8
                requestBodyString = buffer.readString(charset)
            }

            // These endpoints are not logged
            if (request.url.toString()
                    .contains("/status1") || request.url.toString().contains("en.json") || request.url.toString()
                    .contains("public/index_market_list") || request.url.toString()
                    .contains("h5RouteMapNew.json") || request.url.toString()
                    .contains("languageList.json") || request.url.toString()
                    .contains("copier/queryAllPortfolioMarginBalance")
            ) return response

            Log.d("HTTP", "OKHTTP----------------------start-----------------------")
            Log.d("HTTP", "request==" + request.method + "-url:" + request.url)
            Log.d("HTTP", "send=====" + requestBodyString)
            val responseBody: ResponseBody? = response.body
            var responseBodyString: String? = null
            if (responseBody != null) {
                val source = responseBody.source()
                // Requesting Long.MAX_VALUE bytes buffers the whole response body, and reading
                // from a clone of that buffer leaves the body unread for the caller.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                val contentType: MediaType? = responseBody.contentType()
                var charset: Charset = utf8
                if (contentType != null) {
                    try {
                        // charset can throw UnsupportedCharsetException for an unknown charset
                        // name, in which case the UTF-8 default is kept.
                        charset = contentType.charset(utf8) ?: utf8
                    } catch (e: UnsupportedCharsetException) {
                        LogUtil.logError("HttpLogInterceptor charset", e)
                    }
                }
                responseBodyString =
                    buffer.clone().readString(charset)
            }
            // For URLs containing /status, the start, request and send lines are still logged, but
            // the receive and end lines are skipped.
            if (!request.url.toString().contains("/status")) {
                Log.d("HTTP", "recevie====$responseBodyString")
                Log.d(
                    "HTTP",
                    "OKHTTP=====----------------------end---------------------------"
                )
            }
        } catch (e: Exception) {
            // Any failure while decoding or logging ends up here, and the response is still
            // returned below.
            LogUtil.logError("HttpLogInterceptor intercept", e)
        }
        return response
    }
}

/*
 * Logs the method, URL and response body of config requests and passes the response through
 * unchanged. The request is sent first. Then, for URLs outside a fixed skip list, the response
 * body is read from a buffered copy, so downstream converters can still consume it. An exception
 * raised while decoding or logging is caught, and the response already received is still returned.
 */
package com.ixberel.exchange.core.network.utils

import android.util.Log
import com.ixberel.exchange.base.util.LogUtil
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

/**
 * Log拦截器
 */
class AppConfigHttpLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // 请求
        val request = chain.request()
            .newBuilder()
            .build()
        val charset: Charset = Charset.forName("UTF-8")
        var proceeded: Response? = null
        try {
            val response = chain.proceed(request)
            proceeded = response
            // 请求体
            val requestBody = request.body
            var requestParams: String? = null
            // 请求体编码类型
            var requestBodyCharset: Charset = charset
            if (requestBody != null) {
                /**
                 * source:okio.的输入流
                 * buffer:okio.输入流的缓冲区
                 */
                val source = Buffer()
                requestBody.writeTo(source)
                //根据编码类型对请求体解码
                val contentType: MediaType? = requestBody.contentType()
                if (contentType != null) {
                    // A content type without a charset parameter yields the UTF-8 default. An
                    // unsupported charset throws here and lands in the outer catch, which returns
                    // the response already received.
                    requestBodyCharset = contentType.charset(charset)!!
                }
                //将缓冲区以对应的编码解析输出
                requestParams = source.readString(requestBodyCharset)
            }
            // Matching is by substring on the full URL, query string included. For example, any
            // URL containing /status skips logging entirely.
            if (request.url.toString().contains("/status") ||
                request.url.toString().contains("en.json") ||
                request.url.toString().contains("public/index_market_list") ||
                request.url.toString().contains("h5RouteMapNew.json") ||
                request.url.toString().contains("languageList.json") ||
                request.url.toString().contains("appConfig.json") ||
                request.url.toString().contains("copier/queryAllPortfolioMarginBalance")
            ) {

            } else {
                Log.d(
                    null,
                    "OKHTTP----------------------start-----------------------"
                )
                Log.d(
                    null, "request==" + request.method + "-url:" + request.url
                )
                var responseBodyContent: String? = null
                val body = response.body
                if (body != null) {
                    val source = body.source()
                    // Requesting Long.MAX_VALUE forces the whole body into the source's buffer;
                    // reading a clone below leaves that buffer intact for the caller.
                    source.request(Long.MAX_VALUE)
                    val buffer = source.buffer
                    var responseBodyCharset: Charset =
                        charset
                    val contentType = body.contentType()
                    if (contentType != null) {
                        try {
                            responseBodyCharset = contentType.charset(charset)!!
                        } catch (e: UnsupportedCharsetException) {
                            LogUtil.logError("AppConfigHttpLogInterceptor charset", e)
                        }
                    }
                    responseBodyContent = buffer.clone().readString(responseBodyCharset)
                }
                if (!request.url.toString().contains("/status")) {
                    Log.d(null, "recevie====$responseBodyContent")
                    Log.d(
                        null,
                        "OKHTTP=====----------------------end---------------------------"
                    )
                }
            }
            return response
        } catch (e: Exception) {
            LogUtil.logError("AppConfigHttpLogInterceptor", e)
        }
        // proceeded is null only if chain.proceed itself threw. In that case the request is sent
        // once more, and any exception from that second attempt propagates to the caller.
        return proceeded ?: chain.proceed(chain.request())
    }

}

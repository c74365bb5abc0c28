/*
 * Converts request values to JSON bodies with a UTF-8 JSON media type. In stgPro, a WebRequest is
 * reduced to its params, giving "{}" when they are null. Every other value is written whole
 * through the given TypeAdapter.
 */
package com.ixberel.exchange.core.network.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.network.entity.WebRequest

import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

import retrofit2.Converter

class StgDevRequestBodyConverter<T : Any>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        return if (AppBuildConfig.environment == "stgPro" && value is WebRequest<*>) {
            val requestPayload = value.params
            val jsonParams = if (requestPayload != null) {
                gson.toJson(requestPayload)
            } else {
                "{}"
            }
            // gson.toJson serializes the params by their runtime class rather than through the
            // adapter.
            jsonParams.toRequestBody(jsonMediaType)
        } else {
            val buffer = Buffer()
            // The writer must be closed before reading so that its buffered characters are flushed
            // into the buffer; readByteString then drains every byte.
            val writer = gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), utf8Charset))
            adapter.write(writer, value)
            writer.close()
            buffer.readByteString(buffer.size).toRequestBody(jsonMediaType)
        }
    }

    companion object {
        private val jsonMediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        private val utf8Charset: Charset = StandardCharsets.UTF_8
    }
}

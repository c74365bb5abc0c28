/*
 * Retrofit converter factory that wraps Gson's factory. Responses are always converted by Gson's
 * converter. Request bodies use Gson's converter too, except in the stgPro environment, where
 * WebRequest types get a StgDevRequestBodyConverter. Gson's request converter is looked up first,
 * so a null from it makes this factory return null in every environment, which lets Retrofit try
 * other factories.
 */
package com.ixberel.exchange.core.network.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.network.entity.WebRequest

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class StgDevGsonConverterFactory(private val gson: Gson) : Converter.Factory() {
    private val gsonConverterFactory = GsonConverterFactory.create(gson)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val requestBodyConverter =
            gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

        if (requestBodyConverter == null) {
            return null
        }

        return if (AppBuildConfig.environment == "stgPro") {
            val rawType: Class<*> = TypeToken.get(type).rawType
            if (WebRequest::class.java.isAssignableFrom(rawType)) {
                // The first type argument, such as T in WebRequest<T>, selects the adapter; a raw
                // WebRequest with no type arguments falls back to Any.
                val paramType = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
                val adapter = gson.getAdapter(TypeToken.get(paramType))
                StgDevRequestBodyConverter(gson, adapter as TypeAdapter<Any>)
            } else {
                requestBodyConverter
            }
        } else {
            requestBodyConverter
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit)
    }
}

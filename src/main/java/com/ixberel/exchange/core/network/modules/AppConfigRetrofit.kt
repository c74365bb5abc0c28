package com.ixberel.exchange.core.network.modules

import javax.inject.Qualifier

/**
 * AppConfig网络请求Retrofit
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppConfigRetrofit

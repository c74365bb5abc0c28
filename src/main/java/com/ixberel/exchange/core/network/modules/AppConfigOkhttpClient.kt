package com.ixberel.exchange.core.network.modules

import javax.inject.Qualifier

/**
 * OKHttp客户端
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppConfigOkhttpClient

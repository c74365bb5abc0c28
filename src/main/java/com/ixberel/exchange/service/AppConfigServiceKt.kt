/*
 * Holds the polling task and a lazily created timer shared process-wide.
 */
@file:JvmName("AppConfigServiceKt")

package com.ixberel.exchange.service

import java.util.Timer

var baseUrlTask: AppConfigService.GetBaseUrlTask? = null

val timer by lazy {
    Timer()
}

/*
 * Immutable value pairing a full name with its PNG and SVG icon paths.
 */
package com.ixberel.exchange.common.appconfiginfo

import androidx.annotation.Keep

@Keep
data class IconDetailPath(
    val fullName: String,
    val iconPng: String,
    val iconSvg: String
)

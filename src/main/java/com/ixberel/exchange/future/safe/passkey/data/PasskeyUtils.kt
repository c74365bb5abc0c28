/*
 * Converts between strings and bytes with URL-safe base64, without padding or line wrapping.
 */
package com.ixberel.exchange.future.safe.passkey.data

import android.util.Base64

/**
 * Android Base64 throws IllegalArgumentException on malformed input.
 */
fun String.decodeBase64(): ByteArray  =
    Base64.decode(this, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)


fun ByteArray.encodeBase64(): String =
    Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

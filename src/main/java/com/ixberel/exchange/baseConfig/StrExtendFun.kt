/*
 * Encodes bytes as URL-safe Base64 without padding or line breaks.
 */
package com.ixberel.exchange.baseConfig

import android.util.Base64

fun ByteArray.toBase64(): String {
    return Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

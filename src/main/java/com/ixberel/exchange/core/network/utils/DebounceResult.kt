/*
 * Carries the rate-limit decision and the request to forward.
 */
package com.ixberel.exchange.core.network.utils

import okhttp3.Request

internal data class DebounceResult(val isDebounced: Boolean, val finalRequest: Request)

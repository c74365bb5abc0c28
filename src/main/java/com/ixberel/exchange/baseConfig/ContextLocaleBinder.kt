package com.ixberel.exchange.baseConfig

import android.content.ContextWrapper

/**
 * The base context is null, so context calls made through this wrapper fail.
 */
class ContextLocaleBinder protected constructor() : ContextWrapper(null) {
    companion object
}

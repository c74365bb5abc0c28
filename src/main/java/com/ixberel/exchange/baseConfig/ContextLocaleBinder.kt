/*
 * Produces a context whose resources follow a chosen locale by copying the original configuration
 * and changing only its locale. Callers use the companion function, since the constructor is
 * protected.
 */
package com.ixberel.exchange.baseConfig

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

class ContextLocaleBinder protected constructor() : ContextWrapper(null) {
    companion object {
        /** A context whose resources use the given locale. */
        fun updateLocale(context: Context, locale: Locale): Context =
            context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(locale) })
    }
}

package com.ixberel.exchange.future.common.appConfig.data.entity

import com.google.gson.JsonObject

/**
 * Dialog config helper utilities
 */
object DialogConfigHelper {

    /**
     * Dialog type constants
     */
    object DialogType
    
    /**
     * Replace placeholders in text with actual values
     * @param text The text containing placeholders
     * @param params JsonObject containing replacement values
     * @return Text with placeholders replaced
     * 
     * Format: For each key-value pair in params:
     * - Replace {key} with value
     * - Replace <key> with value
     */
    fun replacePlaceholders(text: String?, params: JsonObject?): String {
        // Null text gives "", and null params give the text unchanged. An empty params object also
        // returns the text as is.
        if (text.isNullOrEmpty() || params == null) {
            return text ?: ""
        }
        
        var result = text
        // Each key replaces both {key} and <key>, key by key. Each value must be a JSON primitive,
        // since asString throws for an object or JSON null. Example: {"name":"Bob"} turns "Hi
        // {name} <name>" into "Hi Bob Bob".
        params.entrySet().forEach { (key, value) ->
            val valueString = value.asString
            // Replace {key} format
            result = result?.replace("{$key}", valueString)
            // Replace <key> format
            result = result?.replace("<$key>", valueString)
        }
        return result.toString()
    }
}

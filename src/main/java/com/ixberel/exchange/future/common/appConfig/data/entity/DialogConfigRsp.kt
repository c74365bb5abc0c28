package com.ixberel.exchange.future.common.appConfig.data.entity

import com.google.gson.JsonObject
import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Dialog config response entity
 */
data class DialogConfigRsp(
    /** Status of the response */
    val status: Int = 0,
    /** Title text (may contain placeholders like {key} or <key>) */
    val title: String? = null,
    /** Content text (may contain placeholders like {key} or <key>) */
    val content: String? = null,
    /** Title placeholder parameters (key-value pairs for replacement) */
    val titleParams: JsonObject? = null,
    /** Content placeholder parameters (key-value pairs for replacement) */
    val contentParams: JsonObject? = null
) : BaseEntity() {
    
    /**
     * Check if title is valid
     * Returns true if title is not empty or title params are present
     */
    fun hasValidTitle(): Boolean {
        // Params alone make the title valid even when the text is empty, and an empty object {}
        // still counts.
        return !title.isNullOrEmpty() || (titleParams != null && !titleParams.isJsonNull)
    }
    
    /**
     * Check if content is valid
     * Returns true if content is not empty or content params are present
     */
    fun hasValidContent(): Boolean {
        // As with the title, non-null params alone make the content valid, even {}.
        return !content.isNullOrEmpty() || (contentParams != null && !contentParams.isJsonNull)
    }
    
    /**
     * KYC: Determine if we should show KYC success dialog
     * Shown if either title or content is valid
     */
    fun shouldShowKycSuccessDialog(): Boolean {
        return hasValidTitle() || hasValidContent()
    }
    
    /**
     * KYC: Determine if we should use non-reward style
     * Return true if content is not valid
     */
    fun shouldShowNoRewardStyle(): Boolean {
        // This depends only on the content, so a title-only response shows the dialog in the
        // no-reward style.
        return !hasValidContent()
    }
    
    /**
     * Retain: Determine if we should show retain dialog
     * Show only if status == 0
     */
    fun shouldShowRetainDialog(): Boolean {
        // Status defaults to 0, so a response that leaves it unset shows the dialog.
        return status == 0
    }
    
    /**
     * Post registration popup: Determine if we should show the popup
     * Show only if status == 0
     */
    fun shouldShowPostRegistrationDialog(): Boolean {
        return status == 0
    }
    
    /**
     * Determine if we should show any dialog
     */
    fun shouldShowDialog(): Boolean {
        return hasValidTitle() || hasValidContent()
    }
}

/*
 * Holds only WebRequestErrorCode, a source-retained annotation nested in the companion object.
 */
package com.ixberel.exchange.core.network.entity

class WebRequestError {

    companion object {
        @Retention(AnnotationRetention.SOURCE)
        annotation class WebRequestErrorCode
    }
}

/*
 * Holds a source-retained annotation that PermissionEvent places on its permissionCode property.
 */
package com.ixberel.exchange.presentation.viewevents

class PermissionType {
    companion object {
        @Retention(AnnotationRetention.SOURCE)
        annotation class PermissionType
    }

}

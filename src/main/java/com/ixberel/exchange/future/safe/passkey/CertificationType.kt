/*
 * Declares an empty annotation, Type, that is kept at runtime so reflection can read it.
 */
package com.ixberel.exchange.future.safe.passkey

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

class CertificationType {
    @Retention(RetentionPolicy.RUNTIME)
    annotation class Type {

    }

    companion object
}

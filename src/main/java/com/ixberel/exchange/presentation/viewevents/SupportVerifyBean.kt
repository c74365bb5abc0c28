/*
 * Holds one verification type with its enabled flag and its index.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.VerifyType

class SupportVerifyBean(
    val verifyType: VerifyType,
    val enabled: Boolean,
    val index: Int,
)

/*
 * Lists identity document kinds, each with a Chinese label in identity_type.
 */
package com.ixberel.exchange.sensors

enum class IdentityType(val identity_type: String) {
    ID_card("身份证"),
    passport("护照"),
    driving_license("驾照")
}

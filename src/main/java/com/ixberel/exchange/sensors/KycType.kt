/*
 * Separates individual from enterprise verification, with the label held in value.
 */
package com.ixberel.exchange.sensors

enum class KycType(val value: String) {
    Individual("个人"), // 个人
    Enterprise("企业") // 企业
}

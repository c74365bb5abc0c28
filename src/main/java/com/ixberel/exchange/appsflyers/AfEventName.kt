package com.ixberel.exchange.appsflyers

/** AppsFlyer in-app event names sent through AppsFlyerUtils.setEvent. */
enum class AfEventName {
    submit_register,
    submit_kyc
}

package com.ixberel.exchange.baseConfig

/** Which codes a verification step asks for; callers branch on the ordinals (Email 0, Phone 1, TFACode 2, ... Passkey 7). */
enum class VerifyType {
    Email, Phone, TFACode, EmailAndTFACode, PhoneAndTFACode, EmailAndPhone, EmailPhoneTFA, Passkey, Undefined;

    companion object {
        @JvmField val EMAIL = Email
        @JvmField val EMAIL_VERIFY = Email
        @JvmField val SMS = Phone
        @JvmField val TFA = TFACode
        @JvmField val GaCode = TFACode
        @JvmField val GoogleAuth = TFACode
        @JvmField val google_tfa = TFACode
        @JvmField val GOOGLE_VERIFY = TFACode
    }
}

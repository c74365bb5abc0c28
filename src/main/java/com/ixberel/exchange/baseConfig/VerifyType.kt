package com.ixberel.exchange.baseConfig

/** Which codes a verification step asks for. */
enum class VerifyType {
    Undefined, Email, Phone, TFACode, EmailAndTFACode, PhoneAndTFACode, EmailAndPhone, EmailPhoneTFA, Passkey;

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

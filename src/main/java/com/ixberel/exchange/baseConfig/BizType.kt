package com.ixberel.exchange.baseConfig

/** Business a verification is for; code is the biz type sent to the exchange. The order of the
 * constants is relied on (UserSessionManager maps ordinals to code types). */
enum class BizType(val code: String) {
    BizType_USER_SELF_UNFREEZING_CODE("USER_SELF_UNFREEZING_CODE"),
    BizType_ResetPassword("ResetPassword"),
    BizType_MobileResetPassword("MobileResetPassword"),
    BizType_PassKeyRegiste("PassKeyRegiste"),
    BizType_PassKeyDelete("PassKeyDelete"),
    BizType_CandellationAccount("CandellationAccount"),
    BizType_ChangePassword("ChangePassword"),
    BizType_UserSelfFreezing("UserSelfFreezing"),
    BizType_TfaDeactivate("TfaDeactivate"),
    BizType_InitializePassword("InitializePassword"),
    BizType_BindThirdpartyRelationship("BindThirdpartyRelationship"),
    BizType_UnbindThirdpartyRelationship("UnbindThirdpartyRelationship"),
    BizType_TfaActivateOne("TfaActivateOne"),
    BizType_TfaActivateTwo("TfaActivateTwo"),
    // The address-book types sit where UserSessionManager's cases and their callbacks expect them: changing an
    // address (14) asks for e-mail or phone with 2FA, adding one (15) and deleting one (17) for 2FA or passkey
    // without a ticket, adding to the whitelist (16) for 2FA with a ticket.
    BizType_ChangeAddressInfo("ChangeAddressInfo"),
    BizType_AddWithdrawAddress("AddWithdrawAddress"),
    BizType_AddWithdrawAddressAndToWhite("AddWithdrawAddressAndToWhite"),
    BizType_DeleteAddress("DeleteAddress"),
    BizType_WithdrawAddrWhiteList("WithdrawAddrWhiteList"),
    BizType_WithdrawAddressWhiteListOpen("WithdrawAddressWhiteListOpen"),
    BizType_WithdrawAddressWhiteListClose("WithdrawAddressWhiteListClose"),
    BizType_WithdrawViaBookOpen("WithdrawViaBookOpen"),
    BizType_WithdrawViaBookClose("WithdrawViaBookClose"),
    BizType_WithdrawBan24Open("WithdrawBan24Open"),
    BizType_WithdrawBan24Close("WithdrawBan24Close"),
    BizType_InnerWithdraw("InnerWithdraw"),
    BizType_SaveUserBook("SaveUserBook"),
    BizType_SaveUserBookAndToWhite("SaveUserBookAndToWhite"),
    BizType_AddWhiteListUserBook("AddWhiteListUserBook"),
    BizType_deleteUserBook("deleteUserBook"),
    BizType_RemoveWhiteListUserBook("RemoveWhiteListUserBook"),
    BizType_withdraw("withdraw"),
    BizType_ANTI("ANTI"),
    BizType_KYCINFO("KYCINFO"),
    BizType_SubSetName("SubSetName"),
    BizType_SubSetPSd("SubSetPSd"),
    BizType_SubToggleLogin("SubToggleLogin"),
    // A sub-account's e-mail (37) is verified as its name, password and log-in switch are, with the 2FA code alone:
    // the request it sends (SetSubEmailReq) carries only a tfa, and its callback (CallbackDispatcher 24) fills only that.
    BizType_ChangeEmail("ChangeEmail"),
    UPDATE_V2F("UPDATE_V2F"),
    BizType_BindEmail("BindEmail"),
    BizType_UnBindPhone("UnBindPhone"),
    BizType_ModifyPhone("ModifyPhone"),
    BizType_BindPhone("BindPhone"),
    Deposite_getWithdrawalAddress("Deposite_getWithdrawalAddress"),
    BizType_NonTrustedDeviceLogin("NonTrustedDeviceLogin"),
    BizType_TrustedDeviceLogin("TrustedDeviceLogin"),
    BizType_MobileActive("MobileActive"),
    Undefined("Undefined");

    companion object {
        /** The constant whose code matches, ignoring case (older screens pass the code as text); Undefined otherwise. */
        @JvmStatic fun fromCode(code: String?): BizType = entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: Undefined
    }
}

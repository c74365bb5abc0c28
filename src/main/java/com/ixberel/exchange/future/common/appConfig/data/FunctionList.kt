/*
 * Lists the account, trading and asset functions whose enablement is looked up per user, each
 * constant carrying a key string. PermissionUseCase switches over these constants to pick the
 * matching flag from the user's permission config.
 */
package com.ixberel.exchange.future.common.appConfig.data

/**
 * functionName holds the key string for each constant. The shown permission check does not read
 * it; it maps each constant to a config field in its own when.
 */
enum class FunctionList(val functionName: String) {
    RewardConfig("reward_config"),
    TradingFuture("trading_future"),
    TradingSpot("trading_spot"),
    TradingOption("trading_option"),
    TradingPerpetual("trading_perpetual"),
    TradingMargin("trading_margin"),
    AccountKyc("kyc_personal"),
    AccountKycEnterprise("kyc_enterprise"),
    AccountInfo("account_info"),
    AccountPsdEdit("account_passwordEdit"),
    AccountNicknameEdit("account_nicknameEdit"),
    AccountWithdrawWhiteList("assets_withdrawWhiteList"),
    AccountAntiFishing("account_antiFishing"),
    AccountDelete("account_delete"),
    AccountTfa("account_tfa"),
    AccountSub("account_sub"),
    AccountPhoneBind("account_phoneBind"),
    AssetDeposit("assets_deposit"),
    AssetsTransfer("assets_transfer"),
    AssetsBuyCoin("assets_buyCoin"),
    AssetsChange("assets_change"),
    AssetsWithdraw("assets_withdraw"),
    AssetsWithdrawAddress("AssetsWithdrawAddress"),//todo not match withdraw
    AssetsInfo("assets_info"),
    AccountLog("account_log"),
}

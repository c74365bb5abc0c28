/*
 * A plain enum that names the app's feature areas; its constants carry no fields, constructors or
 * methods.
 */
package com.ixberel.exchange.future.common.appConfig.data

/** App feature areas gated by the user's permission config (see AccessControlHandler). */
enum class FeatureModuleEnum {
    /**
     * Each constant is known only by its name and its position. valueOf throws
     * IllegalArgumentException for a name not listed here, and reordering the list changes
     * ordinal() and the order that values() returns.
     */
    AccountAntiFishing, AccountAntiPhishing, AccountCenter, AccountDelete, AccountInfo, AccountKyc, AccountKycEnterprise, AccountLog, AccountNicknameEdit, AccountPasswordEdit, AccountPhoneBind, AccountPsdEdit, AccountSub, AccountTelephoneVerify, AccountTfa, AccountTwoStepsVerify, AccountWithdrawWhiteList, AssetDeposit, AssetsAutoBuy, AssetsBuyCoin, AssetsChange, AssetsConvert, AssetsEntrance, AssetsInfo, AssetsRecord, AssetsTransfer, AssetsWithdraw, AssetsWithdrawAddress, AssetsWithdrawWhiteList, KycEnterprise, KycPersonal, RewardConfig, SubAccount, TraderFuture, TraderMargin, TraderOption, TraderPerpetual, TraderSpot, TradingFuture, TradingMargin, TradingOption, TradingPerpetual, TradingSpot, TransferAssets
}

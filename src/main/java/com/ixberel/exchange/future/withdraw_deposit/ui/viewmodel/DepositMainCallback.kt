/*
 * Reacts to events on the deposit screen, with the branch fixed by `kind` when the callback is
 * built. Kind 0 applies a chosen token config (chain), kind 1 a chosen asset type, kind 2 a new
 * address-availability flag, and any other kind a new blacklist flag. Kind 0 logs the chain
 * choice, stores the config and then fills the view model's observable fields from it. Kinds 2 and
 * the rest both write `hasAddress`, and a blacklisted user forces it to false in either branch.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.appsflyers.AfClickDeposit
import com.ixberel.exchange.appsflyers.AppFlyerEventKeysOgx
import com.ixberel.exchange.appsflyers.AppFlyerTrackerOgx
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UpdateDepositAssetTypeReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.sensors.Deposit_SelectChain
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DateUtil

/**
 * `kind` picks the branch in `invoke`, and the view model holds all state the branches read and
 * write.
 */
class DepositMainCallback(
    private val viewModel: DepositMainViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null config returns before any event is logged or field changed.
                val config = p1 as TokenConfig? ?: return

            // Logs the chain choice with the current coin symbol and the config's main chain.
            viewModel.mFireBase.logEvent(
            SensorsEventName.Deposit_SelectChain, Deposit_SelectChain(
                "onchain_deposit",
                viewModel.coinSymbol.toString(),config.main_chain))
                //AppFlyers
                var userInfo = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
                var id = userInfo?.id

                // AppsFlyer tracking happens only when the stored profile has an id, so a missing
                // profile or id skips it.
                if (id!=null) {
                    var eventName = AppFlyerEventKeysOgx.click_deposit
                    val item = AfClickDeposit(  id, viewModel.coinSymbol.toString(),config.main_chain,
                        DateUtil.formatNow()
                    )
                    AppFlyerTrackerOgx.track(viewModel.context, eventName)
                }

                // The config is stored first because every later line reads `selectedTokenConfig`,
                // so `hasTokenConfig` is true whenever this branch reaches it.
                viewModel.selectedTokenConfig = config
                            viewModel.mainChainShow.set(config.main_chain_show)
                            viewModel.hasTokenConfig.set(viewModel.selectedTokenConfig != null)

                            viewModel.showTokenContract(config.token_contract)

                            // For example, a least deposit limit of 10 and coin symbol USDT give
                            // "10 USDT".
                            viewModel.minDepositText.set(
                                "${viewModel.selectedTokenConfig?.least_deposit_limit} ${viewModel.coinSymbol}"
                            )

                            viewModel.confirmationsText.set(
                                viewModel.selectedTokenConfig?.token_confirmation?.toString()
                            )

                            // A false `deposit_status` sets `depositDisabled` to true, and deposit
                            // data for the chain is still requested either way.
                            viewModel.selectedTokenConfig?.let { selectedConfig ->
                                val depositDisabled = !selectedConfig.deposit_status
                                viewModel.depositDisabled.set(depositDisabled)
                                viewModel.getDepositData(selectedConfig.main_chain)
                            }
                            // Runs last, so the text update sees all fields set above.
                            viewModel.updateTexts()
            }
            1 -> {
                // `p1` must be an Int, and the index must be valid in both `assetTypes1` (display
                // text) and `assetTypes` (request value), which are read at the same position.
                val index = p1 as Int
                viewModel.selectedAssetIndex = index
                viewModel.assetTypeText.set(viewModel.assetTypes1[index])

                val assetType = viewModel.assetTypes[index]
                val req = UpdateDepositAssetTypeReq(assetType)
                // The server update is bound to the view model's lifecycle owner, and
                // `SelectItemPopDialogEventCallback` handles its result.
                viewModel.userAccountDataStore.updateDepositAssetType(req)
                    .compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null))
                    .subscribe(SelectItemPopDialogEventCallback(viewModel, viewModel.exceptionManager))
            }
            2 -> {
                val hasAddress = p1 as Boolean?
                val blacklistStatus = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().blacklistStatus.value == true
                // When blacklisted the flag is false whatever arrived, otherwise the nullable
                // incoming value is stored as is.
                viewModel.hasAddress.set(if (blacklistStatus) false else hasAddress)
                LogUtil.b("DepositMainViewModel: Global coupon status changed: $hasAddress")
            }
            else -> {
                val isInBlacklist = p1 as Boolean
                if (isInBlacklist) {
                    viewModel.hasAddress.set(false)
                } else {
                    // Leaving the blacklist restores `hasAddress` from `globalCouponStatus`, which
                    // counts as false when null.
                    val userActualStatus = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().globalCouponStatus.value == true
                    viewModel.hasAddress.set(userActualStatus)
                }
                LogUtil.b("DepositMainViewModel: Blacklist status changed: $isInBlacklist")
            }
        }
    }
}

/*
 * One callback class serves several withdraw-screen actions, and the kind given at construction
 * picks the branch. Each call casts value to the type that branch expects, so the caller must pair
 * each kind with the matching value type. Kind 0 gives a Boolean chain test. Kinds 1 to 6 act on
 * WithdrawMainFragmentViewModle through fee, submit, scanner, token and address steps. Any other
 * kind opens the add-address screen. Every branch but 0 returns Unit.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.os.Bundle
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.withdraw_deposit.data.entity.WithdrawRecipientInfo
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.widget.zxing.android.CaptureAct
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.StringsManager

class WithdrawActionHandler(
    private val vm: WithdrawMainFragmentViewModle,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @org.jetbrains.annotations.Nullable
    override fun invoke(value: Any?): Any? {
        // A value of a type that does not fit the chosen kind fails at the cast inside its branch.
        return when (kind) {
            0 -> {
                // Whether the token is on the same main chain as the selected token
                val chain = value as TokenConfig
                chain.main_chain.equals(
                    vm.selectedToken?.main_chain
                )
            }

            1 -> {
                val info = value as WithdrawRecipientInfo
                // The fee is refreshed and then the same recipient info is submitted; kind 2 runs
                // these same two steps.
                vm.refreshFee()
                vm.submitWithdraw(info)
                kotlin.Unit
            }

            2 -> {
                val payload = value as WithdrawRecipientInfo
                vm.refreshFee()
                vm.submitWithdraw(payload)
                kotlin.Unit
            }

            3 -> {
                // Scan an address with the camera, or tell the user why it is not possible
                val hasAuth = value as Boolean?
                if (hasAuth!!) {
                    // The scanner result goes to a kind-0 WithdrawMainCallbacks, which writes the
                    // scanned text into memoValue or feeDisplay according to the view model's
                    // retryCount.
                    vm.startActivityWithResult(
                        CaptureAct::class.java,
                        null,
                        isSelect = true,
                        callback =
                            WithdrawMainCallbacks(
                                viewModel = vm,
                                kind = 0
                            )
                    )
                } else {
                    vm.showTip(
                        vm.stringsManager.getOnlineString(vm.context, R.string.app_alert_no_camera_permission),
                        NoticeTipType.NOTICE,
                    )
                }
                kotlin.Unit
            }

            // Same flow as kind 3, including the non-null Boolean requirement.
            4 -> {
                // Scan an address with the camera, or tell the user why it is not possible
                val hasCameraPerm = value as Boolean?
                if (hasCameraPerm!!) {
                    vm.startActivityWithResult(
                        CaptureAct::class.java,
                        null,
                        isSelect = true,
                        callback = WithdrawMainCallbacks(viewModel = vm, kind = 0)
                    )
                } else {
                    vm.showTip(
                        vm.stringsManager.getOnlineString(
                            vm.context,
                            R.string.app_alert_no_camera_permission
                        ),
                        NoticeTipType.NOTICE,
                    )
                }
                kotlin.Unit
            }

            5 -> {
                val tokenConfig = value as TokenConfig?
                if (tokenConfig != null) {
                    // The tag visibility, fee text and amount are reset before selectToken, then
                    // the fee is fetched for the new token; a null config changes nothing.
                    vm.setTagVisibility(tokenConfig.withdraw_status)
                    vm.feeDisplay.set("")
                    vm.amount.set("")
                    vm.selectToken(tokenConfig)
                    vm.refreshFee()
                }
                kotlin.Unit
            }

            6 -> {
                // Fill the form from the chosen saved address
                val qryRsp = value as AssetAddressQryRspData?
                LogUtil.logMessage("addressSelected===" + Gson().toJson(vm.selectedAddress))
                // Assigned even when qryRsp is null, which clears the selection and leaves the
                // rest of the form as it was.
                vm.selectedAddress = qryRsp
                LogUtil.logMessage("data===" + Gson().toJson(qryRsp))
                if (qryRsp != null) {
                    val platformList: MutableList<SelectEntity> = ArrayList(vm.userAccountStore.userManager.mAddressResource)
                    LogUtil.logMessage("listPlatform==" + Gson().toJson(platformList))
                    // assetTip becomes true only when whitelistOnly is exactly false; a null value
                    // takes the else branch.
                    if (vm.whitelistOnly.get() == false) {
                        vm.assetTip.set(true)
                    } else {
                        vm.assetTip.set(false)
                    }
                    val addressList: MutableList<SelectEntity> = ArrayList<SelectEntity>()
                    // Keeps the platforms whose key equals the address's resource, ignoring case,
                    // so "x" matches "X"; only the first match is used below.
                    for (platformBean in platformList) {
                        if (platformBean.key.equals(qryRsp.resource, ignoreCase = true)) {
                            addressList.add(platformBean)
                        }
                    }
                    // memoText takes the platform key and platform its display name, and both are
                    // empty when no platform matched.
                    vm.memoText.set(if (addressList.isNotEmpty()) addressList[0].key else "")
                    vm.platform.set(if (addressList.isNotEmpty()) addressList[0].showName else "")
                    vm.memoValue.set(qryRsp.address)
                    vm.recipientName = qryRsp.address
                    vm.addressSectionVisible.set(true)
                    vm.errorText.set(qryRsp.remark)
                    val memo = qryRsp.memo
                    // A null or empty memo leaves the earlier feeDisplay text in place.
                    if (!StringsManager.isNullOrEmpty(memo)) {
                        vm.feeDisplay.set(qryRsp.memo)
                    }

                    val allTokens = vm.tokenConfigList

                    var match: TokenConfig? = null
                    // The first token whose main_chain_show and main_chain both match, ignoring
                    // case, wins.
                    for (candidate in allTokens) {
                        if (qryRsp.main_chain_show.equals(candidate.main_chain_show, ignoreCase = true) && qryRsp.main_chain.equals(candidate.main_chain, ignoreCase = true)) {
                            match = candidate
                            break
                        }
                    }
                    // On a match the token is set directly, flagged as matched and selected, and
                    // the early return skips matchTokenByAddress.
                    if (match != null) {
                        val chosen: TokenConfig = match
                        vm.selectedToken = chosen
                        vm.setTagVisibility(chosen.withdraw_status)
                        vm.addressMatched.set(true)
                        vm.selectToken(chosen)
                        return kotlin.Unit
                    }
                    // With no chain match, the token is cleared and matchTokenByAddress looks up
                    // the token by the address instead.
                    vm.selectToken(null)
                    vm.matchTokenByAddress(qryRsp.address)
                }
                kotlin.Unit
            }

            else -> {
                // Open the add-address screen for the current coin
                val addr = value as AssetAddressQryRspData?
                val params = Bundle()
                // coinTypeUpper may be null if unset, and putString stores that null as is.
                params.putString(
                    "COINTYPE",
                    vm.coinTypeUpper.get()
                )
                if (addr != null) {
                    params.putSerializable("data", addr)
                }
                // With a null callback, results of the add-address screen are not handled by this
                // call.
                vm.startActivityWithResult(
                    WithdrawAddAddressAct::class.java,
                    params,
                    isSelect = false,
                    callback = null
                )
                kotlin.Unit
            }

        }
    }
}

/*
 * Routes one incoming value to an update on an AssetSummaryVm, with the path chosen by the branch
 * number fixed at construction. Branches 0 and 1 set the empty-state flag from the record list and
 * refresh the record connector. Branches 2 and 3 decide coupon visibility from the coupon and
 * blacklist state. Branches 4 and above each write one account total into the shared balance map
 * under their own key, then store the map back, so totals from earlier calls survive later ones.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.user.data.entity.DTAassetBean
import com.ixberel.exchange.future.common.user.data.entity.MARGIN
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.common.user.data.entity.SPOT
import com.ixberel.exchange.future.common.user.data.entity.Wallet
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import kotlin.jvm.functions.Function1

class AssetSummaryCallback(val vm: AssetSummaryVm, val branch: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // The empty flag follows the record list at the moment of the call, and the
                // connector is refreshed whether or not the list is empty.
                if (vm.records.isEmpty()) {
                    vm.emptyVisible.set(true)
                } else {
                    vm.emptyVisible.set(false)
                }
                vm.recordConnector.value.notifyDataSetChanged()
            }

            1 -> {
                if (vm.records.isEmpty()) {
                    vm.emptyVisible.set(true)
                } else {
                    vm.emptyVisible.set(false)
                }
                vm.recordConnector.value.notifyDataSetChanged()
            }

            2 -> {
                // A blacklist flag of exactly true forces the coupon hidden whatever the value is;
                // otherwise the value is passed on as is, including null.
                val showCoupon = p1 as Boolean?
                if (vm.userAccountDataStore.appConfig.couponStatus().blacklisted.value == true) vm.couponVisible.set(
                    false
                )
                else vm.couponVisible.set(showCoupon)
                LogUtil.logMessage("AssetOverViewModle: Global coupon status changed: $showCoupon")
            }

            3 -> {
                // This cast is non-null, so a null value throws. True hides the coupon, and false
                // shows it only when the coupon-enabled flag is exactly true, with null counted as
                // false.
                val isBlocked = p1 as Boolean
                if (isBlocked) vm.couponVisible.set(false)
                else vm.couponVisible.set(vm.userAccountDataStore.appConfig.couponStatus().couponEnabled.value == true)
                LogUtil.logMessage("AssetSummaryVm: Blacklist status changed: $isBlocked")
            }

            4 -> {
                val wallet = p1 as Wallet?
                val map = vm.balanceMap().value ?: hashMapOf()
                // A missing wallet records 0.0 rather than removing the key; for example, null
                // gives funding=0.0 while perp, spot and the other keys keep their earlier values.
                map["funding"] = wallet?.total ?: 0.0
                // Storing the map back is what places a newly created map in the holder; each
                // balance branch below repeats this step.
                vm.balanceMap().value = map
            }

            5 -> {
                val asset = p1 as PerpAsset?
                val map = vm.balanceMap().value ?: hashMapOf()
                map["perp"] = asset?.total ?: 0.0
                vm.balanceMap().value = map
            }

            6 -> {
                val detail = p1 as SPOT?
                val map = vm.balanceMap().value ?: hashMapOf()
                map["spot"] = detail?.total ?: 0.0
                vm.balanceMap().value = map

            }

            7 -> {
                val margins = p1 as MARGIN?
                val map = vm.balanceMap().value ?: hashMapOf()
                map["margin"] = margins?.total ?: 0.0
                vm.balanceMap().value = map
            }

            8 -> {
                val assetBtc = p1 as DTAassetBean?
                val map = vm.balanceMap().value ?: hashMapOf()
                // The btc and eth entries take equity from the DTAassetBean, not a total.
                map["btc"] = assetBtc?.equity ?: 0.0
                vm.balanceMap().value = map
            }

            9 -> {
                val assetEth = p1 as DTAassetBean?
                val map = vm.balanceMap().value ?: hashMapOf()
                map["eth"] = assetEth?.equity ?: 0.0
                vm.balanceMap().value = map
            }

            else -> {
                // Any branch number outside 0 to 9 lands here and is treated as the copy-trading
                // margin balance.
                val assetCopy = p1 as CopyAssetMarginRsp?
                val map = vm.balanceMap().value ?: hashMapOf()
                map["copy"] = assetCopy?.totalMarginBalance ?: 0.0
                vm.balanceMap().value = map
            }
        }
    }
}

/*
 * Updates the personal center view model from four kinds of callback, chosen by kind. Kinds 0 to 2
 * receive a Boolean flag and recompute isUpdateVisible, while any other kind receives a
 * QryUserInfoRsp. The other coupon flags are read again from the user profile data store on each
 * call, so the result combines the new value with the stored A, B and global states. Since e() ==
 * true counts a null value as false, an unset status never shows the entry.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp

class PersonalStateHandler(
    val viewModel: PersonalCenterVm,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Boolean
                val status = viewModel.userAccountDataStore.userManager.getUserProfileDataStore()
                // If the global coupon status is on, the entry is hidden whatever the other values
                // are. Otherwise it is shown when p1 or coupon status B is true; for example,
                // global false, p1 false and B true gives true.
                val isCouponConfigEnabled = status.globalCouponStatus.e() == true
                viewModel.isUpdateVisible.set(
                    if (isCouponConfigEnabled) {
                        false
                    } else {
                        (p1 || status.couponStatusB.e() == true)
                    },
                )
                LogUtil.logMessage("AssetOverViewModle: Global coupon status changed: $p1")
            }
            1 -> {
                p1 as Boolean
                val status = viewModel.userAccountDataStore.userManager.getUserProfileDataStore()
                // This mirrors kind 0, with coupon status A taking the place of B.
                val isCouponConfigEnabled = status.globalCouponStatus.e() == true
                viewModel.isUpdateVisible.set(
                    if (isCouponConfigEnabled) {
                        false
                    } else {
                        (p1 || status.couponStatusA.e() == true)
                    },
                )
                LogUtil.logMessage("AssetOverViewModle: Global coupon status changed: $p1")
            }
            2 -> {
                p1 as Boolean
                // A true flag hides the entry outright. A false flag falls back to A or B and does
                // not consult the global coupon status.
                if (p1) {
                    viewModel.isUpdateVisible.set(false)
                } else {
                    val status = viewModel.userAccountDataStore.userManager.getUserProfileDataStore()
                    val isCouponAEnabled = status.couponStatusA.e() == true
                    val isCouponBEnabled = status.couponStatusB.e() == true
                    // 只要 A 或 B 任意一个为启用状态，就设置为 true
                    val isCouponEnabled = isCouponAEnabled || isCouponBEnabled
                    viewModel.isUpdateVisible.set(isCouponEnabled)
                }
                LogUtil.logMessage("PersonalCenterVm: Blacklist status changed: $p1")
            }
            else -> {
                val it = p1 as QryUserInfoRsp
                // userInfo is set before refreshUserInfo and the permission check run.
                viewModel.userInfo.set(it)
                viewModel.refreshUserInfo()
                // The result of the AccountKyc permission check for the security settings screen
                // is copied directly into isNotLoggedInVisible.
                val isVerify = viewModel.accessControlHandler.checkPermission(SecureSetAct::class.java, FeatureModuleEnum.AccountKyc, false)
                if (isVerify) {
                    viewModel.isNotLoggedInVisible.set(true)
                } else {
                    viewModel.isNotLoggedInVisible.set(false)
                }
                // refreshJointApiSupport runs on every user info response, after the visibility
                // update.
                viewModel.refreshJointApiSupport()
            }
        }
        return Unit
    }
}

/*
 * Decides whether the signed-in user may use an app feature, reading the profile currently held by
 * UserManager's profile data store. checkFeaturePermission maps each FeatureModuleEnum to one
 * numeric flag of the profile's permConfig, where only the value 1 grants access, and canDeposit
 * adds the KYC deposit switch on top of that check. checkRiskAndShowBanned reads the same
 * profile's inRisk state and shows a full-screen BannedFullDialog when the account is restricted.
 * requestCameraPermission asks for runtime permissions through RxPermissions and reports the
 * outcome to a FooterPermissionCallback on the main thread.
 */
package com.ixberel.exchange.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.future.assets.ui.activity.FooterPermissionCallback
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedFullDialog
import com.permission.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

object PermissionUtils {
    interface PermissionCallBack {

    }

    /**
     * Returns true whenever no profile is loaded or it carries no permConfig, so the check lets
     * the feature through until profile data exists. Otherwise the module is looked up group by
     * group and its flag compared with 1: for TradingSpot, trading_spot 1 gives true, while 0 or 2
     * give false.
     */
    fun checkFeaturePermission(ctx: Context, fme: FeatureModuleEnum): Boolean {
        val profile =
            UserManager.instance.getUserProfileDataStore().profile.value ?: return true
        val config = profile.permConfig ?: return true

        // AccountSub ignores the permConfig flags and allows only profiles whose type is "main" or
        // "main_subaccount"; it is still reached only when permConfig is present, since a missing
        // permConfig already returned true above.
        if (fme == FeatureModuleEnum.AccountSub || fme == FeatureModuleEnum.RewardConfig) {
            // The else branch is needed because a when used as a value must cover every enum case;
            // the surrounding if means it is never taken.
            return when (fme) {
                FeatureModuleEnum.RewardConfig -> {
                    config.reward_config == 1
                }

                FeatureModuleEnum.AccountSub -> {
                    (profile.type == "main" || profile.type == "main_subaccount")
                }

                else -> true
            }
        }

        // The group lists are rebuilt on every call and only decide which when block answers; a
        // module listed in no group falls through to the final true.
        val tradingFeatures = listOf(
            FeatureModuleEnum.TradingFuture,
            FeatureModuleEnum.TradingSpot,
            FeatureModuleEnum.TradingOption,
            FeatureModuleEnum.TradingPerpetual,
            FeatureModuleEnum.TradingMargin
        )
        if (tradingFeatures.contains(fme)) {
            return when (fme) {
                FeatureModuleEnum.TradingFuture -> {
                    config.trading_future == 1
                }

                FeatureModuleEnum.TradingPerpetual -> {
                    config.trading_perpetual == 1
                }

                FeatureModuleEnum.TradingOption -> {
                    config.trading_option == 1
                }

                FeatureModuleEnum.TradingSpot -> {
                    config.trading_spot == 1
                }

                FeatureModuleEnum.TradingMargin -> {
                    config.trading_margin == 1
                }

                else -> true
            }
        }

        val accountFeatures = listOf(
            FeatureModuleEnum.AccountKyc,
            FeatureModuleEnum.AccountKycEnterprise,
            FeatureModuleEnum.AccountInfo,
            FeatureModuleEnum.AccountPsdEdit,
            FeatureModuleEnum.AccountNicknameEdit,
            FeatureModuleEnum.AccountAntiFishing,
            FeatureModuleEnum.AccountDelete,
            FeatureModuleEnum.AccountTfa,
            FeatureModuleEnum.AccountPhoneBind
        )
        if (accountFeatures.contains(fme)) {
            return when (fme) {
                FeatureModuleEnum.AccountInfo -> {
                    config.account_info == 1
                }

                FeatureModuleEnum.AccountPsdEdit -> {
                    config.account_passwordEdit == 1
                }

                FeatureModuleEnum.AccountNicknameEdit -> {
                    config.account_nicknameEdit == 1
                }

                FeatureModuleEnum.AccountDelete -> {
                    config.account_delete == 1
                }

                FeatureModuleEnum.AccountAntiFishing -> {
                    config.account_antiFishing == 1
                }

                FeatureModuleEnum.AccountTfa -> {
                    config.account_tfa == 1
                }

                // The two KYC modules read kyc_personal and kyc_enterprise rather than account_
                // prefixed flags.
                FeatureModuleEnum.AccountKyc -> {
                    config.kyc_personal == 1
                }

                FeatureModuleEnum.AccountPhoneBind -> {
                    config.account_phoneBind == 1
                }

                FeatureModuleEnum.AccountKycEnterprise -> {
                    config.kyc_enterprise == 1
                }

                else -> true
            }
        }

        val assetFeatures = listOf(
            FeatureModuleEnum.AssetDeposit,
            FeatureModuleEnum.AssetsTransfer,
            FeatureModuleEnum.AssetsBuyCoin,
            FeatureModuleEnum.AssetsChange,
            FeatureModuleEnum.AssetsWithdrawAddress,
            FeatureModuleEnum.AssetsWithdraw,
            FeatureModuleEnum.AssetsInfo,
            FeatureModuleEnum.AccountWithdrawWhiteList
        )
        if (assetFeatures.contains(fme)) {
            return when (fme) {
                FeatureModuleEnum.AssetDeposit -> {
                    config.assets_deposit == 1
                }

                FeatureModuleEnum.AssetsTransfer -> {
                    config.assets_transfer == 1
                }

                // AssetsWithdrawAddress and AssetsWithdraw both read assets_withdraw, so that one
                // flag gates both modules.
                FeatureModuleEnum.AssetsWithdrawAddress -> {
                    config.assets_withdraw == 1
                }

                FeatureModuleEnum.AssetsBuyCoin -> {
                    config.assets_buyCoin == 1
                }

                FeatureModuleEnum.AssetsWithdraw -> {
                    config.assets_withdraw == 1
                }

                FeatureModuleEnum.AssetsInfo -> {
                    config.assets_info == 1
                }

                FeatureModuleEnum.AssetsChange -> {
                    config.assets_change == 1
                }

                // AccountWithdrawWhiteList is checked in the asset group against
                // assets_withdrawWhiteList.
                FeatureModuleEnum.AccountWithdrawWhiteList -> {
                    config.assets_withdrawWhiteList == 1
                }

                else -> true
            }
        }

        // Any module outside the groups above is allowed.
        return true
    }


    /**
     * Returns false only when inRisk is 1 or 2, after showing the ban dialog; inRisk 0, any other
     * value, a null inRisk or no loaded profile all return true, so callers go ahead only on true.
     */
    fun checkRiskAndShowBanned(ctx: Context, manager: FragmentManager): Boolean {
        when (UserManager.instance.getUserProfileDataStore().profile.value?.inRisk) {
            0 -> return true
            1, 2 -> {         // 风险状态，显示全屏禁止弹窗
                BannedFullDialog(1).show(manager, "")
                return false
            }
            else -> return true
        }
    }

    /**
     * Needs both the AssetDeposit permConfig flag and kyc_config.support_deposit == true. With no
     * loaded profile the first check returns true but the lookup below then returns false, so an
     * unloaded profile never allows deposits; a null kyc_config or support_deposit also gives
     * false.
     */
    fun canDeposit(ctx: Context): Boolean {
        if(!checkFeaturePermission(ctx, FeatureModuleEnum.AssetDeposit)){
            return false
        }
        val profile = UserManager.instance.getUserProfileDataStore().profile.value ?: return false
        return profile.kyc_config?.support_deposit == true
    }

    /**
     * Reads only kyc_config.support_withdraw; a missing profile, kyc_config or value gives false.
     */
    fun canWithdraw(ctx: Context): Boolean {
        val profile = UserManager.instance.getUserProfileDataStore().profile.value ?: return false
        return profile.kyc_config?.support_withdraw == true
    }


    /**
     * 检查相机权限（Android 13 以下还包括存储权限），按授权结果回调
     */
    @SuppressLint("CheckResult")
    fun requestCameraPermission(
        ctx: FragmentActivity,
        callback: FooterPermissionCallback
    ) {
        val rxPermission = RxPermissions(ctx)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // subscribeOn(io) moves the request off the caller's thread and observeOn(mainThread)
            // brings the result back, so both callback methods run on the main thread and may
            // touch the UI.
            rxPermission.request(
                Manifest.permission.CAMERA,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { granted ->
                    if (granted) {
                        // A grant opens the source picker; a denial only shows a tip, and nothing
                        // here asks again.
                        callback.showSourcePicker()
                    } else {
                        callback.showPermissionDeniedTip()
                    }
                }
        } else {
            rxPermission.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { granted ->
                    if (granted) {
                        callback.showSourcePicker()
                    } else {
                        callback.showPermissionDeniedTip()
                    }
                }
        }
    }
}

/*
 * Runs one app-lock settings change on the given view model, chosen by an integer code when the
 * object is invoked. Codes 6 and 4 turn the fingerprint lock on or off, save the flag and show a
 * success notice. Code 0 opens pattern setup. Code 2 clears the stored pattern. Any other code
 * logs out. Each change then recomputes which hint views are visible.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel

import android.os.Bundle
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.safe.applock.ui.PatternPwdConfigAct

/**
 * Because the class is a () -> Unit, an instance can be passed wherever a no-argument callback is
 * expected, and it does nothing until it is called.
 */
class AppLockSettingsVmAction(private val vm: AppLockSettingsVm, private val intAction: Int) :
    () -> Unit {

    override fun invoke() {
        when (intAction) {
            6 -> {
                vm.lockEnabled.set(true)
                val key = vm.userSessionManager.getFingerprintKey()
                // The flag is read back right after set, so !! cannot fail here. The boolean is
                // stored under the fingerprint key taken from the session manager.
                vm.mmkvManager.encodeValue(vm.lockEnabled.get()!!, key)
                vm.showMessage(
                    vm.stringsManager.getOnlineString(
                        vm.context,
                        R.string.fingerprint_set_success
                    ), NoticeTipType.SUCCESS
                )
                // failedAttempts is hidden only when lockEnabled and pinEnabled are both false.
                // Here lockEnabled was just set to true, so this always ends at VISIBLE.
                if (!vm.lockEnabled.get()!!) {
                    if (!vm.pinEnabled.get()!!) {
                        vm.failedAttempts.set(View.GONE)
                    } else {
                        vm.failedAttempts.set(View.VISIBLE)
                    }
                } else {
                    vm.failedAttempts.set(View.VISIBLE)
                }
            }

            4 -> {
                vm.lockEnabled.set(false)
                val key = vm.userSessionManager.getFingerprintKey()
                vm.mmkvManager.encodeValue(vm.lockEnabled.get()!!, key)
                vm.showMessage(
                    vm.stringsManager.getOnlineString(
                        vm.context,
                        R.string.fingerprint_remove_success
                    ), NoticeTipType.SUCCESS
                )
                // lockEnabled is now false, so the result follows pinEnabled: false gives GONE and
                // true gives VISIBLE.
                if (!vm.lockEnabled.get()!!) {
                    if (!vm.pinEnabled.get()!!) {
                        vm.failedAttempts.set(View.GONE)
                    } else {
                        vm.failedAttempts.set(View.VISIBLE)
                    }
                } else {
                    vm.failedAttempts.set(View.VISIBLE)
                }

            }

            0 -> vm.navigateTo(null, PatternPwdConfigAct::class.java)
            2 -> {
                vm.pinEnabled.set(false)
                val key = vm.userSessionManager.getPatternPasswordKey()
                // Stores the string "-1" under the pattern key, the same value PatternLockSetupVm
                // starts firstPattern with.
                vm.mmkvManager.encodeValue("-1", key)
                vm.lastMessage = ""
                vm.showMessage(
                    vm.stringsManager.getOnlineString(
                        vm.context,
                        R.string.pattern_remove_success
                    ), NoticeTipType.SUCCESS
                )
                // pinEnabled is now false, so failedAttempts follows lockEnabled, and
                // minPasswordLength is always set to GONE below.
                if (!vm.lockEnabled.get()!!) {
                    if (!vm.pinEnabled.get()!!) {
                        vm.failedAttempts.set(View.GONE)
                    } else {
                        vm.failedAttempts.set(View.VISIBLE)
                    }
                } else {
                    vm.failedAttempts.set(View.VISIBLE)
                }
                if (vm.pinEnabled.get()!!) {
                    vm.minPasswordLength.set(View.VISIBLE)
                } else {
                    vm.minPasswordLength.set(View.GONE)
                }
            }

            else -> {
                // Any code other than 6, 4, 0 or 2 lands here and opens the login screen, resolved
                // from its class name, with "from" set to "welcome".
                vm.userSessionManager.logout()
                val bundle = Bundle()
                bundle.putString("from", "welcome")
                vm.navigateTo(
                    bundle,
                    "com.ixberel.exchange.future.login.ui.activity.LoginAct".packageToClass()
                )
            }
        }
    }
}

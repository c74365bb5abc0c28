/*
 * Serves as the click callback on the welcome screen: kind 0 opens registration, kind 1 opens
 * login, and any other value opens the main screen, each branch then finishing the welcome
 * activity.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.const_.ClassConsts
import com.ixberel.exchange.navigation.MainNavigator

class WelcomeClickHandler(private val activity: WelcomeAct, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> { ClassConsts.startRegisterActivity(activity, from = "welcome"); activity.finish() }
            1 -> { ClassConsts.startLogin(activity, from = "welcome"); activity.finish() }
            else -> { MainNavigator.startMain(activity); activity.finish() }
        }
    }
}

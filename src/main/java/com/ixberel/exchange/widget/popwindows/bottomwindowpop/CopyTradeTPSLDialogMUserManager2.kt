/*
 * Wraps UserManager.getInstance() as a no-argument function, so each invoke returns what that
 * getter gives.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.manager.tradeManager.UserManager

internal object CopyTradeTPSLDialogMUserManager2 : () -> UserManager {
    override fun invoke(): UserManager = UserManager.getInstance()
}

/*
 * Supplies the UserManager instance as a function value to be called when needed.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.manager.tradeManager.UserManager

/**
 * [TradeTPSLDialog] 中 mUserManager 的延迟初始化提供者。
 */
internal object UserManagerProvider : () -> UserManager {
    /**
     * Nothing is cached here; each call goes to getInstance.
     */
    override fun invoke(): UserManager = UserManager.getInstance()
}

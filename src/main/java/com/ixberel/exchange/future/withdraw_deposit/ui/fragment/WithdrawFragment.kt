/*
 * Abstract Hilt entry-point fragment that declares no members of its own.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class WithdrawFragment : Hilt_WithdrawFragment() {
}

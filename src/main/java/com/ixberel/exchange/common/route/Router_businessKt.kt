/*
 * Route property, shaped like the processor's output, returning the fully qualified name of a
 * fragment class.
 */
package com.ixberel.exchange.common.route

val Router.replace: String get() {
		return "com.ixberel.exchange.business.transfer.replace.ui.navigation.WithdrawGoogleOrSmsAuthFragment"
}

/*
 * Two route properties on Router. Each one returns the fully qualified class name of a fragment in
 * the user navigation package.
 */
package com.ixberel.exchange.common.route

val Router.user: String get() {
		return "com.ixberel.exchange.user.user.ui.navigation.UserStatusInfoFragment"
}

val Router.initSecondaryPwds: String get() {
		return "com.ixberel.exchange.user.user.ui.navigation.InitSecondaryPwdsDialogFragment"
}

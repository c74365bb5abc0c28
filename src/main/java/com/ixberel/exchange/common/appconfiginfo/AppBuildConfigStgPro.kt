/*
 * Declares an empty singleton object that has no members of its own.
 */
package com.ixberel.exchange.common.appconfiginfo

object AppBuildConfigStgPro

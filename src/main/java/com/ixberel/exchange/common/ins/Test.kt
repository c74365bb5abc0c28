/*
 * Empty class whose parameterless @Inject constructor lets injection supply one shared instance.
 */
package com.ixberel.exchange.common.ins

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Test @Inject constructor (
) {
}

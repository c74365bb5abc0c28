/*
 * Declares an empty class with no state or behaviour, so its instances carry nothing beyond their
 * identity.
 */
package com.ixberel.exchange.future.widget

class ServiceRunManager {
}

/*
 * Declares an empty singleton object that holds no members or behaviour.
 */
package com.ixberel.exchange.utils

object AdapterBinding

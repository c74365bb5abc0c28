/*
 * Declares SpType as an empty class with no members or behaviour.
 */
package com.ixberel.exchange.library.mmkv

class SpType

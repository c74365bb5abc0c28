/*
 * Declares an empty class with no members or base type.
 */
package com.ixberel.exchange.future.safe.passkey.data

class PasskeySaveData

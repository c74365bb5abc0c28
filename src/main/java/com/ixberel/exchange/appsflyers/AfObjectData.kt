/*
 * Declares a class with no members, constructor parameters or supertype.
 */
package com.ixberel.exchange.appsflyers

class AfObjectData

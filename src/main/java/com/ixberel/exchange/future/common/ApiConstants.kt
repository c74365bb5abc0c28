/*
 * Declares ApiConstants, an empty class with no members or state.
 */
package com.ixberel.exchange.future.common

class ApiConstants

/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.ixberel.exchange.manager

class DataGetUtils

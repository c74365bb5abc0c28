/*
 * Declares an empty class with no members, state or behavior.
 */
package com.ixberel.exchange.netWork.longNetWork

class WSMethodIDs

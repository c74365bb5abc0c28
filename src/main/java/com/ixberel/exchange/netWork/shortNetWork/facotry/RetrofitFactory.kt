/*
 * Declares a marker interface with no members to implement.
 */
package com.ixberel.exchange.netWork.shortNetWork.facotry

interface RetrofitFactory {
}

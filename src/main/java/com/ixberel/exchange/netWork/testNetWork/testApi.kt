/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.ixberel.exchange.netWork.testNetWork

interface testApi {

}

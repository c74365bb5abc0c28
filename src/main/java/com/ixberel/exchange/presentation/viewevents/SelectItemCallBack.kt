/*
 * Declares SelectItemCallBack, an interface with no members, so implementing it adds no
 * obligations.
 */
package com.ixberel.exchange.presentation.viewevents

interface SelectItemCallBack {

}

/*
 * Interface that declares no members.
 */
package com.ixberel.exchange.views.edit

interface StrCompare {
}

/*
 * Empty class with no members or behaviour of its own.
 */
package com.ixberel.exchange.views.edit

class EditCompareEntity {
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.ixberel.exchange.views.kLine.set

class KIndicatorPaintConfig {

}

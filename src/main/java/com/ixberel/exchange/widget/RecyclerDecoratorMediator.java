/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ixberel.exchange.widget;

public class RecyclerDecoratorMediator {
}

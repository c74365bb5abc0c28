/*
 * A single-method callback that evaluates a condition and returns a boxed Boolean.
 */
package com.ixberel.exchange.views.edit;

public interface EditCompare {
    public abstract Boolean evaluate();
}

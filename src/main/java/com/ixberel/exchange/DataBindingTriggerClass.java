/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixberel.exchange;

public class DataBindingTriggerClass { }

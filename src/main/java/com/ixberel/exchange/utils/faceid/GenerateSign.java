/*
 * Declares GenerateSign, a class with no fields or methods.
 */
package com.ixberel.exchange.utils.faceid;

public class GenerateSign {
}

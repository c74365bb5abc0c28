/*
 * Declares an empty class with no members and only the default constructor.
 */
package com.ixberel.exchange.presentation.entity

class Constant

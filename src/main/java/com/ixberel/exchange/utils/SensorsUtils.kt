/*
 * Declares SensorsUtils as an empty class with no members or behavior.
 */
package com.ixberel.exchange.utils

class SensorsUtils

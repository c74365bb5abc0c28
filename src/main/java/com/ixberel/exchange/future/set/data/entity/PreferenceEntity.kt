/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.ixberel.exchange.future.set.data.entity

class PreferenceEntity

/*
 * Empty marker interface, itself annotated @Keep, implemented by BaseEntity.
 */
package com.ixberel.exchange.core.entity

import androidx.annotation.Keep

@Keep interface IKeep

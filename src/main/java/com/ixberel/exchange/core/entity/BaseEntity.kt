/*
 * Open base class for entities, marked IKeep and @Keep so shrinkers retain it.
 */
package com.ixberel.exchange.core.entity

import androidx.annotation.Keep

@Keep open class BaseEntity:IKeep {
}

/*
 * Plain class on BaseEntity, so it has no generated equals or copy, and every string field may be
 * null.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

class SaveMData(val uid: String?, val uuid: String?, val m_value: String?, val m_value_length: String?, val time: Long) : BaseEntity()

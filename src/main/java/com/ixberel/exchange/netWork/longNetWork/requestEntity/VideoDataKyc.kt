/*
 * Pairs a fixed name with an optional path and Bitmap, both set after construction.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import android.graphics.Bitmap

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Only name is in the constructor, so only name takes part in the generated equals, hashCode and
 * copy.
 */
data class VideoDataKyc(val name:String) : BaseEntity(){

     var path: String? = null
     var bitmap: Bitmap? = null
}

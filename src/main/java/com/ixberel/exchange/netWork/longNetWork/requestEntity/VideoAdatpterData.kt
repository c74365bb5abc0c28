/*
 * Bundles a video's path, a Bitmap preview and a name into one BaseEntity value.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import android.graphics.Bitmap

import com.ixberel.exchange.core.entity.BaseEntity

data class VideoAdatpterData(
    val path: String,
    val bitmap: Bitmap,
    val name: String
) : BaseEntity()

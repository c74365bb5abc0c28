// Stand-in for BaseRecyclerViewAdapterHelper 3.x: an item that names its view type (Kotlin, so that
// implementers can override it as a property).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}

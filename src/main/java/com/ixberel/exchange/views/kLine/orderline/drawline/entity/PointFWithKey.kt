package com.ixberel.exchange.views.kLine.orderline.drawline.entity

// A screen point of a drawn shape with the label of the node it stands for (null for unlabeled nodes).
data class PointFWithKey(val key: String?, val x: Float, val y: Float)

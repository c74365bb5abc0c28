/*
 * Keeps drawing nodes in a hash map keyed by string.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

class KLineGraph {

    val nodes = HashMap<String, KLineDrawNode>()


}

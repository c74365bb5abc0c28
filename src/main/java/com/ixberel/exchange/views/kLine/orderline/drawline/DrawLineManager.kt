/*
 * Holds drawn shapes as one graph per instrument key, with nodes keyed by label and each node's
 * pointSet listing neighbour labels. updateMapFromList adds a shape's nodes. removeGraph finds the
 * shape breadth-first and deletes its labels. collectNodesByEachKey splits the nodes into
 * connected shapes by depth-first walks that share one visited set. save writes the whole map as
 * Gson JSON to MMKV under mDrawKlineDataStoreKey.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

import javax.inject.Inject
import com.google.gson.Gson
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.library.mmkv.MMKVManager
import java.util.LinkedList
import java.util.Queue
import javax.inject.Singleton

@Singleton
class DrawLineManager @Inject constructor(
    private val mmkvManager: MMKVManager
) {
    data class LineSegment(
        val start: KLineDrawNode,
        val next: KLineDrawNode
    ) : BaseEntity()

    // instrumentKey: 图结构
    val graphs = HashMap<String, KLineGraph>()
    val gson = Gson()

    fun getNode(
        instrumentKey: String,
        nodekey: String
    ): KLineDrawNode? {
        return graphs[instrumentKey]?.nodes?.get(nodekey)
    }

    /**
     * This is a recursive depth-first walk. The caller's visited set is updated in place, so
     * labels reached here are skipped by later walks that share it. start.label must be non-null.
     */
    fun collectReachableNodes(instrumentKey: String,start: KLineDrawNode, visited: LinkedHashSet<String>): ArrayList<KLineDrawNode> {
        val list = ArrayList<KLineDrawNode>()
        visited.add(start.label!!) // 标记该节点已访问

        list.add(start)

        for (neighborKey in start.pointSet!!) {
            if (!visited.contains(neighborKey)) {
                // A neighbour label with no node in the graph is skipped, which cuts the walk at
                // that point.
                graphs[instrumentKey]?.nodes?.get(neighborKey)?.let { neighbor ->
                    list.addAll(collectReachableNodes(instrumentKey,neighbor, visited)) // 递归访问邻居
                }
            }
        }
        return list
    }

    fun collectReachableKeys(instrumentKey: String,start: KLineDrawNode?): List<String> {
        val visited = LinkedHashSet<String>() // 保留插入顺序
        // Visited is marked when a node is polled, not when it is queued, so a node can be queued
        // twice. For a triangle A-B-C started at A, C is queued by both A and B. The set still
        // yields [A, B, C].
        val queue: Queue<KLineDrawNode?> = LinkedList()

        queue.add(start)

        while (queue.isNotEmpty()) {
            val current = queue.poll()
            current?.label?.let { visited.add(it) } // 添加当前节点 key

            current?.pointSet?.forEach { neighborKey ->
                if (!visited.contains(neighborKey)) {
                    val neighbor = graphs[instrumentKey]?.nodes?.get(neighborKey).takeIf { graphs[instrumentKey] != null && graphs[instrumentKey]?.nodes != null }
                    // A neighbour label that has no node enqueues null, and polling that null adds
                    // nothing.
                    queue.add(neighbor)
                }
            }
        }

        return visited.toList()
    }

    /** Adds the nodes of one finished shape to the instrument's graph, keyed by label. */
    fun updateMapFromList(instrumentKey: String, nodes: List<KLineDrawNode>) {
        // The instrument's graph is created on first use. A node with a null label is dropped, and
        // a repeated label replaces the earlier node.
        val graph = graphs.getOrPut(instrumentKey) { KLineGraph() }
        nodes.forEach { node -> node.label?.let { graph.nodes[it] = node } }
    }

    /** Removes the whole shape that [start] belongs to. */
    fun removeGraph(instrumentKey: String, start: KLineDrawNode) {
        // Only the reached labels are deleted, so the instrument's graph entry stays in the map
        // even when it ends up empty.
        collectReachableKeys(instrumentKey, start).forEach { graphs[instrumentKey]?.nodes?.remove(it) }
    }

    /** Removes every shape drawn for the instrument key. */
    fun removeGraphsByKey(instrumentKey: String) {
        graphs.remove(instrumentKey)
    }

    /** One node list per shape of the instrument, each walked from an end point. */
    fun collectNodesByEachKey(instrumentKey: String): List<List<KLineDrawNode>> {
        val visited = LinkedHashSet<String>()
        val shapes = ArrayList<List<KLineDrawNode>>()
        // Sorting by neighbour count starts walks at the least-linked nodes. In a line A-B-C, A
        // and C have one neighbour each and B has two, so A is walked first.
        graphs[instrumentKey]?.nodes?.values?.sortedBy { it.pointSet.size }?.forEach {
            // A label already collected by an earlier walk is skipped, so each connected shape is
            // listed once.
            if (it.label !in visited) shapes.add(collectReachableNodes(instrumentKey, it, visited))
        }
        return shapes
    }

    fun save() {
        // Every instrument's graph is serialized together, so the stored value always reflects the
        // whole map.
        val json = gson.toJson(graphs)
        mmkvManager.encodeValue(json, mDrawKlineDataStoreKey)
    }

}

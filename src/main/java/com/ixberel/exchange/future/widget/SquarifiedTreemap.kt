/*
 * Lays out a list of numeric areas as rectangles inside a w-by-h region using the squarified
 * treemap method. squarify grows a row from the front of children while worstRatio shows its most
 * elongated piece getting no worse. It then has layoutRow write the row as a strip and recurses on
 * the leftover region, appending results to the shared rectangles list in child order. leftTop
 * holds the strip's side length and its axis, 'y' for a column or anything else for a row.
 */
package com.ixberel.exchange.future.widget

import kotlin.math.max
import kotlin.math.pow

object SquarifiedTreemap {

    data class Rectangle(
        var x: Float = 0f,
        var y: Float = 0f,
        var width: Float = 0f,
        var height: Float = 0f
    )

    /**
     * Returns the largest aspect ratio among the row's pieces laid along a side of length w; only
     * the smallest and largest values can reach it, and an empty row gives Double.MAX_VALUE.
     */
    fun worstRatio(row: ArrayList<Double>, w: Double): Double {
        return if (row.isEmpty()) {
            Double.MAX_VALUE
        } else {
            // s is the strip thickness, so r/s² compares a piece's length r/s with s; row [6,6] on
            // side 4 gives s=3 and ratio 1.5.
            val s = row.sum() / w.toFloat()
            row.minOfOrNull { it }?.let { rmin ->
                row.maxOfOrNull { it }?.let { rmax ->
                    max(
                        max(rmin / s.pow(2), s.pow(2) / rmin),
                        max(rmax / s.pow(2), s.pow(2) / rmax)
                    )
                }
            } ?: Double.MAX_VALUE
        }
    }

    fun layoutRow(row: ArrayList<Double>, leftTop: Pair<Number, Char>, startPoint: Pair<Number, Number>, rectangles: ArrayList<Rectangle>) {
        var startPoint = startPoint
        // Row sum over the side length, so the pieces together exactly fill that side.
        val s = row.sum().toFloat() / leftTop.first.toFloat()
        for (r in row) {

            val w = r.toDouble()
            val rect = Rectangle()

            // For 'y' pieces are s wide and stacked downward; otherwise s tall and placed left to
            // right.
            when (leftTop.second) {
                'y' -> {
                    rect.x = startPoint.first.toFloat()
                    rect.y = startPoint.second.toFloat()
                    rect.width = s
                    rect.height = w.toFloat() / s

                    startPoint = Pair<Number, Number>(
                        startPoint.first,
                        startPoint.second.toFloat() + rect.height
                    )
                }
                else -> {
                    rect.x = startPoint.first.toFloat()
                    rect.y = startPoint.second.toFloat()
                    rect.width = w.toFloat() / s
                    rect.height = s

                    startPoint = Pair<Number, Number>(startPoint.first.toFloat() + rect.width, startPoint.second)

                }
            }

            rectangles.add(rect)
        }
    }

    // рекурсивная функция
    fun squarify(row: ArrayList<Double>, children: ArrayList<Number>, leftTop: Pair<Number, Char>, startPoint: Pair<Number, Number>, w: Float, h: Float, rectangles: ArrayList<Rectangle>) {

        // With no children left the pending row is flushed; an empty row adds nothing.
        if (children.isEmpty()) {
            if (row.isNotEmpty()) layoutRow(row, leftTop, startPoint, rectangles)
        } else {
            val c = children[0].toDouble()
            // A copy, so row is unchanged if the new child is rejected.
            val newRow = ArrayList(row)
            newRow.add(c)

            if (row.isEmpty()) {
                // Children are consumed from the caller's list, which ends up empty.
                children.removeAt(0)
                squarify(newRow, children, leftTop, startPoint, w, h, rectangles)
            } else {
                val side = leftTop.first.toDouble()
                val row2 = row.sum()
                val rect_side = (row2 / side).toFloat()
                val newWorstRatio = worstRatio(newRow, side)
                val oldWorstRatio = worstRatio(row, side)

                // Ties keep the child. Example: on side 4, [6,6] scores 1.5 and [6,6,4] scores 4,
                // so [6,6] becomes two 3-by-2 rectangles.
                if (oldWorstRatio < newWorstRatio) {
                    layoutRow(row, leftTop, startPoint, rectangles)

                    // The strip occupies the left edge for 'y' or the top edge otherwise, so
                    // origin and matching dimension move past its thickness.
                    val newStartPoint = when (leftTop.second) {
                        'y' -> {
                            Pair<Number, Number>(
                                startPoint.first.toFloat() + rect_side,
                                startPoint.second
                            )
                        }
                        else -> {
                            Pair<Number, Number>(
                                startPoint.first,
                                startPoint.second.toFloat() + rect_side
                            )
                        }
                    }
                    val newWH = when (leftTop.second) {
                        'y' -> {
                            Pair(w - rect_side, h)
                        }
                        else -> {
                            Pair(w, h - rect_side)
                        }
                    }
                    // The next strip runs along the shorter remaining side, so 3-by-4 gives
                    // (3,'x'); the rejected child is still first in children.
                    val newLeftTop = if(newWH.first < newWH.second) Pair(newWH.first, 'x') else Pair(newWH.second, 'y')



                    squarify(ArrayList(), children, newLeftTop, newStartPoint, newWH.first, newWH.second, rectangles)
                } else {
                    children.removeAt(0)
                    squarify(newRow, children, leftTop, startPoint, w, h, rectangles)
                }
            }
        }

    }
}

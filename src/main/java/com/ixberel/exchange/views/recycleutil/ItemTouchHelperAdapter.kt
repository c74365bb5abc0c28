package com.ixberel.exchange.views.recycleutil

/** Marks a list adapter whose rows can be reordered by dragging (DragTouchHelperCallback). */
interface ItemTouchHelperAdapter

package com.ixberel.exchange.widget

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 继承自 [LinearLayoutManager] 的线性布局管理器。
 *
 * @see LinearLayoutManager
 */
class WrapContentLinearLayoutManager protected constructor() : LinearLayoutManager(null)

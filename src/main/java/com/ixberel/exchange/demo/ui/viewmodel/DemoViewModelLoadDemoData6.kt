/*
 * Web request observer for DemoListData, created with a null argument, whose onResult throws
 * NullPointerException for every result.
 */
package com.ixberel.exchange.demo.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.demo.data.entity.DemoListData

class DemoViewModelLoadDemoData6 protected constructor() : WebRequestObserver<DemoListData>(null) {
    override fun onResult(t: DemoListData?) {
        throw NullPointerException()
    }
}

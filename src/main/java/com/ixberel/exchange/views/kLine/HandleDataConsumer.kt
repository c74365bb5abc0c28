/*
 * RxJava consumer: on a true value, calls getKBSData only while the view's mModel is Defalut.
 */
package com.ixberel.exchange.views.kLine

import io.reactivex.rxjava3.functions.Consumer

class HandleDataConsumer(val kLineView: KLineView) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t && kLineView.mModel == KlineViewModel.Defalut)
            kLineView.getKBSData()
    }
}

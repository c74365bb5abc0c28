/*
 * Same as ShowViewFadeConsumer1: if the logo view is visible, sets 80% alpha and a fixed drawable
 * id; otherwise nothing changes.
 */
package com.ixberel.exchange.future.widget

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * 悬浮 logo 可见时将其变淡
 */
class ShowViewFadeConsumer4(private val service: MarketFloatWindowService) : Consumer<Long> {
    override fun accept(aLong: Long) {
        if (service.floatLogoRl.visibility == View.VISIBLE) {
            service.floatLogoRl.alpha = 0.8f
            service.floatLogo.setImageResource(2131231285)
        }
    }
}

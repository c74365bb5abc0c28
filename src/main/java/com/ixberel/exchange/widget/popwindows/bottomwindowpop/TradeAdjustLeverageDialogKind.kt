package com.ixberel.exchange.widget.popwindows.bottomwindowpop

enum class TradeAdjustLeverageDialogKind {
    /**
     * Declaration order fixes each ordinal: LONG is 0, SHORT 1, SINGLE 2.
     */
    LONG, SHORT, SINGLE
}

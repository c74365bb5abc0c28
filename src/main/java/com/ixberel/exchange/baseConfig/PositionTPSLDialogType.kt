package com.ixberel.exchange.baseConfig

/** Which part of a position's take-profit/stop-loss a dialog edits. */
enum class PositionTPSLDialogType {
    ALL, EditTP, EditSL
}

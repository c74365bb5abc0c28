package com.ixberel.exchange.baseConfig

/** Why a copy portfolio was closed; value is the closeType number. */
enum class ClosedType(val value: Int) {
    CopyStop(1),
    PorfolieSstop(2),
    TfStop(3),
    SlStop(4),
    WeekLy(5)
}

package com.ixberel.exchange.utils

/** Date separator used by DateUtil.stampToDateWithTime: "/" (SLANTBAR) or "-" (CROSSBAR). */
enum class DateDisplayStyle(val separator: String) {
    SLANTBAR("/"), CROSSBAR("-")
}

package com.ixberel.exchange.widget.popwindows.entity

/** An e-mail suggestion: the typed name [prefix] with a supported domain [suffix] (e.g. "@gmail.com"). */
data class SelectEmailEntity(val prefix: String, val suffix: String) {
    val email: String get() = prefix + suffix
    /** The domain without its "@", shown beside the address. */
    val label: String get() = suffix.removePrefix("@")

    override fun toString() = email
}

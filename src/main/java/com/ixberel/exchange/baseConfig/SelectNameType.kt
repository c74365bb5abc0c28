package com.ixberel.exchange.baseConfig

/** Sortable market list columns; a sort state is stored as "Name/SelectType.value", e.g. "Price/2". */
enum class SelectNameType {
    Symbol, Price, Change, Vol;

    companion object {
        /** The column stored under [name], or null for an unknown one. */
        @JvmStatic
        fun fromName(name: String?): SelectNameType? = values().firstOrNull { it.name == name }
    }
}

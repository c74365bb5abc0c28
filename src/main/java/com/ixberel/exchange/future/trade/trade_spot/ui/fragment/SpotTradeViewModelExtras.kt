/*
 * Provides CreationExtras for a view model by resolving the lazy owner. It uses the owner's
 * default extras when it implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty
 * otherwise.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 默认 CreationExtras lambda。
 *
 * 通过 HasDefaultViewModelProviderFactory 接口取得默认的 CreationExtras，
 * 不支持此接口时返回 CreationExtras.Empty。
 */
internal class SpotTradeViewModelExtras(
    private val owner: Lazy<*>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value forces the lazy, so the owner is created on the first call.
        val value = owner.value
        // A non-null value that is not a ViewModelStoreOwner throws ClassCastException here, while
        // null falls through to Empty.
        val viewModelStoreOwner = value as ViewModelStoreOwner?
        val hasDefault = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

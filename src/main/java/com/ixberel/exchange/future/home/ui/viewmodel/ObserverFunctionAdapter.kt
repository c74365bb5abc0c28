/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each value to it. Equality and hashing
 * use the wrapped lambda, so two adapters around the same function count as the same observer.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

/*
 * Four states, declared in the order onCreate, onResume, onStop, onDestory.
 */
package com.ixberel.exchange.views.kLine

/**生命周期状态*/
enum class LifecyleStatus {
    onCreate,
    onResume,
    onStop,
    onDestory
}

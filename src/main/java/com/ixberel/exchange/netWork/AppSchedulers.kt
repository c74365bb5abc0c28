package com.ixberel.exchange.netWork

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The schedulers the app runs work on: io() for background work, main() for the UI thread.
 */
object AppSchedulers {
    fun io() = Schedulers.io()
    fun main() = AndroidSchedulers.mainThread()
}

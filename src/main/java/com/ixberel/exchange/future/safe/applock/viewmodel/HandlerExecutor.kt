/*
 * Adapts an Android Handler to Executor: every mode value, the else branch included, posts the
 * runnable to the handler's queue, so it runs later on the handler's looper thread instead of
 * inline.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel

import android.os.Handler
import java.util.concurrent.Executor

class HandlerExecutor(private val mode: Int, private val handler: Handler) : Executor{
    override fun execute(runnable: Runnable) {
        when(mode){
            0 ->{
                handler.post(runnable)
            }
            1 ->{
                handler.post(runnable)
            }
            2 ->{
                handler.post(runnable)
            }
            else ->{
                handler.post(runnable)
            }

        }
    }
}

/*
 * Implements () -> Unit, so an instance can be passed and called as a no-argument function.
 */
package com.ixberel.exchange.demo.ui.activity

class DemoActivityViewModelLambda6
: () -> Unit {

    override operator fun invoke() {

    }

}

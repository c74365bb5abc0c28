/*
 * Keeps the DemoService passed to its constructor, exposed as the public val service.
 */
package com.ixberel.exchange.demo.data.repository

import com.ixberel.exchange.demo.data.remote.DemoService

class DemoRepository constructor(
    val service: DemoService,
) {
}

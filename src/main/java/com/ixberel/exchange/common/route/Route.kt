package com.ixberel.exchange.common.route

/**
 * 路由
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Route(val name:String="")

package com.ixberel.exchange.core.event

/**
 * dialog post 事件
 */
abstract class DialogEvent : ViewEvent() {

}

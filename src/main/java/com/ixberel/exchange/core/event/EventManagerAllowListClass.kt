package com.ixberel.exchange.core.event

/**
 * 标记event manager允许接收的固定class
 * 可sub class
 */
interface EventManagerAllowListClass

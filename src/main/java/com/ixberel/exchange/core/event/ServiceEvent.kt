package com.ixberel.exchange.core.event

/** Base of the events a background service posts; each subclass names its own sender and target. */
abstract class ServiceEvent : Event

package com.ixberel.exchange.netWork

/**
 * Declares no members, so instances carry no state.
 */
class AppSchedulers

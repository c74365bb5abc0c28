package com.ixberel.exchange.views.kLine.util

import javax.inject.Singleton

//单列的 Manager
@Singleton
class ViewEventManager {
}

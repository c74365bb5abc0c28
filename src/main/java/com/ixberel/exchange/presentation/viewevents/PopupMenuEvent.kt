package com.ixberel.exchange.presentation.viewevents

// 浮窗显示操作
class PopupMenuEvent {
}

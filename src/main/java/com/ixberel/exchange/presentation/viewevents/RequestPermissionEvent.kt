package com.ixberel.exchange.presentation.viewevents

//请求权限
class RequestPermissionEvent() {}

package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.EventManagerAllowListClass

//用在EventManager allow_list class
class ArchitectureLoadingAnyToClass : EventManagerAllowListClass

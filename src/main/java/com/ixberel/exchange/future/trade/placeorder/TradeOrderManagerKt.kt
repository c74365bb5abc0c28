package com.ixberel.exchange.future.trade.placeorder

package com.ixberel.exchange.views.kLine.orderline.drawline

package com.ixberel.exchange.views.kLine

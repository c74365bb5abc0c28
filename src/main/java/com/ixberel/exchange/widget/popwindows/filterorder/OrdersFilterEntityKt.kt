package com.ixberel.exchange.widget.popwindows.filterorder

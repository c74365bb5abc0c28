package com.ixberel.exchange.widget.patternlocker

/** The colours and line width the default cell and line views draw with. */
class DefaultStyleDecorator(val normalColor: Int, val linkColor: Int, val hitColor: Int, val errorColor: Int, val lineWidth: Float)

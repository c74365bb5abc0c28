/*
 * Declares an empty class with no members in the demo trading package.
 */
package com.ixberel.exchange.future.demotrading

class DemoTradingConsts

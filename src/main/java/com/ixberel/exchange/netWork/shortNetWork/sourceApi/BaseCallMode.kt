/*
 * Empty generic class with no members; T is used nowhere.
 */
package com.ixberel.exchange.netWork.shortNetWork.sourceApi

class BaseCallMode<T>

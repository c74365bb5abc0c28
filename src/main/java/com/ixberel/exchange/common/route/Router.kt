/*
 * Empty class that only serves as the receiver for the route extension properties.
 */
package com.ixberel.exchange.common.route

class Router

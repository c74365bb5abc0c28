/*
 * Declares an empty interface that defines no methods for implementations to provide.
 */
package com.ixberel.exchange.core.network.services

interface ConfigService {
}

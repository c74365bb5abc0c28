/*
 * Declares an empty interface, so implementing it requires no members.
 */
package com.ixberel.exchange.data

interface BaseRepository {
}

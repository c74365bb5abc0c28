/*
 * The remote service type that DemoRepository receives through its constructor.
 */
package com.ixberel.exchange.demo.data.remote

interface DemoService {

}

/*
 * Request type with no fields, so it adds nothing to a request body.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

class LoginStepOneReq

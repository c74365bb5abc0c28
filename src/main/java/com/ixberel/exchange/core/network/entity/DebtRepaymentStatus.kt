package com.ixberel.exchange.core.network.entity

/** States of the debt repayment dialog. */
enum class DebtRepaymentStatus { PENDING, PROCESSING, SUCCESS, FAILED }

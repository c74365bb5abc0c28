/*
 * Routes the result of one verification request from VerifyThreeCodeViewModel for a given target.
 * Each even code from 0 to 16 passes ErrorData to onCheckError. Each odd code reads a ticket from
 * a TicketRsp, LoginOneStep or StepCheckRsp and reports it through onTicketResult, with one passed
 * flag set by whether the ticket is non-empty. Codes 7 and 11 instead forward all three passed
 * flags of a StepCheckRsp to onCheckResult. Every code outside 0 to 16 takes the last branch.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep

/**
 * Check results of [VerifyThreeCodeViewModel] for [target]; even values of [which] handle errors,
 * odd ones pass the received ticket on as the google, email or phone code result.
 */
class VerifyThreeCodeHandler(
    val viewModel: VerifyThreeCodeViewModel,
    val target: VerifyThreeCodeViewModel.TFAEmailPhone,
    val which: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (which) {
            0 -> viewModel.onCheckError(target, value as ErrorData)
            1 -> {
                // A null response or ticket gives length 0 and so a false flag, while ticket
                // "ab12" gives 4 and true. Here the flag is positional, so which flag it sets
                // follows onTicketResult's parameter order.
                val ticketRsp = value as TicketRsp?
                val ticket = ticketRsp?.ticket
                VerifyThreeCodeViewModel.onTicketResult(viewModel, target, ticket,
                    (ticketRsp?.ticket?.length ?: 0) > 0
                )
            }
            2 -> viewModel.onCheckError(target, value as ErrorData)
            3 -> {
                val ticketRsp = value as TicketRsp?
                val ticket = ticketRsp?.ticket
                // Only vcodePassed is named, so the other flags take the defaults declared by
                // onTicketResult.
                VerifyThreeCodeViewModel.onTicketResult(viewModel, target, ticket,
                    vcodePassed = (ticketRsp?.ticket?.length ?: 0) > 0
                )
            }
            4 -> viewModel.onCheckError(target, value as ErrorData)
            5 -> {
                val ticketRsp = value as TicketRsp?
                val ticket = ticketRsp?.ticket
                // Same length test, but it sets phoneCodePassed; code 9 repeats this branch
                // exactly.
                VerifyThreeCodeViewModel.onTicketResult(viewModel, target, ticket,
                    phoneCodePassed = (ticketRsp?.ticket?.length ?: 0) > 0
                )
            }
            6 -> viewModel.onCheckError(target, value as ErrorData)
            7 -> {
                val stepCheckRsp = value as StepCheckRsp?
                val ticket = stepCheckRsp?.ticket
                val googleCodePassed = stepCheckRsp?.googleCodePassed
                val vcodePassed = stepCheckRsp?.vcodePassed
                val phoneCodePassed = stepCheckRsp?.phoneCodePassed
                // The three flags come straight from the response, so a null StepCheckRsp passes
                // null for the ticket and for every flag.
                viewModel.onCheckResult(target, ticket, true, googleCodePassed, vcodePassed,
                    phoneCodePassed
                )
            }
            8 -> viewModel.onCheckError(target, value as ErrorData)
            9 -> {
                val ticketRsp = value as TicketRsp?
                val ticket = ticketRsp?.ticket
                VerifyThreeCodeViewModel.onTicketResult(viewModel, target, ticket,
                    phoneCodePassed = (ticketRsp?.ticket?.length ?: 0) > 0
                )
            }
            10 -> viewModel.onCheckError(target, value as ErrorData)
            11 -> {
                val stepCheckRsp = value as StepCheckRsp?
                val ticket = stepCheckRsp?.ticket
                val googleCodePassed = stepCheckRsp?.googleCodePassed
                val vcodePassed = stepCheckRsp?.vcodePassed
                val phoneCodePassed = stepCheckRsp?.phoneCodePassed
                viewModel.onCheckResult(target, ticket, true, googleCodePassed, vcodePassed,
                    phoneCodePassed
                )
            }
            12 -> viewModel.onCheckError(target, value as ErrorData)
            13 -> {
                // Handled exactly as code 1.
                val ticketRsp = value as TicketRsp?
                val ticket = ticketRsp?.ticket
                VerifyThreeCodeViewModel.onTicketResult(viewModel, target, ticket,
                    (ticketRsp?.ticket?.length ?: 0) > 0
                )
            }
            14 -> viewModel.onCheckError(target, value as ErrorData)
            15 -> {
                // Same as code 3, except that the ticket is read from a LoginOneStep.
                val loginOneStep = value as LoginOneStep?
                val ticket = loginOneStep?.ticket
                VerifyThreeCodeViewModel.onTicketResult(viewModel, target, ticket,
                    vcodePassed = (loginOneStep?.ticket?.length ?: 0) > 0
                )
            }
            16 -> viewModel.onCheckError(target, value as ErrorData)
            else -> {
                // Any code not listed, not just 17, lands here and reads a StepCheckRsp; unlike 7
                // and 11, it ignores the response flags and sets only phoneCodePassed from the
                // ticket length.
                val stepCheckRsp = value as StepCheckRsp?
                val ticket = stepCheckRsp?.ticket
                VerifyThreeCodeViewModel.onTicketResult(viewModel, target, ticket,
                    phoneCodePassed = (stepCheckRsp?.ticket?.length ?: 0) > 0
                )
            }
        }
    }
}

/*
 * Tests the Paytm order step with a fake repository. PaytmLogicImpl turns the repository's
 * place-order answer into a state, and PaymentViewModel emits states around that step. The fake's
 * answer is swapped between calls, and the fake records the form data it is asked to convert, so
 * the tests can see whether the SDK step was reached.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import android.os.Bundle
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric provides Bundle and a main thread, which LiveData's observeForever requires.
 */
@RunWith(RobolectricTestRunner::class)
class PaytmOrderFlowTest {

    private class OrderRepo(var answer: Resource<PaymentResponse>) : PaytmRepo {
        /**
         * Each form data string passed to buildRequestParams, in call order.
         */
        val formDataSeen = mutableListOf<String?>()
        override fun buildRequestParams(json: String?): Map<String, String> {
            formDataSeen += json
            return mapOf("ORDER_ID" to "order-7")
        }

        /**
         * Ignores the params and returns whatever answer is set.
         */
        override fun placeOrder(params: Map<String, String>): Resource<PaymentResponse> = answer
        override fun toVerificationParams(paytmResponse: Bundle): HashMap<String, String> = HashMap()
    }

    @Test
    fun placeOrderOutcomeDecidesTheState() {
        val repo = OrderRepo(Resource.error("declined"))
        val logic = PaytmLogicImpl(repo)

        val refused = logic.toPaymentState(emptyMap())
        assertEquals(PaytmDelegateState.PlacingOrderError("declined"), refused)
        assertFalse(logic.isSuccessState(refused))

        // An unsuccessful answer with no error gives an empty message.
        repo.answer = Resource.unsuccessful(null as Resource.Error?)
        assertEquals(PaytmDelegateState.PlacingOrderError(""), logic.toPaymentState(emptyMap()))

        repo.answer = Resource.loading()
        // A loading answer is neither success nor failure and maps to the undefined error.
        assertTrue(logic.toPaymentState(emptyMap()) is PaytmDelegateState.PlacingOrderUndefinedError)

        val placed = PaymentResponse()
        repo.answer = Resource.success(placed)
        val success = logic.toPaymentState(emptyMap())
        assertEquals(PaytmDelegateState.PlacingOrderSuccess(placed), success)
        assertTrue(logic.isSuccessState(success))
    }

    @Test
    fun sdkStartsOnlyForAPlacedOrder() {
        // Every executor runs tasks on the calling thread, so the states below are recorded by the
        // time startPayment returns.
        val direct = Executor { it.run() }
        val repo = OrderRepo(Resource.success(PaymentResponse().apply { data.formData = "{\"ORDER_ID\":\"order-7\"}" }))
        val viewModel = PaymentViewModel(PaytmLogicImpl(repo), AppExecutors(direct, direct, direct))
        val states = mutableListOf<PaytmDelegateState>()
        viewModel.getPaymentStates().observeForever { states += it }

        viewModel.startPayment(mapOf("cart_id" to "c1"))

        assertEquals(listOf("{\"ORDER_ID\":\"order-7\"}"), repo.formDataSeen)
        assertEquals(PaytmDelegateState.PlacingOrderLoading(true), states[0])
        // The SDK is started with the params built from the placed order's form data, before
        // loading ends and success is emitted.
        assertEquals(PaytmDelegateState.InitiatePaytmSdk(mapOf("ORDER_ID" to "order-7")), states[1])
        assertEquals(PaytmDelegateState.PlacingOrderLoading(false), states[2])
        assertTrue(states[3] is PaytmDelegateState.PlacingOrderSuccess)

        states.clear()
        repo.answer = Resource.error("declined")
        viewModel.startPayment(mapOf("cart_id" to "c1"))

        assertEquals(
            listOf(
                PaytmDelegateState.PlacingOrderLoading(true),
                PaytmDelegateState.PlacingOrderLoading(false),
                PaytmDelegateState.PlacingOrderError("declined")
            ),
            states
        )
        // Still one call: the refused order never reached the request-params step.
        assertEquals(1, repo.formDataSeen.size)
    }
}

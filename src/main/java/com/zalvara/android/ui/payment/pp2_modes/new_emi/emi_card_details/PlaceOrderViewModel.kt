package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.ui.forgot_password.SingleLiveEvent

class PlaceOrderViewModel(val logic: CardDetailsLogic, val executors: com.melvozo.helpers.executors.AppExecutors) : ViewModel() {

    /**
     * SingleLiveEvent, so a result is delivered once and not replayed to a re-attached observer.
     */
    private val state: SingleLiveEvent<PlaceOrderState> = SingleLiveEvent()

    fun getStateLiveData(): LiveData<PlaceOrderState> = state

    fun getEmiYears() = logic.getYears()

    /**
    * This method is for placing an order and publishes the state after placing order
    * */
    fun placeOrder(body: Map<String, String>) {

        // Set on the calling thread before the background work, so the loader appears before any
        // result.
        this.state.value = PlaceOrderState.PlaceOrderLoader(true)

        // The order call runs on executor d(); the result is posted back through c(), where
        // setting LiveData value is done.
        executors.networkIO().execute {
            val placeOrderState = logic.placeOrder(body)
            executors.mainThread().execute {
                this.state.value = placeOrderState
            }
        }
    }

    /**
     * This method checks if the card is amex or not
     * */
    fun isAmexCard(cardNumText: String): Boolean {
        return logic.isAmexCard(cardNumText)
    }

    /**
     * This method checks if the card length is valid or not
     * */
    fun isValidLength(cardNumText: String): Boolean {
        return logic.isValidLength(cardNumText)
    }


}

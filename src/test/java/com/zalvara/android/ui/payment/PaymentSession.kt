package com.zalvara.android.ui.payment

import android.content.Intent
import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsApi
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.LocalBackend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/** For the payment screens' tests: the signed-in member's cart and orders on the local back end, and a screen's texts. */
object PaymentSession {

    private fun call(request: Request): JSONObject =
        OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }

    /** An order for the plan, placed as the modes screen places it: the plan goes into the cart, and the order names the cart. */
    fun placeOrder(backend: LocalBackend, token: String, login: String, productCode: String): String {
        call(Request.Builder().url(backend.baseUrl() + "api/pages/submitcart/$login").header("X-Access-Token", token)
            .post(okhttp3.FormBody.Builder().add("productcode", productCode).build()).build())
        val cartId = call(Request.Builder().url(backend.baseUrl() + "api/pages/getcart/$login").header("X-Access-Token", token).build())
            .getJSONObject("data").getJSONObject("cart_details").getString("id")
        val order = JSONObject().put("cart_id", cartId).toString().toRequestBody("application/json".toMediaType())
        return call(Request.Builder().url(backend.baseUrl() + "api/pages/placeorder").header("X-Access-Token", token).post(order).build())
            .getJSONObject("data").getString("order_id")
    }

    /**
     * The EMI plans screen as the modes screen's EMI section opens it for a bank: the cart of the
     * plan, and the EMI plans that the app's EMI call fetches for it.
     */
    fun emiPlansIntent(backend: LocalBackend, token: String, login: String, productCode: String, bank: String): Intent {
        call(Request.Builder().url(backend.baseUrl() + "api/pages/submitcart/$login").header("X-Access-Token", token)
            .post(okhttp3.FormBody.Builder().add("productcode", productCode).build()).build())
        val cart = call(Request.Builder().url(backend.baseUrl() + "api/pages/getcart/$login").header("X-Access-Token", token).build())
            .getJSONObject("data").getJSONObject("cart_details")
        val emi = EmiDetailsApi(InjectorHolder.injector.retrofit()).fetchEmiDetails(token, login)!!.data!!
        return Intent(RuntimeEnvironment.getApplication(), EmiPlansActivity::class.java)
            .putExtra("mopid", "14")
            .putExtra("mode", "emi")
            .putExtra("isZalvaraCare", false)
            .putExtra("isBooster", false)
            .putExtra("totalPayableAmount", cart.getString("price"))
            .putExtra("cartDetails", Gson().fromJson(cart.toString(), CartDetails::class.java))
            .putExtra("selectedBank", bank)
            .putExtra("emiDetailsModels", emi)
    }

    /** The member's orders as the back end keeps them: each order's id, plan and status. */
    fun orders(backend: LocalBackend, token: String, login: String): List<Triple<String, String, String>> {
        val orders = call(Request.Builder().url(backend.baseUrl() + "api/orders/$login").header("X-Access-Token", token).build())
            .getJSONArray("orders")
        return (0 until orders.length()).map { orders.getJSONObject(it).getJSONObject("basic") }
            .map { Triple(it.getString("orderid"), it.getString("product_code"), it.getString("status")) }
    }

    /** The texts that a screen's part shows. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

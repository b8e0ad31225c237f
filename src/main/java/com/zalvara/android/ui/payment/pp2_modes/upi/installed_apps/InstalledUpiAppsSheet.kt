/*
 * Shows a bottom sheet with installed UPI apps in a four-column grid and reports the tapped app to
 * the hosting context. newInstance packs form data, an order id and the app list into the
 * arguments. onViewCreated reads them back and parses id, currency and amount from the form data.
 * It then shows either an empty state or the grid. The host must implement UpiResultCallback, and
 * the click handler reads the injected ExperimentBucket to pick which callback method gets the
 * choice.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi.installed_apps

import com.list.rados.fast_list.setupFastList
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.Data
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.databinding.UpiAppsSheetBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.payment.pp2_modes.UpiAppDetails
import com.zalvara.android.ui.payment.pp2_modes.upi.UpiResultCallback
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.extensions.toBundle
import com.sikhshaadi.android.R

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

import org.json.JSONObject

class InstalledUpiAppsSheet : BottomSheetDialogFragment() {

    /**
     * Set in onAttach and cleared in onDestroy; calls use ?. so a tap after destroy reaches no
     * one.
     */
    var listener: UpiResultCallback? = null
        private set
    @Inject
    lateinit var dortarixUpiExperiment: ExperimentBucket
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement UpiResultCallback.
        listener = context as UpiResultCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any row click reads the lateinit dortarixUpiExperiment.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.dialog_bottom_sheet_upi_apps, container, false)
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing formData becomes an empty string, which parseFormData turns into three empty
        // values; a missing orderId or app list throws IllegalArgumentException from
        // requireNotNull.
        val formData = arguments?.getString("formData") ?: ""
        val orderId = requireNotNull(arguments?.getString("orderId"))
        val upiAppDetails: List<UpiAppDetails> =
            requireNotNull(arguments?.getParcelable<Companion.UpiAppListWrapper>("upiAppDetails")?.list)
        installBottomSheetCallback(view)
        val binding = UpiAppsSheetBinding.bind(view)
        // The Triple is ordered (amount, currency, id), so it is passed below in reverse. For form
        // data {"id":"A1","currency":"INR","amount":"250"}, setupUpiAppsList gets orderId "A1",
        // currency "INR" and amount "250", while sOrderId gets the orderId argument.
        val params = parseFormData(formData)
        updateEmptyState(binding, upiAppDetails)
        // With no apps only the empty-state views show and the grid is never bound.
        if (upiAppDetails.isNotEmpty()) {
            setupUpiAppsList(
                binding, upiAppDetails, params.third, params.second, params.first, orderId, formData
            )
        }
    }

    companion object {
        fun newInstance(
            formData: String,
            orderId: String,
            upiAppDetails: List<UpiAppDetails>
        ): InstalledUpiAppsSheet {
            val fragment = InstalledUpiAppsSheet()
            val bundle = mapOf(
                "formData" to formData,
                "orderId" to orderId
            ).toBundle()
            // The list is wrapped in a @Parcelize class so it can be stored as one Parcelable
            // under the key read back in onViewCreated.
            bundle.putParcelable("upiAppDetails", Companion.UpiAppListWrapper(upiAppDetails))
            fragment.arguments = bundle
            return fragment
        }

        @Parcelize
        data class UpiAppListWrapper(val list: List<UpiAppDetails>) : Parcelable
    }

    /**
     * Here orderId is the id parsed from the form data and sOrderId is the order id from the
     * arguments; which one goes where depends on the bucket.
     */
    private fun setupUpiAppsList(
        binding: UpiAppsSheetBinding,
        upiAppDetails: List<UpiAppDetails>,
        orderId: String,
        currency: String,
        amount: String,
        sOrderId: String,
        formData: String
    ) {
        // Binds each installed UPI app to a grid cell showing its name and icon.
        binding.listUpiInstalledApps.setupFastList(
            upiAppDetails, R.layout.row_item_upi_installed_apps
        ) { itemView: View, item: UpiAppDetails ->
            itemView.findViewById<TextView>(R.id.tv_text).text = item.appName
            itemView.findViewById<ImageView?>(R.id.img_upi_installed_app_icon)?.let { sImageView ->
                GlideApp.with(requireContext()).load(item.icon)
                    .into(sImageView)
            }
            itemView.setOnClickListener {
                // Bucket B builds a PaymentResponse locally from the raw form data and the
                // argument order id, so the host gets the shape a server reply has; other buckets
                // pass the parsed fields separately.
                if (dortarixUpiExperiment == ExperimentBucket.B) {
                    val response = PaymentResponse()
                    val responseData = Data()
                    responseData.formData = formData
                    responseData.orderId = sOrderId
                    response.data = responseData
                    listener?.onUpiPaymentResponse(
                        response, item.packageName
                    )
                } else
                    listener?.onUpiIntentDetails(item.packageName, orderId, currency, amount, sOrderId)
            }
        }
        binding.listUpiInstalledApps.layoutManager = GridLayoutManager(requireContext(), 4)
    }

    /**
     * Waits for the first layout pass, when the sheet's parent sits in the dialog's
     * CoordinatorLayout, to reach its BottomSheetBehavior; the casts throw if the parent or its
     * layout params are of another type.
     */
    private fun installBottomSheetCallback(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parentView = view.parent as View
                val params = parentView.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                if (behavior is BottomSheetBehavior<*>) {
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            //no-op.
                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            //When the bottom sheet is dismissed make sure to close this fragment.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                        }
                    })
                }
                // Removing the listener after the first pass stops every later layout from adding
                // one more state callback.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * An empty list shows the three not-found views and hides the open-with label; a non-empty
     * list does the reverse.
     */
    private fun updateEmptyState(
        binding: UpiAppsSheetBinding,
        upiAppDetails: List<UpiAppDetails>
    ) {
        binding.tvNoUpiAppsFoundOops.isVisible = upiAppDetails.isEmpty()
        binding.imgUpiAppsNotFound.isVisible = upiAppDetails.isEmpty()
        binding.tvNoUpiAppsFound.isVisible = upiAppDetails.isEmpty()
        binding.tvOpenWithStatic.isGone = upiAppDetails.isEmpty()
    }

    // Falls back to empty values when the form data can't be parsed.
    private fun parseFormData(formData: String): Triple<String, String, String> {
        // Any exception, such as invalid JSON (the empty string included) or a key missing for
        // getString, yields three empty strings together, never a partial result.
        return try {
            val jsonObject = JSONObject(formData)
            val sOrderId = jsonObject.getString("id")
            val currency = jsonObject.getString("currency")
            val amount = jsonObject.getString("amount")
            Triple(amount, currency, sOrderId)
        } catch (e: Exception) {
            Triple("", "", "")
        }
    }

}

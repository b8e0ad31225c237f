/*
 * Runs the cart flow behind the payment-modes screen. onResult starts the downtime-mode load, adds
 * the member login and an optional "source" marker to the caller's map, and hands the map to a
 * SubmitCartTask on the network executor. That task posts a CartResultTask to the main thread,
 * which calls fetchPaymentCartDetails on success. That method saves the cart id and IP, enables
 * submit only for rupee carts, builds the GST cart state and passes the modes, cart details and
 * GST state to the view. onRedirect stores the cart id, then asynchronously saves the cart's
 * expiry date.
 */
package com.zalvara.android.ui.payment.pp2_modes;

import android.text.TextUtils;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.network.RetroFitRestCartDetailsClient;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.CartDetailsModel;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.payment.summary.PaymentModesView;
import com.zalvara.android.payment.summary.PaymentResultListener2;
import com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.ModeOfPaymentDefaultsKt;
import com.zalvara.android.ui.payment.pp2_modes.cartrepo.CartSubmitRepository;
import com.zalvara.android.ui.payment.pp2_modes.downtime.repository.messaging.MopDowntimeRepository;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCartPresenter implements PaymentResultListener2 {

    /**
     * Shared with SubmitCartTask, which reads the member login from it on the network thread.
     */
    final PreferenceUtil preferences;
    /**
     * Not used here; SubmitCartTask calls submitCart on it, so it must be set before onResult
     * runs.
     */
    CartSubmitRepository cartRepository;
    MopDowntimeRepository cityRepository;
    /**
     * networkIO runs the cart submit and mainThread runs its result, so view calls from that path
     * stay on the main thread.
     */
    AppExecutors executors;
    /**
     * Package-visible so CartResultTask can show toasts on it.
     */
    final PaymentModesView view;
    private RetroFitRestCartDetailsClient.RetroApiCartInterface cartApi;

    public PaymentCartPresenter(PreferenceUtil preferences, PaymentModesView view) {
        this.preferences = preferences;
        this.view = view;

        // cartRepository, cityRepository and executors have no constructor arguments and are not
        // assigned in this class, so onResult and SubmitCartTask depend on this call having set
        // them.
        InjectorHolder.injector.inject(this);
    }

    private void loadCities() {
        cityRepository.fetchDownTimeData(this::onCitiesLoaded);
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits the repository's Kotlin-style callback
     * that expects a Unit result.
     */
    private Unit onCitiesLoaded(List downtimeModes) {
        view.showDowntimeModes(downtimeModes);
        return Unit.INSTANCE;
    }

    /**
     * Changes the caller's map in place; fromResponse is unboxed, so a null Boolean throws
     * NullPointerException at the check below.
     */
    @Override
    public void onResult(Map<String, String> map, Boolean fromResponse) {
        // The downtime load runs independently of the cart submit, so either result may reach the
        // view first.
        loadCities();
        // Overwrites any "memberlogin" value the caller already put in the map.
        map.put("memberlogin", preferences.getMemberLogin());

        if(fromResponse)
            map.put("source", "response");

        // The same map object goes to the task; CartResultTask later reads "zalvara_care" from it
        // on success, so callers must supply that key.
        executors.networkIO().execute(new SubmitCartTask(this, map));
    }

    @Override
    public void onRedirect(String cartId, String errCode) {
        // The cart id is kept both in preferences (read by the cash pickup and collection centre
        // order builders) and in the static AppConstants field.
        preferences.setPreference("cartId", cartId);
        AppConstants.cartId = cartId;
        try {
            Map<String, String> map = new HashMap<>();
            map.put("errcode", errCode);
            map.put("cartid", cartId);
            // enqueue returns at once; the catch only covers errors thrown while building or
            // enqueueing the call, while network errors arrive in onFailure.
            cartApi.loadCartDetails(ZalvaraUtils.addDefaultParameter(FacebookSdk.getApplicationContext(), map))
                    .enqueue(new Callback<CartDetailsModel>() {
                        @Override
                        public void onResponse(Call<CartDetailsModel> call, Response<CartDetailsModel> response) {
                            // Retrofit gives a null body for unsuccessful HTTP responses, so the
                            // expiry date is saved only when a body was parsed.
                            CartDetailsModel cart = response.body();
                            if (cart != null) {
                                preferences.setPreference("expdt", cart.getExpdt());
                            }
                        }

                        @Override
                        public void onFailure(Call<CartDetailsModel> call, Throwable t) {
                        }
                    });
        } catch (Exception e) {
            Log.e("PaymentCartPresenter", "Failed to load cart details on redirect", e);
        }
    }

    /**
     * isZalvaraCare goes only to the GST cart mapping. The request map is sent empty.
     */
    public void fetchPaymentCartDetails(boolean isZalvaraCare) {
        HashMap<String, String> map = new HashMap<>();
        new ZalvaraNetworkManager(preferences, new ZalvaraNetworkManager.RetrofitResponseListener<PaymentCartDetails>() {
            @Override
            public void onSuccessResponse(PaymentCartDetails paymentCartDetails) {
                view.hideError();
                view.showProgress();

                // An empty cart id leaves the previously stored "cartId" preference unchanged.
                if (!TextUtils.isEmpty(paymentCartDetails.getData().getCart_details().getId()))
                    preferences.setPreference("cartId", paymentCartDetails.getData().getCart_details().getId());
                if (!TextUtils.isEmpty(paymentCartDetails.getData().getError_msg()))
                    view.showMessage(paymentCartDetails.getData().getError_msg());

                // submit button
                if ("inr".equalsIgnoreCase(paymentCartDetails.getData().getCart_details().getCurrency())||
                        "rs".equalsIgnoreCase(paymentCartDetails.getData().getCart_details().getCurrency())) {
                    // The check ignores case, so "INR", "inr" or "Rs" enable submit; any other
                    // currency, including an empty or null one, disables it.
                    view.setSubmitEnabled(true);
                } else {
                    view.setSubmitEnabled(false);
                }

                // As with the cart id, an empty IP keeps the earlier stored value.
                if (!TextUtils.isEmpty(paymentCartDetails.getData().getCustomer_details().getIp())) {
                    preferences.setPreference("ipAddress", paymentCartDetails.getData().getCustomer_details().getIp());
                }

                // Runs before the GST mapping; its return value is not kept, so whatever it does
                // reaches the view only through paymentCartDetails itself.
                ModeOfPaymentDefaultsKt.withDefaultAutoSubscription(paymentCartDetails);
                GstCartState gstCartState = GstCartMapper.buildGstCartState(paymentCartDetails, isZalvaraCare);
                // For a ShowGstCart state the final price becomes its total price text; for any
                // other state it is set to null before the view receives the cart details.
                if(gstCartState instanceof ShowGstCart){
                    paymentCartDetails.getData().getCart_details().setFinal_price(((ShowGstCart) gstCartState).getTotalPriceText());
                }
                else{
                    paymentCartDetails.getData().getCart_details().setFinal_price(null);
                }
                view.showPaymentModes(paymentCartDetails.getData().getMode_of_payment(), paymentCartDetails.getData().getCart_details(),gstCartState);
            }

            @Override
            public void onApiFailed(Throwable throwable) {
                // API failures and error responses both end in the same generic error view.
                view.showError();
            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {
                view.showError();
            }
        }).getPaymentCartDetails(map);
    }
}

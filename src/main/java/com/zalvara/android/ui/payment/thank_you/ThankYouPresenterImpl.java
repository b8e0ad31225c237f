/*
 * Loads thank-you page data for one order and turns it into display rows. fetchThankYouDetails
 * sends the order id through a ZalvaraNetworkManager. On success the response becomes, in order, a
 * header, an optional order summary, optional payment steps, an order-details block and a footer.
 * The view gets the list, then the tracking reporter records the thank-you.
 */
package com.zalvara.android.ui.payment.thank_you;

import android.text.TextUtils;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.CenterDetailsList;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.Data;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.Detail;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderCustomDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderDetailsList;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.PaymentProcessDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.PaymentProcessList;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.SubSection;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouFooterData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouHeader;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.payment.pptracking.r.PaymentTrackingData;
import com.zalvara.android.ui.payment.pptracking.r.PaymentTrackingReporter;
import com.zalvara.android.ui.shared.list.ListItem;
import com.zalvara.android.utils.ZalvaraUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThankYouPresenterImpl implements ThankYouPresenter {
    private final PreferenceUtil preferenceUtil;
    private final PaymentTrackingReporter trackingReporter;
    private final ThankYouView view;

    public ThankYouPresenterImpl(PreferenceUtil preferenceUtil, ThankYouView thankYouView, PaymentTrackingReporter paymentTrackingReporter) {
        this.preferenceUtil = preferenceUtil;
        this.view = thankYouView;
        this.trackingReporter = paymentTrackingReporter;
    }

    @Override
    public void fetchThankYouDetails(final String orderId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The request carries a single entry, order_id.
        hashMap.put("order_id", orderId);
        // Both failure callbacks only hide the loading bar. Only a successful response shows
        // any rows.
        new ZalvaraNetworkManager(this.preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener<ThankYouData>() {
            @Override
            public void onApiFailed(Throwable th) {
                ThankYouPresenterImpl.this.view.hideLoading();
            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {
                ThankYouPresenterImpl.this.view.hideLoading();
            }

            @Override
            public void onSuccessResponse(ThankYouData thankYouData) {
                // Loading is hidden before the rows are built, matching the failure paths.
                ThankYouPresenterImpl.this.view.hideLoading();
                Data data = thankYouData.getData();
                ArrayList<ListItem> items = new ArrayList<>();
                // The header takes the order status both in its constructor and through the
                // setter. The sub text is set only when non-null.
                ThankYouHeader header = new ThankYouHeader(data.getOrderStatus());
                header.setOrder_status(data.getOrderStatus());
                if (data.getSubText() != null) {
                    header.setSub_text(data.getSubText());
                }
                items.add(header);
                ArrayList<PaymentProcessDetails> paymentProcessDetails = new ArrayList<>();
                PaymentProcessList paymentProcessList = new PaymentProcessList();
                ArrayList<OrderCustomDetails> centerCustomDetails = new ArrayList<>();
                CenterDetailsList centerDetailsList = new CenterDetailsList();
                // The summary and payment-steps rows exist only when there is at least one
                // sub-section. Otherwise items holds just the header at this point.
                if (data.getSubSections() != null && data.getSubSections().size() > 0) {
                    List<SubSection> subSections = data.getSubSections();
                    boolean hasPaymentProcess = false;
                    // The first sub-section holds the order summary, the second the payment steps
                    for (int i = 0; i < subSections.size(); i++) {
                        if (i == 0) {
                            List<Detail> details = subSections.get(i).getDetails();
                            centerDetailsList.setTitle(subSections.get(i).getTitle());
                            for (int j = 0; j < details.size(); j++) {
                                // An empty or null label gives a text-only entry whose value is
                                // null.
                                if (TextUtils.isEmpty(details.get(j).getLabel())) {
                                    centerCustomDetails.add(new OrderCustomDetails(details.get(j).getText(), null));
                                } else if ("Payable Amount".equalsIgnoreCase(details.get(j).getLabel())
                                        && !TextUtils.isEmpty(data.getCurrency())) {
                                    // Example: label "payable amount" (any case) with text "999"
                                    // gives "payable amount: " and the formatted currency followed
                                    // by "999". With an empty currency the label falls to the
                                    // plain branch below.
                                    String formattedCurrency = ZalvaraUtils.getFormattedCurrency(data.getCurrency());
                                    centerCustomDetails.add(new OrderCustomDetails(details.get(j).getLabel() + ": ",
                                            formattedCurrency + details.get(j).getText()));
                                } else {
                                    centerCustomDetails.add(new OrderCustomDetails(details.get(j).getLabel() + ": ",
                                            details.get(j).getText()));
                                }
                            }
                        }
                        // Only the second sub-section is read for steps. Sections after the second
                        // are looped over but produce nothing.
                        if (subSections.size() > 1 && i == 1) {
                            List<Detail> details = subSections.get(i).getDetails();
                            paymentProcessList.setTitle(subSections.get(i).getTitle());
                            for (int j = 0; j < details.size(); j++) {
                                paymentProcessDetails.add(new PaymentProcessDetails(details.get(j).getText()));
                            }
                            // Steps are added only when a second sub-section existed, even if it
                            // had no details.
                            hasPaymentProcess = true;
                        }
                    }
                    centerDetailsList.setOrderCustomDetails(centerCustomDetails);
                    // The summary row is always expandable.
                    centerDetailsList.setExpandRequired(true);
                    items.add(centerDetailsList);
                    if (hasPaymentProcess) {
                        paymentProcessList.setPaymentProcessDetails(paymentProcessDetails);
                        items.add(paymentProcessList);
                    }
                }
                ArrayList<OrderCustomDetails> orderCustomDetails = new ArrayList<>();
                OrderDetailsList orderDetailsList = new OrderDetailsList();
                // Currency is formatted in place on data. The Care, Total Amount and tracking
                // values below all use this formatted form.
                data.setCurrency(ZalvaraUtils.getFormattedCurrency(data.getCurrency()));
                orderCustomDetails.add(new OrderCustomDetails("Selected Plan",
                        data.getProduct() + " (" + data.getDuration() + ")" + data.getAutoRenewalText()));
                // The order id comes from the request argument, not from the response.
                orderCustomDetails.add(new OrderCustomDetails("Order Id", orderId));
                // The Care row appears only for a non-empty amount, titled by the response's Care
                // title.
                if (!TextUtils.isEmpty(data.getZalvaraCareAmount())) {
                    orderCustomDetails.add(new OrderCustomDetails(data.getZalvaraCareTitle(),
                            data.getCurrency() + data.getZalvaraCareAmount()));
                }
                orderCustomDetails.add(new OrderCustomDetails("Total Amount", data.getCurrency() + data.getAmount()));
                orderCustomDetails.add(new OrderCustomDetails("Payment Mode", data.getModeOfPayment()));
                // Contact details are added only when present.
                if (data.getContactDetails() != null) {
                    orderCustomDetails.add(new OrderCustomDetails("Contact Details", data.getContactDetails()));
                }
                if (data.getOrderDetails() != null) {
                    for (int i = 0; i < data.getOrderDetails().size(); i++) {
                        // Only entries labelled "Pickup Address", in any case, are copied. Every
                        // other order detail is skipped.
                        if (data.getOrderDetails().get(i).getLabel().equalsIgnoreCase("Pickup Address")) {
                            orderCustomDetails.add(new OrderCustomDetails(data.getOrderDetails().get(i).getLabel(),
                                    data.getOrderDetails().get(i).getText()));
                        }
                    }
                }
                orderDetailsList.setOrderCustomDetails(orderCustomDetails);
                // Fewer than two items means only the header exists, because sub-sections were
                // missing or empty. Only then is the details block expanded. With sub-sections,
                // items holds two or three entries and it stays collapsed.
                if (items.size() < 2) {
                    orderDetailsList.setExpandRequired(true);
                }
                items.add(orderDetailsList);
                ThankYouFooterData footerData = new ThankYouFooterData();
                // The footer is always added; its help number is set only when the CRM number is
                // non-null.
                if (data.getCrmNo() != null) {
                    footerData.setHelpNumber(data.getCrmNo());
                }
                items.add(footerData);
                // Rows reach the view in this order: header, summary, steps, order details,
                // footer.
                ThankYouPresenterImpl.this.view.showThankYouDetails(items);
                // Tracking runs after the rows are shown. It sends the formatted currency and the
                // order id, with the other two fields as empty strings.
                ThankYouPresenterImpl.this.trackingReporter.trackThankYou(new PaymentTrackingData("", data.getCurrency(), "", orderId));
            }
        }).getThankYouPgDetails(hashMap);
    }
}

/*
 * Shows a payment page in a web view and turns two marker URLs into app navigation. onCreate reads
 * the target URL, an optional form body and the payment mode from the intent extras, turns on
 * JavaScript, and loads the page by POST when a body is given or by GET otherwise. The web view
 * client shows a progress dialog while pages load and closes the screen on a certificate error. It
 * also intercepts link navigation: the cancel marker records a cancel event and closes the screen,
 * the thank-you marker records a success event and opens the thank-you screen, and any other URL
 * is loaded in place.
 */
package com.zalvara.android.ui.payment.pp2_modes;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zalvara.android.ui.base.BaseActivity;
import com.zalvara.android.ui.custom.CustomProgressDialog;
import com.zalvara.android.ui.custom.scrolview.ObservableWebView;
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity;
import com.zalvara.android.utils.DialogUtils;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.sikhshaadi.android.R;

import org.apache.http.util.EncodingUtils;

public class ZalvaraWebViewActivity extends BaseActivity {

    private ObservableWebView webView;
    private CustomProgressDialog progressDialog;
    private String url;
    /**
     * Only forwards JavaScript alerts to the default handling.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url,
                                 String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

    };
    /**
     * postData and selectedMode start empty and are replaced only by non-null extras, so the
     * tracking switches never receive null.
     */
    private String postData = "";
    private String selectedMode = "";

    /**
     * Must run after setContentView, because it may look up and hide a view in the layout.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("url") != null) {
            url = bundle.getString("url");
        }
        String atitle = "";
        if (bundle != null && bundle.getString("atitle") != null) {
            atitle =  bundle.getString("atitle");
        }
        String astitle = "";
        if (bundle != null && bundle.getString("astitle") != null) {
            astitle =  bundle.getString("astitle");
        }
        if (bundle != null && bundle.getString("postData") != null) {
            postData =  bundle.getString("postData");
        }

        if (bundle != null && bundle.getString("selectedMode") != null) {
            selectedMode =  bundle.getString("selectedMode");
        }

        // The blank view is hidden only when a caller_origin key exists and either its value is
        // horoscope or stoppage (in any case) or isFromEditPrfl is true.
        if (bundle != null && bundle.containsKey("caller_origin")) {
            if ("horoscope".equalsIgnoreCase(bundle.getString("caller_origin")) || "stoppage".equalsIgnoreCase(bundle.getString("caller_origin")) || bundle.getBoolean("isFromEditPrfl")) {
                findViewById(R.id.blankView).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps the mode label to its cancel event; any other label, including the empty default,
     * records nothing.
     */
    private void trackPaymentCancel() {
        switch (selectedMode) {
            case "Credit Card":
                FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.CC_PAYMENT.cc_checkout_payment_cancel.name());
                break;
            case "Debit Card":
                FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.DC_PAYMENT.dc_checkout_payment_cancel.name());
                break;
            case "PayPal":
                FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.PAYPAL.paypal_payment_calcel.name());
        }
    }

    /**
     * Same mapping as trackPaymentCancel, but for success events.
     */
    private void trackPaymentSuccess() {
        switch (selectedMode) {
            case "Credit Card":
                FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.CC_PAYMENT.cc_checkout_payment_success.name());
                break;
            case "Debit Card":
                FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.DC_PAYMENT.dc_checkout_payment_success.name());
                break;
            case "PayPal":
                FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.PAYPAL.paypal_payment_success.name());
        }
    }

    /**
     * Link navigation inside the page goes through shouldOverrideUrlLoading, which always returns
     * true, so this client decides where each link leads.
     */
    private class PaymentWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            String logMessage = "URL " + url;
            super.onLoadResource(view, url);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished page closes the dialog that onPageStarted opened.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressDialog.show();
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On a load error the page is hidden, but the screen stays open.
            webView.setVisibility(View.GONE);
        }
        @Override
        public void onReceivedSslError(WebView view,final SslErrorHandler handler, SslError error) {

            String alertString = "Certificate error.";

            // The message is chosen from the primary error alone; any other code keeps the generic
            // text.
            switch (error.getPrimaryError()) {
                case SslError.SSL_DATE_INVALID:
                    alertString = "Certificate has invalid date.";
                    break;
                case SslError.SSL_EXPIRED:
                    alertString = "Certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    alertString = "Certificate ID is mismatched.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    alertString = "Certificate is not yet valid.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    alertString = "Certificate is untrusted.";
                    break;
                default:
                    break;
            }

            // Tell the user about the certificate problem and stop loading the page
            super.onReceivedSslError(view, handler, error);
            Toast.makeText(ZalvaraWebViewActivity.this, alertString, Toast.LENGTH_SHORT).show();
            finish();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            String logMessage = "Loading url " + url;
            Uri uri = Uri.parse(url);
            // Markers are found by substring, so query parameters still match. For example,
            // .../cancel?error=Declined shows the toast Declined before the screen closes.
            if(url.contains("http://native_app_fake_url/cancel")){
                trackPaymentCancel();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (uri.getQueryParameter("error")!=null){
                    String errorstr = uri.getQueryParameter("error");
                    try {
                        Toast.makeText(ZalvaraWebViewActivity.this,errorstr, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                webView.clearHistory();
                finish();
            } else if(url.contains("http://native_app_fake_url/thankyou")){
                trackPaymentSuccess();
                Intent intent = new Intent(ZalvaraWebViewActivity.this,ThankYouActivity.class);

                // The orderid query value is passed on as order_id only when it is non-empty. For
                // example, .../thankyou?orderid=42 gives order_id 42.
                String orderID = uri.getQueryParameter("orderid");
                if (!TextUtils.isEmpty(orderID)) {
                    intent.putExtra("order_id", orderID);
                }
                startActivity(intent);
                finish();
                webView.clearHistory();
            }else {
                // Any other URL is loaded by hand in the same web view, since returning true stops
                // the web view from loading it itself.
                view.loadUrl(url);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zalvara_web_view);
        readIntentExtras();
        // The extra view is hidden for pages whose URL contains processorder.
        if(url.contains("processorder"))
            findViewById(R.id.view).setVisibility(View.GONE);
        progressDialog = new CustomProgressDialog(this, R.drawable.green_bg);
        // Shown before any load starts; PaymentWebViewClient dismisses it when a page finishes.
        progressDialog.show();
        webView = (ObservableWebView)findViewById(R.id.webviewZalvara);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new PaymentWebViewClient());
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(chromeClient);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollContainer(true);
        webView.setHorizontalScrollBarEnabled(true);
        // A non-empty body is sent as a POST to the URL; otherwise a plain GET is made.
        if (postData!=null && !postData.isEmpty()) {
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.postUrl(url, EncodingUtils.getBytes(postData, "BASE64"));
        } else
            webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window, and destroying
        // the web view releases its resources.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if(webView != null)
            webView.destroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}

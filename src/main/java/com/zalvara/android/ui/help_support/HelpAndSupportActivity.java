/*
 * Shows the help and support page in a WebView, loading a redirect URL built from the default
 * web-handler parameters plus redirect_page=help-support. The nested client shows the shared
 * progress dialog while a page loads and hides it when loading finishes. It sends tel: links to
 * the dialer and whatsapp: links to an external app, and keeps http(s) links in the same WebView.
 * Back presses step through the WebView history before leaving the screen. A URL containing
 * native_app_fake_url closes the activity, whether it is reached by a link or by a back press.
 */
package com.zalvara.android.ui.help_support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvara.android.ui.base.BaseActivity;
import com.zalvara.android.ui.custom.CustomProgressDialog;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import java.util.HashMap;
import java.util.Map;

public class HelpAndSupportActivity extends BaseActivity {

    private WebView webView;
    /**
     * Shared by onPageStarted and onPageFinished; it is created before the layout so it exists
     * before the first page starts loading.
     */
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColorForLollyPop();
        progressDialog = new CustomProgressDialog(this,R.drawable.green_bg);
        setContentView(R.layout.activity_help_and_support);
        webView = (WebView) findViewById(R.id.wv_help_support);
        webView.getSettings().setJavaScriptEnabled(true);
        // A scale of 1 percent, together with the wide viewport, makes the page open zoomed out as
        // far as WebView allows, and built-in zoom lets the user enlarge it.
        webView.setInitialScale(1);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new HelpWebViewClient());
        Map mapParam = ZalvaraUtils.addDefaultParameterforWebHandler(getApplicationContext(), new HashMap());
        mapParam.put("redirect_page", "help-support");
        String logUrl = "Url " + buildWebUrl("help-support");
        webView.loadUrl(buildWebUrl("help-support"));
    }


    /**
     * Builds a new parameter map on each call, and redirect_page is put after the defaults so it
     * replaces any default under that key; the URL is AppConstants.WEBVIEW_REDIRECT followed by
     * the string that Utility.getMapToStringUrl makes from the map.
     */
    private String buildWebUrl(String screenName){
        Map mapParams=ZalvaraUtils.addDefaultParameterforWebHandler(getApplicationContext(),new HashMap());
        mapParams.put("redirect_page",screenName);
        return AppConstants.WEBVIEW_REDIRECT + Utility.getMapToStringUrl(mapParams);
    }

    private class HelpWebViewClient extends WebViewClient{

        @Override
        public void onLoadResource(WebView view, String url) {
            String logMessage = "URL " + url;
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The isFinishing check keeps the dialog untouched once the activity is closing, and
            // isShowing stops a second finished callback from dismissing it twice.
            if ((!isFinishing()) && (progressDialog.isShowing())){
                progressDialog.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // onPageStarted can fire more than once across redirects before a page finishes, so
            // the dialog is shown only if it is not already up.
            if ((!isFinishing()) && (!progressDialog.isShowing())){
                progressDialog.show();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String logMessage = "Loading url " + url;
            if (url.startsWith("tel:")){
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(intent);
            }else if(url.startsWith("whatsapp:")){
                try {
                    url = Uri.parse(url).toString();
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    openWhatsApp();
                }
            }
            else if (url.startsWith("http:") || url.startsWith("https:")){
                if (url.contains("native_app_fake_url")){
                    finish();
                    return false;
                }else {
                    view.loadUrl(url);
                }
            }
            return true;
        }
    }

    /**
     * Opens the messaging app's store listing through the market: scheme first, and through the
     * web store page when no app handles market: links.
     */
    private void openWhatsApp(){
        try {
            Intent whatsapp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp"));
            startActivity(whatsapp);
        }catch (ActivityNotFoundException e){
            Intent whatsapp = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp"));
            startActivity(whatsapp);
        }
    }

    @Override
    public void onBackPressed() {
        // The marker is checked before history, so a marked page closes the screen instead of
        // going back; getUrl can be null before anything has loaded.
        if ((webView.getUrl() != null) && (webView.getUrl().contains("native_app_fake_url"))){
            finish();
        }else if (webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }
}

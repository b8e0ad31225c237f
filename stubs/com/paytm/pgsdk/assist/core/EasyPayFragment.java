// Stand-in for com.paytm.pgsdk.assist.core.EasyPayFragment (Paytm's EasyPay assist, which no
// registry serves): the assist's panel over a payment page's web view (OTP reading and the like).
// A payment-gateway stand-in: it holds the page it was made for and shows nothing.
package com.paytm.pgsdk.assist.core;

import android.app.Fragment;
import android.webkit.WebView;

import com.paytm.pgsdk.assist.helper.EasyPayActivityHelper;

public class EasyPayFragment extends Fragment {

    private EasyPayActivityHelper helper;
    private Integer containerId;
    private WebView webView;

    public static EasyPayFragment newInstance(EasyPayActivityHelper helper, Integer containerId, WebView webView) {
        EasyPayFragment fragment = new EasyPayFragment();
        fragment.helper = helper;
        fragment.containerId = containerId;
        fragment.webView = webView;
        return fragment;
    }
}

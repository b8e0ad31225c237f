/*
 * Sends rate-us feedback given as a map of string parameters.
 */
package com.zalvara.android.ui.rate_us;

import java.util.Map;

public interface FeedbackSender {
    void submit(Map<String, String> params);
}

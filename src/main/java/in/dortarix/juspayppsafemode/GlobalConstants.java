package in.dortarix.juspayppsafemode;

/**
 * Settings of the safe mode payment flow.
 */
public final class GlobalConstants {

    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private GlobalConstants() {
    }

    /**
     * The payment back end's address from the api.base.url setting, without a trailing slash, so
     * that paths such as "/order/payment-status" can be appended.
     */
    public static String getBaseURL() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}

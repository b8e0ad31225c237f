package in.dortarix.juspayppsafemode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.dortarix.juspayppsafemode.c.HttpResponse2;
import in.dortarix.juspayppsafemode.c.OrderCreateTask;

/**
 * Creates the payment order that its intent describes while a loader shows, then closes with
 * the back end's answer: RESULT_OK with the response when the order was created, RESULT_CANCELED
 * otherwise.
 */
public class DortarixSafeModeActivity extends AppCompatActivity {

    public static final String EXTRA_ORDER_DETAILS = "order_details";
    public static final String EXTRA_SIGNATURE = "signature";
    public static final String EXTRA_MERCHANT_KEY_ID = "merchant_key_id";
    public static final String EXTRA_RESPONSE = "response";

    /** The task holds its callback weakly; the screen keeps it for as long as it lives. */
    private DortarixSafeModeActivityCallback orderCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dortarix_safe_mode);

        Intent intent = getIntent();
        // The task reads its parameters as a String[], so they go in as one.
        orderCallback = new DortarixSafeModeActivityCallback(this);
        new OrderCreateTask(orderCallback).execute((Object[]) new String[]{
                GlobalConstants.getBaseURL() + "/order/create",
                intent.getStringExtra(EXTRA_ORDER_DETAILS),
                intent.getStringExtra(EXTRA_SIGNATURE),
                intent.getStringExtra(EXTRA_MERCHANT_KEY_ID)});
    }

    /**
     * Ends the screen with the order's outcome; a missing response (the request failed) or one
     * with a non-2xx code counts as not created.
     */
    public static void handleOrderResponse(Activity activity, HttpResponse2 response) {
        boolean created = response != null && response.responseCode >= 200 && response.responseCode < 300;
        Intent data = new Intent();
        if (response != null) {
            data.putExtra(EXTRA_RESPONSE, response.toString());
        }
        activity.setResult(created ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}

/*
 * Hosts the rate-us flow. On first creation it puts a rating-bar fragment in the container and
 * passes it the launch source from the VIA extra. When a rating is reported through onRated, a
 * message fragment replaces the rating bar, and the change goes on the back stack so Back returns
 * to the bar. Tapping the outer layout finishes the activity.
 */
package com.zalvara.android.ui.rate_us;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.sikhshaadi.android.R;

public class RateusDialogActivity extends FragmentActivity implements RateusRateBarFragment.RateBarListener {

    /**
     * Reached from the rating bar's delayed task, which casts its host to this activity.
     */
    public void onRated(float ratingValue) {
        showMessageFragment(ratingValue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rateus);
        String val = null;

        if (getIntent() != null) {
            val = getIntent().getStringExtra("VIA");
        }

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.rateUsContainer, RateusRateBarFragment.newInstance(true, val), "rate_bar");
            fragmentTransaction.commit();
        }

        LinearLayout llRateUs = (LinearLayout)findViewById(R.id.llRateus);
        View llRateUsContainer = findViewById(R.id.rateUsContainer);

        // Setting a listener, even a null one, makes the container clickable, so taps on it are
        // consumed here and do not fall through to the layout that finishes the activity.
        llRateUsContainer.setOnClickListener(null);

        llRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showMessageFragment(float ratingValue) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The rating travels as text and the message fragment parses it back; for example, 4.0f
        // becomes "4.0".
        fragmentTransaction.replace(R.id.rateUsContainer, RateusMessageFragment.newInstance(String.valueOf(ratingValue), ""));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public static Intent createIntent(Context context, RateUsLaunchedVia rateUsLaunchedVia) {
        Intent intent = new Intent(context, RateusDialogActivity.class);
        // The enum's toString() text is what onCreate later reads back from VIA as the launch
        // source.
        intent.putExtra("VIA", rateUsLaunchedVia.toString());
        return intent;
    }
}

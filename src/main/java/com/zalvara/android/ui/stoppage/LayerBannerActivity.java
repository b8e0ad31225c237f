/*
 * Shows a banner image from the serialized "data_model" extra, loaded with Picasso with a fallback
 * drawable. An injected BannerTracking records the banner as shown on create and as cancelled or
 * clicked on tap. Both taps end the activity with result code 89, and only a banner tap passes
 * back the launching intent. Injection in initLayout must run before the first tracking call.
 */
package com.zalvara.android.ui.stoppage;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.zalvara.android.data.network.models.BannerData;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.ui.matches.revamp.data.BannerTracking;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

public class LayerBannerActivity extends Activity implements View.OnClickListener {

    public ImageView cancelButton;
    public ImageView bannerImage;
    BannerData bannerData;
    @Inject
    BannerTracking bannerTracking;
    String trackingData = "";

    private void initLayout() {
        InjectorHolder.injector.inject(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                bannerTracking.track(bannerData, BannerTracking.State.CANCELLED, trackingData);
                // Cancel returns no data, so the caller can tell it apart from a click, which
                // returns the launching intent.
                setResult(89, null);
                break;
            case R.id.img_banner:
                bannerTracking.track(bannerData, BannerTracking.State.CLICKED, trackingData);
                setResult(89, getIntent());
                break;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layer_banner);
        initLayout();
        // Must be non-null, since its image URL is read right away.
        bannerData = (BannerData) getIntent().getSerializableExtra("data_model");

        trackingData = getIntent().getStringExtra("data");

        cancelButton = (ImageView) findViewById(R.id.img_cancel);
        bannerImage = (ImageView) findViewById(R.id.img_banner);

        RequestCreator request = Picasso.with(getApplicationContext()).load(bannerData.getImage());
        request.error(R.drawable.upgradenow_background);
        request.into(bannerImage);

        cancelButton.setOnClickListener(this);
        bannerImage.setOnClickListener(this);

        bannerTracking.track(bannerData, BannerTracking.State.SHOWN, trackingData);
    }
}

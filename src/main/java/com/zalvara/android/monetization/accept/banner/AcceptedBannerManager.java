/*
 * Fetches an accepted-interest banner from the network, stores the first item in BannerPreference,
 * and later shows a stored banner as an its-a-match screen once its photo has been loaded. Use
 * comes in two steps: fetchBanner fills the cache in the background, and showCachedBanner reads
 * it, displays it and clears it. Neither step does anything for premium members, and the fetch
 * also needs an internet connection. The request is built once in the constructor and shared by
 * fetchBanner and cancelRequest.
 */
package com.zalvara.android.monetization.accept.banner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalvara.android.common.member.MemberInfoReader;
import com.zalvara.android.data.network.models.Photo;
import com.zalvara.android.data.network.models.banners.BannerNetworkModel;
import com.zalvara.android.data.network.models.request.api_options.Decorator;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.GenericData;
import com.zalvara.android.data.network.soa_api.base.QueryBuilder;
import com.zalvara.android.data.network.soa_api.pages.banners.BannerAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.monetization_of_accept.accept_recieved.BannerPreference;
import com.zalvara.android.ui.monetization_of_accept.free.ItsAMatchHelper;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Picasso;

import java.io.NotActiveException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcceptedBannerManager {

    private final Context context;
    private final BannerPreference bannerPreference;
    /**
     * The request that fetchBanner enqueues and cancelRequest cancels; it carries the member login
     * and headers read when this manager was created.
     */
    Call<GenericData<List<BannerNetworkModel>>> call;

    public AcceptedBannerManager(Context context, BannerPreference bannerPreference) {
        this.context = context;
        this.bannerPreference = bannerPreference;
        // Building the request here fixes the member login and headers for the life of this
        // manager.
        this.call = buildRequest();
    }

    private void showAcceptedNotification(final BannerNetworkModel data, final String imageUrl, String memberInfo) {
        // fetch downloads the image into Picasso's cache without a target view, so the match
        // screen appears only after the photo is available.
        Picasso.with(context)
            .load(imageUrl)
            .fetch(new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    try {
                        // The cast needs the constructor's context to be an Activity; a
                        // ClassCastException, or a NullPointerException from a null anywhere in
                        // the getter chain, ends in the catch below and nothing is shown.
                        ItsAMatchHelper.show((android.app.Activity) context,
                            ItsAMatchHelper.createData(data.getProfileBrief().getMemberlogin(),
                                imageUrl, data.getPhoto_details().getStatus(),
                                data.getProfileBrief().getName().getDisplayName(), memberInfo)
                            , R.string.its_a_match_heading_accept_received, R.string.its_a_match_sub_heading_alternate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                    // A failed image load shows no screen.
                    AcceptedBannerManager.this.getClass().getSimpleName();
                }
            });
    }

    private boolean isNetworkAllowed() {
        // The request goes out only for non-premium members with a connection; if either check
        // fails, fetchBanner does nothing.
        return !AppConstants.isPremium(context) && Utility.checkInternetAvailable(context);
    }

    private boolean shouldShowBanner(BannerNetworkModel bannerData) {
        // Premium status is read again at show time, so a member who became premium after the
        // fetch sees no banner.
        return !AppConstants.isPremium(context) && (bannerData != null);
    }

    private Call<GenericData<List<BannerNetworkModel>>> buildRequest() {

        Decorator decorator = new Decorator();
        // These name, format and size values, together with the query type below, are sent along
        // with the banner request.
        decorator.setName("accepted_banner");
        decorator.setImage_format("webp");
        decorator.addImage_size("medium");
        QueryBuilder query = new QueryBuilder();
        query.setType("accepted_interest");
        query.setDecorator(decorator);
        return new BannerAPI(true).getAcceptRecievedBannerData(PreferenceUtil.getInstance(context).getMemberLogin(), BaseAPI.getHeader(PreferenceUtil.getInstance(context)), query);
    }

    private String getMemberInfoKey() throws NoSuchFieldException, NotActiveException {
        // Reads the stored member info through MemberInfoReader; its two checked exceptions
        // propagate to showBanner, which then shows the screen without this value.
        MemberInfoReader encoder = new MemberInfoReader(AppPreferenceHelper.getInstance(context).getMemberInfo());
        return encoder.read(true);
    }

    private void showBanner(BannerNetworkModel bannerData) {
        if(shouldShowBanner(bannerData)) {
            String imageUrl = "";
            // Only the first photo is used; a null entry leaves imageUrl as the empty string.
            Photo photoData = bannerData.getPhoto_details().getPhotos().get(0);
            if (photoData != null) {
                // The URL is the domain name followed by the medium path, e.g. domain cdn/ and
                // medium p1.webp give cdn/p1.webp.
                imageUrl = (photoData.getDomainName()).concat(photoData.getMedium());
            }
            try {
                showAcceptedNotification(bannerData, imageUrl, getMemberInfoKey());
            } catch (Exception e) {
                // Only these two exceptions fall back to showing the screen without member info;
                // any other exception means no screen.
                if (e instanceof NotActiveException || e instanceof NoSuchFieldException) {
                    showAcceptedNotification(bannerData, imageUrl, null);
                }
            }
        }
    }

    public void showCachedBanner() {
        BannerNetworkModel cachedBannerData = bannerPreference.getCachedBannerData();
        // A null cache entry makes showBanner do nothing.
        showBanner(cachedBannerData);
        // Once showBanner returns, the cache is cleared even if nothing was shown, for example for
        // a premium member.
        bannerPreference.clear();
    }

    public void fetchBanner() {
        if (isNetworkAllowed()) {
            // enqueue runs the request asynchronously; the callback only updates the cache, and
            // display waits for a later showCachedBanner.
            call.enqueue(new Callback<GenericData<List<BannerNetworkModel>>>() {
                @Override
                public void onResponse(@NonNull Call<GenericData<List<BannerNetworkModel>>> call, @NonNull Response<GenericData<List<BannerNetworkModel>>> response) {
                    if (response.isSuccessful()) {
                        // Only the first banner of a non-empty list is cached; an empty list
                        // leaves the previous cached value in place.
                        if (!response.body().getData().isEmpty()) {
                            final BannerNetworkModel bannerData = response.body().getData().get(0);
                            bannerPreference.cacheBannerData(bannerData);
                        }
                    } else {
                        // A non-success response leaves the cache untouched.
                        String s = "onResponse: " + response.code();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GenericData<List<BannerNetworkModel>>> call, @NonNull Throwable t) {
                    // A network failure also leaves the cache untouched.
                    AcceptedBannerManager.this.getClass().getSimpleName();
                }
            });
        }
    }

    public void cancelRequest() {
        // Only a call that has already been enqueued is cancelled; a call that was never started
        // is left as it is.
        if (call.isExecuted()) call.cancel();
    }

}

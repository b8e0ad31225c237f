/*
 * Abstract data-binding base for a screen layout combining a loader, a RecyclerView, a
 * FrameLayout, a permission view, an opt-in banner view and an included TextPairBinding. Each is
 * exposed as a public field assigned once in the constructor.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.feature.chat.presentation.recent_chat.view.ZalvaraMeetPermissionView;
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView;

/**
 * The constructor takes more views than it keeps: the AppBarLayout and the carousel are dropped,
 * and emptyCase holds the TextPairBinding, not the AppBarLayout.
 */
public abstract class ZalvaraMeetChatBinding extends ViewDataBinding {
    /**
     * Holds a nested binding rather than a view, so its views are reached through that binding.
     */
    public final TextPairBinding emptyCase;
    /**
     * None of these fields carries a nullness annotation. Each holds whatever the subclass passes
     * in.
     */
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final FrameLayout frame;
    public final ZalvaraMeetPermissionView permissionView;
    public final ZalvaraMeetOptInBannerView optInBanner;

    /**
     * Of the eight views passed in, six are kept. progressBar takes loader, while recyclerView,
     * frame, permissionView and optInBanner keep their parameter names.
     */
    protected ZalvaraMeetChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout header,
                                    TextPairBinding headerTextView,
                                    ProgressBar loader,
                                    RecentMyMatchesCarouselView carousel,
                                    RecyclerView recyclerView,
                                    FrameLayout frame,
                                    ZalvaraMeetPermissionView permissionView,
                                    ZalvaraMeetOptInBannerView optInBanner
                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // emptyCase is assigned from headerTextView; the parameter named header is not stored.
        this.emptyCase = headerTextView;
        this.progressBar = loader;
        this.recyclerView = recyclerView;
        this.frame = frame;
        this.permissionView = permissionView;
        this.optInBanner = optInBanner;
    }
}

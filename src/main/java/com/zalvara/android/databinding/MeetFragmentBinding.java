/*
 * Abstract binding for layout_meet_fragment used by the meet tab. It exposes a sliding-up panel, a
 * swipe-to-refresh wrapper, a RecyclerView for the meet log with an empty-state image and text,
 * permission banners and a container, and two fields typed as other bindings for the online meet
 * list and the permission image card. Several constructor parameters are stored under different
 * field names, so callers must use the field names. Inflation goes through either inflate overload
 * and ends in inflateInternal, using the default component unless one is given.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView;
import com.sikhshaadi.android.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds the views of layout_meet_fragment under the names the meet tab reads. It takes a toolbar
 * argument but keeps no toolbar field.
 */
public abstract class MeetFragmentBinding extends ViewDataBinding {
  /**
   * Filled from the imageView constructor parameter.
   */
  @NonNull
  public final AppCompatImageView emptyMeetLog;

  @NonNull
  public final SlidingUpPanelLayout meetTabParent;

  @NonNull
  public final SwipeRefreshLayout meetTabSwipeRefresh;

  @NonNull
  public final FrameLayout missingPermissionsContainer;

  /**
   * Typed as CardListBinding, so its own views are reached through that object's fields.
   */
  @NonNull
  public final CardListBinding onlineMeetLayout;

  @NonNull
  public final ImageCardBinding permissionBanner;

  @NonNull
  public final RecyclerView rvMeetLog;

  /**
   * Two banner fields of the same type: the one at the top and the one in the centre.
   */
  @NonNull
  public final ZalvaraMeetOptInBannerView zalvaraMeetPermissionV2;

  @NonNull
  public final ZalvaraMeetOptInBannerView zalvaraMeetPermissionV2Center;

  /**
   * Filled from the emptyText parameter.
   */
  @NonNull
  public final AppCompatTextView tvEmptyMeetLog;

  @NonNull
  public final TextView tvMeetHistory;

  /**
   * Filled from the footerText parameter.
   */
  @NonNull
  public final AppCompatTextView tvSettings;

  protected MeetFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayout toolbar, @NonNull AppCompatImageView imageView,
      @NonNull SlidingUpPanelLayout meetTabParent, @NonNull SwipeRefreshLayout meetTabSwipeRefresh,
      @NonNull FrameLayout missingPermissionsContainer, @NonNull CardListBinding onlineMeetLayout,
      @NonNull ImageCardBinding permissionBanner, @NonNull RecyclerView rvMeetLog,
      @NonNull ZalvaraMeetOptInBannerView zalvaraMeetPermissionV2,
      @NonNull ZalvaraMeetOptInBannerView zalvaraMeetPermissionV2Center,
      @NonNull AppCompatTextView emptyText, @NonNull TextView tvMeetHistory,
      @NonNull AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter and field names differ here and for the two AppCompatTextView fields below;
    // swapping emptyText and footerText in a caller still compiles but binds the wrong views.
    this.emptyMeetLog = imageView;
    this.meetTabParent = meetTabParent;
    this.meetTabSwipeRefresh = meetTabSwipeRefresh;
    this.missingPermissionsContainer = missingPermissionsContainer;
    this.onlineMeetLayout = onlineMeetLayout;
    this.permissionBanner = permissionBanner;
    this.rvMeetLog = rvMeetLog;
    this.zalvaraMeetPermissionV2 = zalvaraMeetPermissionV2;
    this.zalvaraMeetPermissionV2Center = zalvaraMeetPermissionV2Center;
    this.tvEmptyMeetLog = emptyText;
    this.tvMeetHistory = tvMeetHistory;
    this.tvSettings = footerText;
  }

  @NonNull
  public static MeetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetFragmentBinding>inflateInternal(inflater, R.layout.layout_meet_fragment, root, attachToRoot, component);
  }
}

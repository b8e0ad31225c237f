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
 * Holds the views of layout_meet_fragment. It takes a toolbar argument but keeps no toolbar field.
 */
public abstract class MeetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A binding for an included layout rather than a View, so its own views are reached through it.
   */
  @NonNull
  public final CardListBinding cardList;

  @NonNull
  public final ImageCardBinding imageCard;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two banner fields of the same type are kept apart by position, top and bottom.
   */
  @NonNull
  public final ZalvaraMeetOptInBannerView optInBannerTop;

  @NonNull
  public final ZalvaraMeetOptInBannerView optInBannerBottom;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView footerText;

  protected MeetFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayout toolbar, @NonNull AppCompatImageView imageView,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull FrameLayout contentFrame, @NonNull CardListBinding cardList,
      @NonNull ImageCardBinding imageCard, @NonNull RecyclerView recyclerView,
      @NonNull ZalvaraMeetOptInBannerView optInBannerTop,
      @NonNull ZalvaraMeetOptInBannerView optInBannerBottom,
      @NonNull AppCompatTextView emptyText, @NonNull TextView statusText,
      @NonNull AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.slidingPanel = slidingPanel;
    this.swipeRefresh = swipeRefresh;
    this.contentFrame = contentFrame;
    this.cardList = cardList;
    this.imageCard = imageCard;
    this.recyclerView = recyclerView;
    this.optInBannerTop = optInBannerTop;
    this.optInBannerBottom = optInBannerBottom;
    this.emptyText = emptyText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  @NonNull
  public static MeetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_meet_fragment through the data binding library so that the generated
    // subclass is created.
    return ViewDataBinding.<MeetFragmentBinding>inflateInternal(inflater, R.layout.layout_meet_fragment, root, attachToRoot, component);
  }
}

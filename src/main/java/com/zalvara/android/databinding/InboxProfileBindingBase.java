/*
 * Declares the typed handle for the inbox profile card layout. It holds the views found in the
 * inflated card and four bound values: a detail handler, a status string, the inbox item data and
 * a card handler. A concrete subclass maps the layout's views into the constructor and implements
 * the four setters, and the getters here read back the protected fields. Callers get an instance
 * through inflate, which creates the views from layout_inbox_list_card_v2, or through bind, which
 * wraps a view that is already inflated. They then set the values to fill the card.
 */
package com.zalvara.android.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.sikhshaadi.android.R;
import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.binding.MembershipBadgeBinder;
import com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileCardDataV2;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.zalvara.android.ui.profile.detail.data.PhotoStatus;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.zalvara.android.ui.relationship.views.CustomCTAView;

/**
 * Abstract binding for layout_inbox_list_card_v2: the views that its Impl maps and the variables that it binds.
 */
public abstract class InboxProfileBindingBase extends ViewDataBinding {
  /**
   * Read back by getDetailHandler. This class never writes it, so it stays null until a subclass's
   * setter assigns it, and the same holds for the three bound fields below.
   */
  @Bindable
  protected SectionActionListener detailHandler;

  @Bindable
  protected String statusText;

  @Bindable
  protected InboxProfileCardDataV2 inboxItem;

  @Bindable
  protected ProfileCardListener cardHandler;

  /**
   * Each view field is final and assigned once in the constructor, so after construction it always
   * refers to the same view and cannot be swapped.
   */
  @NonNull
  public final Button nameTextView;

  @NonNull
  public final CustomCTAView ctaView;

  @NonNull
  public final ImageButton overflowButton;

  @NonNull
  public final ImageView membershipTagView;

  @NonNull
  public final ImageView imgMessageBackground;

  @NonNull
  public final FrameLayout profileButton;

  @NonNull
  public final ConstraintLayout inboxCardParent;

  @NonNull
  public final MaterialCardView itemInboxProfileCvParent;

  @NonNull
  public final WidgetAvatar avatarView;

  @NonNull
  public final ImageView requestPhotoButton;

  @NonNull
  public final ImageView boldListingBadge;

  @NonNull
  public final LinearLayout itemInboxProfileLlUserQuickInfo;

  @NonNull
  public final ConstraintLayout itemInboxProfileRlParent;

  @NonNull
  public final TextView casteTextView;

  @NonNull
  public final TextView photoRequestSentView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView professionTextView;

  @NonNull
  public final TextView ageHeightTextView;

  @NonNull
  public final TextView timestampTextView;

  @NonNull
  public final TextView separatorView;

  @NonNull
  public final TextView cardContainer;

  @NonNull
  public final TextView txtExpiringTag;

  @NonNull
  public final TextView txtMessage;

  /**
   * Receives the views already located in the inflated layout and stores each in the field of the
   * same name. _localFieldCount goes to ViewDataBinding, which uses it as the number of observable
   * fields it can track for this binding.
   */
  protected InboxProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button nameTextView,
      CustomCTAView ctaView,
      ImageButton overflowButton,
      ImageView membershipTagView,
      ImageView imgMessageBackground,
      FrameLayout profileButton,
      ConstraintLayout inboxCardParent,
      MaterialCardView itemInboxProfileCvParent,
      WidgetAvatar avatarView,
      ImageView requestPhotoButton,
      ImageView boldListingBadge,
      LinearLayout itemInboxProfileLlUserQuickInfo,
      ConstraintLayout itemInboxProfileRlParent,
      TextView casteTextView,
      TextView photoRequestSentView,
      TextView locationTextView,
      TextView professionTextView,
      TextView ageHeightTextView,
      TextView timestampTextView,
      TextView separatorView,
      TextView cardContainer,
      TextView txtExpiringTag,
      TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.ctaView = ctaView;
    this.avatarView = avatarView;
    this.membershipTagView = membershipTagView;
    this.imgMessageBackground = imgMessageBackground;
    this.profileButton = profileButton;
    this.inboxCardParent = inboxCardParent;
    this.itemInboxProfileCvParent = itemInboxProfileCvParent;
    this.overflowButton = overflowButton;
    this.requestPhotoButton = requestPhotoButton;
    this.photoRequestSentView = photoRequestSentView;
    this.itemInboxProfileLlUserQuickInfo = itemInboxProfileLlUserQuickInfo;
    this.itemInboxProfileRlParent = itemInboxProfileRlParent;
    this.casteTextView = casteTextView;
    this.boldListingBadge = boldListingBadge;
    this.locationTextView = locationTextView;
    this.professionTextView = professionTextView;
    this.ageHeightTextView = ageHeightTextView;
    this.timestampTextView = timestampTextView;
    this.separatorView = separatorView;
    this.cardContainer = cardContainer;
    this.txtExpiringTag = txtExpiringTag;
    this.txtMessage = txtMessage;
  }

  /**
   * Implemented by the subclass, which also decides how the card reacts to a new listener. A null
   * argument is allowed.
   */
  public abstract void setDetailHandler(@Nullable SectionActionListener sectionListener);

  @Nullable
  public SectionActionListener getDetailHandler() {
    return detailHandler;
  }

  /**
   * Accepts null; what the card shows for a null status is left to the subclass.
   */
  public abstract void setStatusText(@Nullable String status);

  @Nullable
  public String getStatusText() {
    return statusText;
  }

  public abstract void setInboxItem(@Nullable InboxProfileCardDataV2 inboxItem);

  @Nullable
  public InboxProfileCardDataV2 getInboxItem() {
    return inboxItem;
  }

  public abstract void setCardHandler(@Nullable ProfileCardListener cardListener);

  @Nullable
  public ProfileCardListener getCardHandler() {
    return cardHandler;
  }

  /**
   * Uses the app-wide default binding component, so callers without a custom component take this
   * overload.
   */
  @NonNull
  public static InboxProfileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxProfileBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_inbox_list_card_v2 and returns the binding made for it. With attachToRoot
    // true the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<InboxProfileBindingBase>inflateInternal(inflater, R.layout.layout_inbox_list_card_v2, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was inflated without data binding, again with the default component.
   */
  public static InboxProfileBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxProfileBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view by the layout id and casts it. The view must come from
    // layout_inbox_list_card_v2 for the cast to hold.
    return (InboxProfileBindingBase)bind(component, view, R.layout.layout_inbox_list_card_v2);
  }
}

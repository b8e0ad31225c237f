/*
 * Abstract binding for the inbox card status row. It holds the row's action button and status
 * text, plus four nullable variables: relationship, display text, visibility and gender. A
 * concrete subclass sets these through the abstract setters. The getters only return the protected
 * fields, so a getter reflects a value only after the subclass's setter has stored it. The inflate
 * methods create the layout_inbox_card_info_status view and its binding in one step.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.RelationshipStatus2;
import com.sikhshaadi.android.R;

public abstract class InboxCardInfoStatusBinding extends ViewDataBinding {
  protected InboxCardInfoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusText = statusText;
  }

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView statusText;

  @Nullable
  protected RelationshipStatus2 mRelationship;

  @Nullable
  protected String mDisplayText;

  /**
   * Boxed, so null means unset, and any caller that unboxes it must check for null first.
   */
  @Nullable
  protected Boolean mVisible;

  /**
   * Whether the other member is a woman, for the status line's wording.
   */
  @Nullable
  protected Boolean mFemale;

  /**
   * A concrete subclass must store the value in mRelationship for getRelationship to return it.
   */
  public abstract void setRelationship(@Nullable RelationshipStatus2 relationship);

  @Nullable
  public RelationshipStatus2 getRelationship() {
    return mRelationship;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setFemale(@Nullable Boolean female);

  @Nullable
  public Boolean getFemale() {
    return mFemale;
  }

  @NonNull
  public static InboxCardInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxCardInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true, the new view is also added to root,
    // following LayoutInflater rules.
    return (InboxCardInfoStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_info_status, root, attachToRoot, component);
  }
}

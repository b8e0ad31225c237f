/*
 * Holds the view tree of layout_inbox_card_member_declined, with an action button, a
 * changed-your-mind text and a message text, and two bindable variables. setViewState and
 * getViewState pass a RelationshipAcceptAction through the mRelationship field. setMale and
 * getMale pass a Boolean through the mDeclined field. Both setters are abstract, so values reach
 * the layout only through a concrete subclass.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.RelationshipAcceptAction;

/**
 * Abstract binding for the declined invitation card of the inbox: its message and the action that
 * the view state handles.
 */
public abstract class MemberDeclinedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final AppCompatTextView tvChangedYourMind;

  @NonNull
  public final TextView txtMessage;

  /**
   * Starts null; getViewState returns it directly, null included.
   */
  @Bindable
  protected RelationshipAcceptAction mRelationship;

  /**
   * This field is read by getMale, not by a getter named after it. It starts null.
   */
  @Bindable
  protected Boolean mDeclined;

  protected MemberDeclinedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction, AppCompatTextView tvChangedYourMind, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tvChangedYourMind = tvChangedYourMind;
    this.txtMessage = txtMessage;
  }

  public abstract void setViewState(@Nullable RelationshipAcceptAction viewState);

  @Nullable
  public RelationshipAcceptAction getViewState() {
    return mRelationship;
  }

  /**
   * Pairs with getMale, which returns mDeclined, so an implementation keeps the two in step only
   * by writing that field.
   */
  public abstract void setMale(@Nullable Boolean male);

  @Nullable
  public Boolean getMale() {
    return mDeclined;
  }

  @NonNull
  public static MemberDeclinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload calls this with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static MemberDeclinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberDeclinedBinding>inflateInternal(inflater, R.layout.layout_inbox_card_member_declined, root, attachToRoot, component);
  }
}

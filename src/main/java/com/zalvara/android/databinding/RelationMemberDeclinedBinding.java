/*
 * Typed binding for the scene_relation_member_declined layout. It holds one
 * RelationshipAcceptAction variable and keeps no view fields; the textStatus argument is accepted
 * but not stored.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.RelationshipAcceptAction;
import com.sikhshaadi.android.R;

public abstract class RelationMemberDeclinedBinding extends ViewDataBinding {
  /**
   * Has an abstract setter but no getter, so callers cannot read the value back through this type.
   */
  protected RelationshipAcceptAction relationMember;

  protected RelationMemberDeclinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRelationMember(@Nullable RelationshipAcceptAction relationMember);

  @NonNull
  public static RelationMemberDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload that inflates
    // scene_relation_member_declined.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelationMemberDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelationMemberDeclinedBinding>inflateInternal(inflater, R.layout.scene_relation_member_declined, root, attachToRoot, component);
  }
}

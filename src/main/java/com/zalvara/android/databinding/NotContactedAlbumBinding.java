/*
 * Declares the typed data-binding surface for one layout: three bindable fields with abstract
 * setters and plain getters, plus static factories that inflate the layout and return the concrete
 * binding. Callers inflate through the three-argument factory, which supplies the default binding
 * component, and then push state in through the setters that the generated subclass implements.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

/**
 * Abstract binding for layout_not_contacted_album_view_2: no views of its own; variables relationshipHandler, viewModel, isIgnored.
 */
public abstract class NotContactedAlbumBinding extends ViewDataBinding {
  /**
   * Same state type as mViewModel, but a separate variable. The getter returns whatever a subclass
   * last stored here, or null if nothing has been stored.
   */
  @Bindable
  protected AcceptedCtaState2 mRelationshipHandler;

  @Bindable
  protected AcceptedCtaState2 mViewModel;

  /**
   * Boxed Boolean, so it has three states: true, false, or null when never set.
   */
  @Bindable
  protected Boolean mIsIgnored;

  protected NotContactedAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass decides how storing the value schedules a rebind.
   */
  public abstract void setRelationshipHandler(@Nullable AcceptedCtaState2 relationshipHandler);

  @Nullable
  public AcceptedCtaState2 getRelationshipHandler() {
    return mRelationshipHandler;
  }

  public abstract void setViewModel(@Nullable AcceptedCtaState2 viewModel);

  @Nullable
  public AcceptedCtaState2 getViewModel() {
    return mViewModel;
  }

  public abstract void setIsIgnored(@Nullable Boolean isIgnored);

  @Nullable
  public Boolean getIsIgnored() {
    return mIsIgnored;
  }

  @NonNull
  public static NotContactedAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component. When
    // attachToRoot is false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<NotContactedAlbumBinding>inflateInternal(inflater, R.layout.layout_not_contacted_album_view_2, root, attachToRoot, component);
  }
}

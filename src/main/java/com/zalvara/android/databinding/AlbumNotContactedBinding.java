/*
 * Abstract binding for the album not-contacted layout. It keeps the layout's button as
 * actionButton and holds a contact-state variable, whose setter a generated subclass implements
 * and binds. inflate loads the layout through the data binding library and casts the binding it
 * creates to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedCtaState2;
import com.sikhshaadi.android.R;

public abstract class AlbumNotContactedBinding extends ViewDataBinding {

    // views
    public final android.widget.Button actionButton;
    // variables
    protected AcceptedCtaState2 mContactModel;

    /**
     * The text view argument is accepted but not kept; only the button is reachable through this
     * class.
     */
    protected AlbumNotContactedBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.Button btnUpgrade, android.widget.TextView tvReqText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = btnUpgrade;
    }

    public abstract void setContactModel(AcceptedCtaState2 contactModel);

    public static AlbumNotContactedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumNotContactedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AlbumNotContactedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_not_contacted, root, attachToRoot, component);
    }


  public AcceptedCtaState2 getContactModel() {
    return mContactModel;
  }
}

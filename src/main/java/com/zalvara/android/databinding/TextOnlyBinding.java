/*
 * Binds one TextView to a String variable named keyValue. setKeyValue stores the string, marks it
 * dirty, notifies the keyValue property and requests a rebind, and executeBindings later pushes
 * the stored text to the view. The root view in slot 0 is the TextView itself, so mapBindings is
 * asked for a single slot with no includes and no id lookups.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.BR;

public class TextOnlyBinding extends BaseTextBinding {

    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;
    private static final SparseIntArray EMPTY_VIEWS = null;

    private long dirtyFlags = -1L;

    public TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, EMPTY_INCLUDES, EMPTY_VIEWS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 marks a change of keyValue.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setKeyValue(String keyValue) {
        this.mKeyValue = keyValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyValue);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are cleared before the view is written, so a setKeyValue that runs during
            // the write sets a fresh bit and causes another pass.
            this.dirtyFlags = 0;
        }
        String value = this.mKeyValue;
        // Either bit rewrites the text; a null keyValue is passed straight to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(textView, value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // textView is the base class field, set from slot 0 by the super call above.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id is rejected with false, and the stored value is left unchanged.
    if (BR.keyValue == variableId) {
      setKeyValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

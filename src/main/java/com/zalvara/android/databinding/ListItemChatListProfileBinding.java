/*
 * Binding for a chat list row whose root FrameLayout holds one ProfileChatListItemView, mapped by
 * its profile_view id and exposed as profileView. No variables or expressions are bound, so each
 * pass only clears the dirty flag, and the view's content is set from outside the binding.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView;

/**
 * Binding of a chat list row: one profile item view, which the row's delegate fills.
 */
public class ListItemChatListProfileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // profile_view goes to slot 1; the root takes slot 0.
        sViewsWithIds.put(R.id.profile_view, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ProfileChatListItemView profileView;

    public ListItemChatListProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, matching the root and profileView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemChatListProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared; profileView's tag is left as it is.
        this.mboundView0.setTag(null);
        this.profileView = (ProfileChatListItemView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemChatListProfileBinding bind(@NonNull View view) {
        // There is no overload taking a component: this one uses DataBindingUtil's default
        // component and casts the result, which assumes the view came from
        // list_item_chat_list_profile.
        return (ListItemChatListProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_chat_list_profile);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit and schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole pass, which keeps hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

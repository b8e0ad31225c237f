/*
 * Concrete binding for a row of two buttons that forwards their clicks to two variables:
 * primaryButton's click goes to group.onPrimaryClick and secondaryButton's to
 * viewModel.onWhatsappClick. The setters only store the variable, set a dirty bit and notify the
 * change. Views are touched only when a full invalidation makes executeBindings attach the two
 * listeners. Because onItemClick reads each variable at the moment of the click, replacing a
 * variable needs no rebind to take effect.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.RelationshipItemAction;

public class RelationActionButtonsBindingImpl extends RelationActionButtonsBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: viewModel, 0x2: group, 0x4: click listeners
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener secondButtonListener;
    @Nullable
    private final android.view.View.OnClickListener firstButtonListener;

    public RelationActionButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout in slot 0 and two Buttons in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RelationActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The numbers are the flags onItemClick switches on: executeBindings gives flag 1 to
        // primaryButton and flag 2 to secondaryButton.
        secondButtonListener = new PositionClickListener(this, 2);
        firstButtonListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with 0x4, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setGroup(@Nullable RelationshipItemAction Group) {
        this.mGroup = Group;
        synchronized(this) {
            // 0x2 is not tested in executeBindings; it only keeps hasPendingBindings true until
            // the next pass, and 0x1 for viewModel works the same way.
            mDirtyFlags |= 0x2L;
        }
        // 102 is the id that setVariable routes to setGroup, so listeners of that id learn the
        // group changed; 108 plays the same part for viewModel below.
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ExperimentViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // For example, a tap on secondaryButton arrives with flag 2 and calls
        // viewModel.onWhatsappClick if viewModel is set. If viewModel is null, or the flag is
        // anything else, nothing happens.
        switch(flag) {
            case 1: {
                // localize variables for thread safety
                // group
                RelationshipItemAction groupI = mGroup;
                // group != null
                boolean groupIJavaLangObjectNull = false;



                groupIJavaLangObjectNull = (groupI) != (null);
                if (groupIJavaLangObjectNull) {




                    groupI.onPrimaryClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ExperimentViewState viewModelI = mViewModel;
                // viewModel != null
                boolean viewModelIJavaLangObjectNull = false;



                viewModelIJavaLangObjectNull = (viewModelI) != (null);
                if (viewModelIJavaLangObjectNull) {




                    viewModelI.onWhatsappClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter racing with this pass schedules
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x4 matters here, so a pass triggered by setGroup or setViewModel alone leaves the
        // views untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryButton.setOnClickListener(firstButtonListener);
            this.secondaryButton.setOnClickListener(secondButtonListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false, so the caller knows the variable was not taken; a value of the
    // wrong type fails its cast.
    if (102 == variableId) {
      setGroup((RelationshipItemAction) variable);
    }
    else if (108 == variableId) {
      setViewModel((ExperimentViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

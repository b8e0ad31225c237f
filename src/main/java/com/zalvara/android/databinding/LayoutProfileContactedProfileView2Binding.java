/*
 * Binds a root LinearLayout plus seven views located by id (caption, subtitle, title text, three
 * buttons and a view) to a ContactedViewState held under the viewModel variable. The constructor
 * hands the seven views to the superclass, makes listeners with ids 1 and 2 and schedules a full
 * pass; that pass sets them on primaryButton and secondaryButton only. onItemClick maps id 1 to
 * accept and 2 to decline on the current viewModel.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.ContactedViewState;

public class LayoutProfileContactedProfileView2Binding extends ContactedProfileViewBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table maps each view id to its slot in the array mapBindings returns, so views
        // without binding tags can still be found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.captionText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.primaryButton, 3);
        sViewsWithIds.put(R.id.secondaryButton, 4);
        sViewsWithIds.put(R.id.tertiaryButton, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public LayoutProfileContactedProfileView2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven id-mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProfileContactedProfileView2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed to the superclass follows the slot numbers in sViewsWithIds: 1 caption,
        // 2 subtitle, 3 to 5 buttons, 6 title, 7 view.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Listener id 1 goes to primaryButton and id 2 to secondaryButton in executeBindings.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the full pass; 0x1 marks a new viewModel.
                mDirtyFlags = 0x2L;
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
        // The variable is registered as viewModel even though its type is ContactedViewState;
        // other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ContactedViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContactedViewState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Or-ing the bit keeps any pending 0x2, so a model set before the first pass still
            // gets the listeners attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The handler is read at click time; with none set a click does nothing.
        ContactedViewState state = viewModel;
        // The state is read once into a local, so both cases act on the same object.
        if (state == null) return;
        switch (id) {
            // Ids other than 1 and 2 are ignored.
            case 1: state.accept(); break;
            case 2: state.decline(); break;
        }
    }

    @Override
    protected void executeBindings() {
        // The state carries only its answers, accept and decline, which the first two buttons call;
        // the subtitle and the third button show nothing of it and stay hidden.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With mask 0x3 after an early setViewModel the test passes; with 0x1 alone it fails, so
        // tertiaryButton and the text views are never touched here.
        if ((dirtyFlags & 0x2L) != 0) {
            primaryButton.setOnClickListener(mCallback1);
            secondaryButton.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

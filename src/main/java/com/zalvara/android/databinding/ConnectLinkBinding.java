/*
 * Binds a row whose image, when clicked, runs perform() on a CarouselAction. mapBindings fills
 * three slots (the root, the image and a text view), and the constructor wraps this binding in one
 * PositionClickListener. invalidateAll() sets bit 4, so the first executeBindings() attaches that
 * listener to the image. setMatchActions() stores the action and sets bit 2, and the click reads
 * the field at click time.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.matches.more.cta.CarouselAction;
import com.zalvara.android.ui.relationship.ConnectHandler;
import com.sikhshaadi.android.R;

public class ConnectLinkBinding extends ConnectLinkBaseBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener linkClickListener;
    /**
     * Bit 4 attaches the image listener and bit 2 marks a new matchActions; setLinkHandler() sets
     * no bit.
     */
    private long dirtyFlags;

    public ConnectLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 are the views found through the ids
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConnectLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        dirtyFlags = -1L;
        connectImage.setTag(null);
        setRootTag(root);
        linkClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment leaves exactly 4, dropping any pending bit 2 and the constructor's -1.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setMatchActions(CarouselAction matchActions) {
        this.matchActions = matchActions;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    // Only stored; it does not mark the binding dirty
    @Override
    public void setLinkHandler(ConnectHandler linkHandler) {
        this.linkHandler = linkHandler;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position is ignored: any click runs perform() when matchActions is non-null, and
        // otherwise nothing happens.
        final CarouselAction matchActions = this.matchActions;
        final boolean variableValue = matchActions != null;
        if (variableValue) {
            matchActions.perform();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: construction gives 4, a setMatchActions() makes 6, and 6 & 4 = 4 attaches the
        // listener; a later mask of 2 leaves the view untouched.
        if ((dirtyFlags_ & 4) != 0) {
            connectImage.setOnClickListener(linkClickListener);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgConnect, 1);
        sViewsWithIds.put(R.id.lblConnect, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two ids are accepted, checked in this order, and any other id returns false.
        if (BR.matchActions == variableId) {
            setMatchActions((CarouselAction) variable);
        }
        else if (BR.linkHandler == variableId) {
            setLinkHandler((ConnectHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds three string variables to three text views and hides a view when its text is empty. Each
 * setter stores into a field, sets one dirty bit (0x1, 0x2 or 0x4) and requests a rebind.
 * invalidateAll sets 0x8, which every mask in executeBindings includes. setFirstText stores into
 * the field thirdText, setSecondText into firstText and setThirdText into secondText, and
 * executeBindings sends each field to its views according to its bit.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActionViewBinding extends TextPairBinding {

    /**
     * Two id-mapped views take slots 4 and 5, after the root (0) and the three tagged text views
     * (1 to 3).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.sikhshaadi.android.R.id.dummy_header, 4);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.actionView, 5);
    }

    public ActionViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, slots 1 to 3 are the text views whose tags are cleared
     * below, and slots 4 and 5 are the id-mapped action view and header.
     */
    private ActionViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.thirdTextView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setFirstText(String FirstText) {
        // Bit 0x4 sets only the text of secondTextView; no visibility depends on it.
        this.thirdText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSecondText(String SecondText) {
        // Bit 0x2 sets both the text and the visibility of thirdTextView.
        this.firstText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setThirdText(String ThirdText) {
        // Bit 0x1 sets the text of firstTextView, and whether this value is empty shows or hides
        // both firstTextView and secondTextView.
        this.secondText = ThirdText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during binding
        // schedules another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondText = this.secondText;
        String firstText = this.firstText;
        String thirdText = this.thirdText;
        // TextUtils.isEmpty(secondText) ? View.GONE : View.VISIBLE
        int secondTextVisibility = 0;
        // TextUtils.isEmpty(firstText) ? View.GONE : View.VISIBLE
        int firstTextVisibility = 0;

        // Example: a null or "" value from setThirdText makes both firstTextView and
        // secondTextView GONE, even if secondTextView has text of its own; a value of "x" makes
        // both VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean secondTextEmpty = TextUtils.isEmpty(secondText);
            if((dirtyFlags & 0x9L) != 0) {
                if(secondTextEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                secondTextVisibility = ((secondTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                boolean firstTextEmpty = TextUtils.isEmpty(firstText);
            if((dirtyFlags & 0xaL) != 0) {
                if(firstTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                firstTextVisibility = ((firstTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, firstText);
            this.thirdTextView.setVisibility(firstTextVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, secondText);
            this.firstTextView.setVisibility(secondTextVisibility);
            this.secondTextView.setVisibility(secondTextVisibility);
        }
        // Mask 0xc matches the bit set by setFirstText or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, thirdText);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The ids are the BR constants; an unrecognised id returns false, and a non-String value fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.firstText == variableId) {
            setFirstText((String) variable);
        }
        else if (BR.secondText == variableId) {
            setSecondText((String) variable);
        }
        else if (BR.thirdText == variableId) {
            setThirdText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

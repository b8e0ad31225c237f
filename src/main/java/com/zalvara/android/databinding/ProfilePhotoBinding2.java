/*
 * Binds the photo-request row: a status icon, message text and action button. Three setters store
 * the title, the enabled flag and the section action listener; each sets its own dirty bit and
 * requests a rebind, and executeBindings then updates only the views whose inputs changed. A click
 * on the action button reaches onItemClick through the OnItemClickCallback created in the
 * constructor, which reports a requestPhoto event to whatever listener is set at click time.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.ui.clicks.OnItemClickCallback;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

public class ProfilePhotoBinding2 extends PhotoStatusRequestBinding2 implements OnItemClickCallback.Listener {


    /**
     * Bit 1 is enabled, bit 2 is title, bit 4 is action and bit 8 is a full invalidation; -1 sets
     * them all.
     */
    private long dirtyFlags = -1L;

    /**
     * Kept for the life of the binding and attached to the button only on a full pass.
     */
    private final View.OnClickListener requestPhotoListener;

    public ProfilePhotoBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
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
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Sets bit 4, but no view depends on it; onItemClick reads the listener when the button is
     * pressed.
     */
    @Override
    public void setAction(SectionActionListener action) {
        this.mAction = action;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards a click on the request button to the section action listener.
     *
     * @param position id of the clicked listener
     * @param button   view clicked
     */
    @Override
    public final void onItemClick(int position, View button) {
        // Read once into a local, so the null check and the call use the same reference.
        SectionActionListener action = this.mAction;
        // action != null
        boolean actionJavaLangObjectNull = false;

        // With no listener set, a click does nothing; neither position nor button is read.
        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {
            action.trackSectionEvent("requestPhoto");
        }
    }

    @Override
    protected void executeBindings() {



        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean enabled = this.mEnabled;
        String title = this.mTitle;
        boolean enabledBoolean = false;
        boolean isMaleEnabled = false;
        Drawable iconDrawable = null;

        // Mask 9 (bits 1 and 8) covers a change of enabled or a full pass. For example,
        // setEnabled(null) gives dirtyFlags 1, safeUnbox turns the null into false, and the female
        // placeholder is chosen.
        if ((dirtyFlags & 9) != 0) {
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            isMaleEnabled = enabledBoolean;
            // Bits 32 and 16 record the chosen branch in the local copy only; nothing later reads
            // them.
            if ((dirtyFlags & 9) != 0) {
                if (isMaleEnabled) {
                    dirtyFlags |= 32;
                }
                else {
                    dirtyFlags |= 16;
                }
            }
            if (isMaleEnabled) {
                iconDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.wrapped_ic_male_round_placeholder);
            }
            else {
                iconDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.wrapped_ic_female_round_placeholder);
            }
        }

        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.requestPhotoListener);
        }
        if ((dirtyFlags & 9) != 0) {
            ImageBindings.setDrawableOrClear(this.statusIcon, iconDrawable);
        }
        // Mask 0xa covers bits 2 and 8. After only setTitle the flags are 2, so this branch runs
        // while the icon and listener branches are skipped.
        if ((dirtyFlags & 0xa) != 0) {
            TextViewBindingAdapter.setText(this.messageText, title);
        }
    }

    private ProfilePhotoBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (Button) bindings[3]
                , (Guideline) bindings[4]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these four views; the guideline is found
        // by id through sViewsWithIds instead.
        this.actionButton.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);

        setRootTag(root);
        // listeners
        requestPhotoListener = new OnItemClickCallback(this, 1);
        // invalidateAll sets bit 8, so the first pass attaches requestPhotoListener and fills
        // every view.
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline16, 4);
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The ids 33, 53 and 64 match those each setter passes to notifyPropertyChanged; any other id
    // leaves the binding unchanged and returns false.
    if (33 == variableId) {
      setTitle((String) variable);
    }
    else if (53 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (64 == variableId) {
      setAction((SectionActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

/*
 * Concrete binding for a multi-root match-pool suggestions layout that renders suggestion chips
 * into a FlowLayout. Each of the three setters stores its value, raises its own dirty bit,
 * notifies observers and requests a rebind. executeBindings then clears the flags and, if any were
 * set, rebuilds the chips from all three current values through
 * MatchPoolOptionViews.bindSuggestionChips.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.di.helper.PartnerPrefClickListener;
import com.zalvara.android.matchpool.options3.MatchPoolOptionViews;
import com.zalvara.android.ui.custom.FlowLayout;
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionListingData;
import com.sikhshaadi.android.R;

public class MatchPoolSuggestionsBinding2 extends MatchPoolOptionBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView_static_suggestions, 2);
    }
    // views
    @NonNull
    private final FlowLayout suggestionsLayout;
    // variables
    private long mDirtyFlags = -1L;

    public MatchPoolSuggestionsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private MatchPoolSuggestionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                );
        this.linearLayoutSuggestions.setTag(null);
        this.suggestionsLayout = (FlowLayout) bindings[1];
        this.suggestionsLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the whole layout dirty without naming a variable; it falls inside the
                // 0xf mask checked in executeBindings, so the first pass binds the chips even
                // before any setter runs.
                mDirtyFlags = 8L;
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
    public void setOptionModel(@Nullable PartnerPrefClickListener OptionModel) {
        this.optionModel = OptionModel;
        synchronized(this) {
            // Bit 0x1 is for the listener, 0x2 for the value and 0x4 for the listing data; each is
            // set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setOptionValue(@Nullable String OptionValue) {
        this.optionValue = OptionValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setMatchPoolOption(@Nullable MatchPoolOptionListingData MatchPoolOption) {
        this.matchPoolOption = MatchPoolOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter that runs after this point sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartnerPrefClickListener optionModel = this.optionModel;
        String optionValue = this.optionValue;
        MatchPoolOptionListingData matchPoolOption = this.matchPoolOption;
        // Any of the four bits triggers one chip rebuild that uses all three current values; for
        // example, if only setOptionValue was called the flags are 0x2, 0x2 & 0xf is non-zero, and
        // the chips are rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {
            MatchPoolOptionViews.bindSuggestionChips(suggestionsLayout, matchPoolOption, optionValue, optionModel);
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (79 == variableId) {
      setOptionModel((PartnerPrefClickListener) variable);
    }
    else if (83 == variableId) {
      setOptionValue((String) variable);
    }
    else if (30 == variableId) {
      setMatchPoolOption((MatchPoolOptionListingData) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that the variable does not belong to this
      // layout; a matching id with the wrong type fails at the cast.
      variableSet = false;
    }
    return variableSet;
  }
}

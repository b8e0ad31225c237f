/*
 * Concrete binding for a match-pool suggestions screen that embeds ten copies of one list-item
 * layout inside a flow layout and binds no variables of its own. Its dirty state is a single bit
 * set by invalidateAll. Its binding work is forwarding to the ten child bindings, which the
 * constructor registers with setContainedBinding. invalidateAll, executeBindings and
 * hasPendingBindings each visit the children in the same one-to-ten order, so pending work in any
 * child keeps the whole binding reporting pending work.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.FlowLayout;
import com.sikhshaadi.android.R;

public class MatchPoolSuggestionsBinding extends SpinnerSuggestionCfValueBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // 21 slots: 0 the root frame, 1 the flow layout, 2 to 11 the included items, 12 to 20 the
        // views found by id.
        includes = new ViewDataBinding.IncludedLayouts(21);
        // All ten includes sit under slot 1, the flow layout, are each inflated from the same item
        // layout, and fill consecutive slots 2 to 11, which the constructor casts to matchPoolOne
        // through matchPoolTen in that order.
        includes.setIncludes(1,
                new String[] {
                        "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool",
                        "list_item_suggestions_match_pool"
                },
                new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[] {
                        R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool,
                        R.layout.list_item_suggestions_match_pool
                });
        // These views carry no binding tags and are located by id; slots 12 to 20 all feed the
        // superclass constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_root, 12);
        viewIdMap.put(R.id.tv_header, 13);
        viewIdMap.put(R.id.option_contact_filter, 14);
        viewIdMap.put(R.id.tv_suggestion_box_header, 15);
        viewIdMap.put(R.id.tv_option_one, 16);
        viewIdMap.put(R.id.tv_option_two, 17);
        viewIdMap.put(R.id.view13, 18);
        viewIdMap.put(R.id.tv_warning, 19);
        viewIdMap.put(R.id.progress_bar, 20);
    }
    // views
    private final android.widget.FrameLayout frame;
    private final MatchPoolItemBinding matchPoolOne;
    private final MatchPoolItemBinding matchPoolTwo;
    private final MatchPoolItemBinding matchPoolThree;
    private final MatchPoolItemBinding matchPoolFour;
    private final MatchPoolItemBinding matchPoolFive;
    private final MatchPoolItemBinding matchPoolSix;
    private final MatchPoolItemBinding matchPoolSeven;
    private final MatchPoolItemBinding matchPoolEight;
    private final MatchPoolItemBinding matchPoolNine;
    private final MatchPoolItemBinding matchPoolTen;

    // variables
    private long mDirtyFlags = -1L;

    public MatchPoolSuggestionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is ever used, so assigning it has the same effect as setting it.
            mDirtyFlags = 1L;
        }

        // Each child is invalidated too, so its own views are rebound on the next pass, and
        // hasPendingBindings stays true until every child has executed.
        matchPoolOne.invalidateAll();
        matchPoolTwo.invalidateAll();
        matchPoolThree.invalidateAll();
        matchPoolFour.invalidateAll();
        matchPoolFive.invalidateAll();
        matchPoolSix.invalidateAll();
        matchPoolSeven.invalidateAll();
        matchPoolEight.invalidateAll();
        matchPoolNine.invalidateAll();
        matchPoolTen.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No variables are bound here, so clearing the flag without reading it loses nothing.
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // executeBindingsOn makes each child run its pending bindings inside this pass instead of
        // waiting for the child's own scheduled rebind.
        executeBindingsOn(matchPoolOne);
        executeBindingsOn(matchPoolTwo);
        executeBindingsOn(matchPoolThree);
        executeBindingsOn(matchPoolFour);
        executeBindingsOn(matchPoolFive);
        executeBindingsOn(matchPoolSix);
        executeBindingsOn(matchPoolSeven);
        executeBindingsOn(matchPoolEight);
        executeBindingsOn(matchPoolNine);
        executeBindingsOn(matchPoolTen);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first child with pending work ends the scan; the order only affects how many
        // children are queried.
        if (matchPoolOne.hasPendingBindings()) {
            return true;
        }
        if (matchPoolTwo.hasPendingBindings()) {
            return true;
        }
        if (matchPoolThree.hasPendingBindings()) {
            return true;
        }
        if (matchPoolFour.hasPendingBindings()) {
            return true;
        }
        if (matchPoolFive.hasPendingBindings()) {
            return true;
        }
        if (matchPoolSix.hasPendingBindings()) {
            return true;
        }
        if (matchPoolSeven.hasPendingBindings()) {
            return true;
        }
        if (matchPoolEight.hasPendingBindings()) {
            return true;
        }
        if (matchPoolNine.hasPendingBindings()) {
            return true;
        }
        if (matchPoolTen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private MatchPoolSuggestionsBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the flow layout from 1,
        // the root ConstraintLayout from 12, then the text views, progress bar and divider view
        // from slots 13 to 20.
        super(bindingComponent, root, 0, (FlowLayout) bindings[1], (ConstraintLayout) bindings[12],
                (TextView) bindings[14], (ProgressBar) bindings[20], (TextView) bindings[13],
                (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[15],
                (TextView) bindings[19], (View) bindings[18]);
        // mapBindings found these views by their tags; clearing the tags leaves them empty once
        // mapping is done.
        this.flowLayoutSuggestions.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.matchPoolOne = (MatchPoolItemBinding) bindings[2];
        // Registers the child as contained in this binding, so settings applied to this binding,
        // such as its lifecycle owner, also reach the child.
        setContainedBinding(this.matchPoolOne);
        this.matchPoolTwo = (MatchPoolItemBinding) bindings[3];
        setContainedBinding(this.matchPoolTwo);
        this.matchPoolThree = (MatchPoolItemBinding) bindings[4];
        setContainedBinding(this.matchPoolThree);
        this.matchPoolFour = (MatchPoolItemBinding) bindings[5];
        setContainedBinding(this.matchPoolFour);
        this.matchPoolFive = (MatchPoolItemBinding) bindings[6];
        setContainedBinding(this.matchPoolFive);
        this.matchPoolSix = (MatchPoolItemBinding) bindings[7];
        setContainedBinding(this.matchPoolSix);
        this.matchPoolSeven = (MatchPoolItemBinding) bindings[8];
        setContainedBinding(this.matchPoolSeven);
        this.matchPoolEight = (MatchPoolItemBinding) bindings[9];
        setContainedBinding(this.matchPoolEight);
        this.matchPoolNine = (MatchPoolItemBinding) bindings[10];
        setContainedBinding(this.matchPoolNine);
        this.matchPoolTen = (MatchPoolItemBinding) bindings[11];
        setContainedBinding(this.matchPoolTen);

        setRootTag(root);
        // Must come after all ten children are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}

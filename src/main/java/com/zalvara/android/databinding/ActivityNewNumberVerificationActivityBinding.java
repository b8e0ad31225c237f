/*
 * Binds a NumberVerificationState to the texts and visibilities of the number verification screen,
 * whose 28 other views and included toolbar go to NumberVerificationBinding. setPresenter marks
 * one dirty bit and asks for a rebind. invalidateAll marks another and also invalidates the
 * toolbar binding, and a change in the toolbar binding marks a third. executeBindings copies and
 * clears the flags under the lock and writes the state into the views only when the presenter or
 * full bit is set and a presenter exists. It always finishes by running the toolbar binding.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.number_verification.NumberVerificationState;

public class ActivityNewNumberVerificationActivityBinding extends NumberVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirty slots: 0 is the root, 17 is the toolbar included inside view 0, and the
        // other 28 are found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {17},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnVerify, 1);
        sViewsWithIds.put(R.id.btnResendOtp, 2);
        sViewsWithIds.put(R.id.edtOtp, 3);
        sViewsWithIds.put(R.id.iv_number_verification, 4);
        sViewsWithIds.put(R.id.ivEditPrivacySetting, 5);
        sViewsWithIds.put(R.id.llRoot, 6);
        sViewsWithIds.put(R.id.ll_auto_reading_otp_and_resendtime, 7);
        sViewsWithIds.put(R.id.third_row_layout, 8);
        sViewsWithIds.put(R.id.fourth_row_layout, 9);
        sViewsWithIds.put(R.id.fifth_row_layout, 10);
        sViewsWithIds.put(R.id.sixth_row_layout, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.progress_bar23, 13);
        sViewsWithIds.put(R.id.checkbox_container, 14);
        sViewsWithIds.put(R.id.dialog_layout, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        // Slot 17 is skipped here because it is the included toolbar, not an id lookup.
        sViewsWithIds.put(R.id.tv_mobile_number, 18);
        sViewsWithIds.put(R.id.back_button, 19);
        sViewsWithIds.put(R.id.tvEditMobileNumber, 20);
        sViewsWithIds.put(R.id.tvDoThisLater, 21);
        sViewsWithIds.put(R.id.tv_selected_status, 22);
        sViewsWithIds.put(R.id.content2, 23);
        sViewsWithIds.put(R.id.content, 24);
        sViewsWithIds.put(R.id.disclaimer, 25);
        sViewsWithIds.put(R.id.error_message, 26);
        sViewsWithIds.put(R.id.tv_counter_and_resend, 27);
        sViewsWithIds.put(R.id.help_text, 28);
        sViewsWithIds.put(R.id.country_code_text, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // The title, its subtitle, the note and the failed request's message, which the state binds.
    private final TextView content;
    private final TextView content2;
    private final TextView disclaimer;
    private final TextView errorMessage;

    public ActivityNewNumberVerificationActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityNewNumberVerificationActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. The toolbar binding is local field 0, the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[12]
            , (ProgressBar) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (ScrollView) bindings[16]
            , (ToolbarBinding) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These are the same view objects passed to the superclass as slots 23 to 26, kept here
        // for executeBindings.
        this.content = (TextView) bindings[24];
        this.content2 = (TextView) bindings[23];
        this.disclaimer = (TextView) bindings[25];
        this.errorMessage = (TextView) bindings[26];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        // The initializer's all-ones flags become 0x2 here, so the first pass writes the state if
        // a presenter is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits, and then dirties the
                // toolbar binding as well.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // A value of any type other than NumberVerificationState throws ClassCastException,
            // and an unknown id returns false.
            setPresenter((NumberVerificationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable NumberVerificationState presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ToolbarBinding includedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 records a whole change of the toolbar binding, and true reports that
                    // this binding became dirty.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null presenter nothing below is written, so the views keep what the last pass
        // set. For example, a toolbar change alone gives flags 0x4, and 0x4 & 0x3 is 0, so only
        // the toolbar binding runs.
        NumberVerificationState presenter = mPresenter;
        // 0x1 is the presenter, 0x2 the full rebind: the state's title, subtitle, note, "I'll do
        // this later" link, privacy row, progress and failed request's message.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            String title = presenter.getTitleText();
            content.setText(title);
            // TextUtils.isEmpty treats null and "" alike, so a missing title hides the view, while
            // a single space counts as text and shows it.
            content.setVisibility(android.text.TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            content2.setVisibility(presenter.getSubTitleVisible() ? View.VISIBLE : View.GONE);
            disclaimer.setVisibility(presenter.getNoteAndIllDoThisLaterVisible() ? View.VISIBLE : View.GONE);
            tvDoThisLater.setVisibility(presenter.getIllDoThisLaterVisible() ? View.VISIBLE : View.GONE);
            fifthRowLayout.setVisibility(presenter.getPhonePrivacySettingsVisible() ? View.VISIBLE : View.GONE);
            progressBar.setVisibility(presenter.getLoading() ? View.VISIBLE : View.GONE);
            String message = presenter.getMessage();
            errorMessage.setText(message);
            // Follows the same rule as the title: a message of null or "" hides the error view,
            // and any other text shows it.
            errorMessage.setVisibility(android.text.TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
        // This runs after the state block whatever the flags were, so the toolbar binding's
        // pending work is flushed in the same pass.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

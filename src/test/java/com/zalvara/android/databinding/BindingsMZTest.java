package com.zalvara.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.sikhshaadi.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The generated bindings against their layouts: each Impl finds the views that its abstract class
 * exposes, and executeBindings writes the variables into them.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsMZTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void textVariablesReachTheirViewsOnlyAfterTheBindingRuns() {
        View header = inflate(R.layout.list_item_delegate_frequent_country_header);
        SingleTextBinding3 headerBinding = new SingleTextBinding3(null, header);
        // The root is the text view itself, and the binding starts with work pending.
        assertSame(header, headerBinding.textView);
        assertTrue(headerBinding.hasPendingBindings());
        headerBinding.setMessageText("Frequently chosen countries");
        assertEquals("", headerBinding.textView.getText().toString());
        headerBinding.executePendingBindings();
        assertEquals("Frequently chosen countries", headerBinding.textView.getText().toString());
        assertFalse(headerBinding.hasPendingBindings());
        // A variable id that the layout does not declare is refused and changes nothing.
        assertFalse(headerBinding.setVariable(-1, "other"));
        headerBinding.executePendingBindings();
        assertEquals("Frequently chosen countries", headerBinding.textView.getText().toString());
        headerBinding.setMessageText(null);
        headerBinding.executePendingBindings();
        assertEquals("", headerBinding.textView.getText().toString());

        View subHeader = inflate(R.layout.list_item_match_pool_delegate_sub_header);
        TextBinding subHeaderBinding = new TextBinding(null, subHeader);
        assertTrue(subHeaderBinding.setVariable(78, "Suggested for you"));
        subHeaderBinding.executePendingBindings();
        TextView message = (TextView) ((android.view.ViewGroup) subHeader).getChildAt(0);
        assertEquals("Suggested for you", message.getText().toString());
    }

    @Test
    public void phoneVerifyLayoutGivesTheControlsTheDialogListensTo() {
        // From API 28 the layout-v28 variant is inflated, and its tag names that folder.
        View root = inflate(R.layout.fragment_phone_verify_gamification);
        assertEquals("layout-v28/fragment_phone_verify_gamification_0", root.getTag());
        PhoneVerifyBindingBase binding = new PhoneVerifyBinding(null, root);
        assertSame(root, binding.getRoot());
        assertEquals(R.id.btn_verify, binding.btnVerifyNow.getId());
        assertTrue(binding.btnVerifyNow instanceof AppCompatButton);
        assertEquals(R.id.btn_close, binding.ivClose.getId());
        assertEquals(R.id.tv_do_this_later, binding.btnClose.getId());
        assertEquals(R.id.tv_title, binding.tvTitle.getId());
        assertEquals(R.id.tv_message, binding.tvMessage.getId());
        // Binding replaces the layout tag of the root; tagged views lose their binding tags.
        assertEquals(null, root.getTag());

        View upload = inflate(R.layout.fragment_rog_id_proof);
        PhotoUploadBinding uploadBinding = new PhotoUploadBinding(null, upload);
        assertEquals(R.id.submt_prf, uploadBinding.submtPrf.getId());
        assertEquals(R.id.txt_ill_do_ltr, uploadBinding.txtIllDoLtr.getId());
        assertEquals(R.id.img_rog, uploadBinding.imgRog.getId());
    }

    @Test
    public void emptyStackScenesHoldTheViewsTheInboxLooksUp() {
        // The inbox enters these layouts as scenes and finds its views by id; the ticks are
        // started as animations, so their drawables must be Animatable.
        View empty = inflate(R.layout.layout_stack_empty);
        StackEmptyBinding emptyBinding = new StackEmptyBinding(null, empty);
        assertSame(emptyBinding.btnGotoNext, empty.findViewById(R.id.btnGotoNext));
        assertTrue(((ImageView) empty.findViewById(R.id.imageView12)).getDrawable() instanceof Animatable);

        View movingNow = inflate(R.layout.layout_stack_empty_moving_now);
        new StackEmptyMovingNowBinding(null, movingNow);
        assertEquals(R.id.constRoot, movingNow.getId());
        assertTrue(((ImageView) movingNow.findViewById(R.id.imgTick)).getDrawable() instanceof Animatable);
        assertTrue(movingNow.findViewById(R.id.txtCheckoutNext) instanceof TextView);
    }
}

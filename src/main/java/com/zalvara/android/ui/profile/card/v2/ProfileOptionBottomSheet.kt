package com.zalvara.android.ui.profile.card.v2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.BottomSheetProfileOptionBinding
import com.zalvara.android.databinding.ProfileOptionItemBinding
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.sikhshaadi.android.R

/**
 * An implementation of the {@link com.google.android.material.bottomsheet.BottomSheetDialogFragment} for profile menu options.
 */
class ProfileOptionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding : BottomSheetProfileOptionBinding
    /**
     * Set through showOptions before the sheet is shown. A sheet rebuilt without it (after a
     * rotation or a process restore) closes in onViewCreated.
     */
    lateinit var menuList : List<ProfileMenu>
    /**
     * Set by showOptions together with menuList; an item click reads it after the delay.
     */
    internal lateinit var listener : (action : String) -> Unit
    internal val handler = Handler()

    override fun getTheme(): Int = R.style.ProfileMenuModalTheme


    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetProfileOptionBinding.inflate(inflater, container, false);
        // Transparent window background lets the themed sheet layout supply its own shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::menuList.isInitialized) { dismissAllowingStateLoss(); return }

        // One row is inflated and attached per menu entry, in list order; an empty list yields an
        // empty sheet.
        menuList.forEach { menu ->
            with(ProfileOptionItemBinding.inflate(layoutInflater, binding.rootLayout, true)) {
                icon.setImageResource(getIconResForAction(menu.action))
                tvOption.text = menu.displayText
                root.setOnClickListener(OptionClickListener(menu, this@ProfileOptionBottomSheet))
            }
        }
    }

    /**
     * Shows the bottom sheet with [list] options.
     * [listener] The callback for the clicked actions
     * [manager] The fragment manager of the view
     * [tag] A tag for the bottom sheet if you need it
     */
    fun showOptions(list: List<ProfileMenu>, manager: FragmentManager,
                    tag : String = "",
                    listener : (action : String) -> Unit) {
        // Both fields are set before show so they are ready when onViewCreated runs.
        this.menuList = list
        this.listener = listener
        show(manager, tag)
    }

    /**
     * Unknown actions fall back to the report icon; decline and cancel share the don't-show-again
     * icon.
     */
    fun getIconResForAction(action: String) = when (action) {
        "shortlist" -> R.drawable.ic_add_to_shortlist
        "un_shortlist" -> R.drawable.ic_remove_from_shortlist
        "remind" -> R.drawable.ic_remind_no_padding
        "report" -> R.drawable.ic_report_this_profile
        "unblock" -> R.drawable.ic_unblock_2
        "block" -> R.drawable.ic_blocked_2
        "dont_show_again" -> R.drawable.ic_don_t_show_again
        "decline" -> R.drawable.ic_don_t_show_again
        "cancel" -> R.drawable.ic_don_t_show_again
        else -> R.drawable.ic_report_this_profile
    }

}

package com.zalvara.android.ui.profile.card.v2

import android.view.View
import com.zalvara.android.databinding.ProfileActionsMaskedBinding

/**
 * Reveals the masked actions layer when it is tapped.
 */
class MaskClickListener(val binding: ProfileActionsMaskedBinding) : View.OnClickListener {

    /**
     * Only shows the mask root; nothing here hides it again.
     */
    override fun onClick(view: View) {
        binding.llMaskRoot.visibility = View.VISIBLE
    }
}

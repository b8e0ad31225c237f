/*
 * Any click on the view this is attached to makes the masked overlay's root layout visible again.
 */
package com.zalvara.android.ui.profile.card

import android.view.View
import com.zalvara.android.databinding.ProfileActionsMaskedBinding

internal class MaskClickListener(private val binding : ProfileActionsMaskedBinding): View.OnClickListener {
    override fun onClick(view: View) {
        binding.llMaskRoot.visibility = View.VISIBLE
    }
}

/*
 * Click listener that makes the masked-actions root visible; no click ever hides it again.
 */
package com.zalvara.android.ui.profile.card.v2

import android.view.View
import com.zalvara.android.databinding.ProfileActionsMaskedBinding

internal class MaskShowClickListener(private val binding: ProfileActionsMaskedBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.llMaskRoot.visibility = View.VISIBLE
    }
}

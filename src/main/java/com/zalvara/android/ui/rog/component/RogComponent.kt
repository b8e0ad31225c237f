/*
 * Declares one inject overload per target: two ID-proof activities and the failed selfie
 * verification fragment.
 */
package com.zalvara.android.ui.rog.component

import com.zalvara.android.ui.rog.idproof.ROGFailedSelfieVerificationFragment
import com.zalvara.android.ui.rog.idproof.RogIdProofActivity
import com.zalvara.android.ui.rog.idproof.RogSelfieVerificationActivity

interface RogComponent {
    fun inject(activity: RogIdProofActivity)
    fun inject(fragment: ROGFailedSelfieVerificationFragment)
    fun inject(activity: RogSelfieVerificationActivity)
}

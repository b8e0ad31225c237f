/*
 * Declares three inject overloads, chosen by argument type, for the photo upload stoppage
 * fragment, number verification stoppage activity and power optimize layer activity.
 */
package com.zalvara.android.ui.stoppage.navigation

import com.zalvara.android.ui.stoppage.PhotoUploadStoppageFragment
import com.zalvara.android.ui.stoppage.number_verification.NumberVerificationStoppageActivity
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizeLayerActivity

interface StoppageNavigator {

    fun inject(photoUploadFragment: PhotoUploadStoppageFragment)

    fun inject(numberVerificationActivity: NumberVerificationStoppageActivity)

    fun inject(powerOptimizeActivity: PowerOptimizeLayerActivity)

}

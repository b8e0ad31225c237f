/*
 * Rating levels and image types the satisfaction fragment uses to pick messages and drawables.
 */
package com.zalvara.android.ui.stoppage.csat.free

interface ICustomerSatisfactionFreeContrat {

    enum class Rating {default, one, two, three, four, five }

    enum class ImageType {hunky, dory}
}

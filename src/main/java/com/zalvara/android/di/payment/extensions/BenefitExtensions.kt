package com.zalvara.android.di.payment.extensions

import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit

/**
 * The benefits two to a page, in order, as the benefits pager shows them; an odd last benefit
 * gets an empty second slot.
 */
fun List<Benefit>.toBenefitList(): List<Pair<Benefit?, Benefit?>> =
    chunked(2).map { page -> page[0] to page.getOrNull(1) }

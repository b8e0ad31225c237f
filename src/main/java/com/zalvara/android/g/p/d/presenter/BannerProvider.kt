/*
 * Function type that yields the banner decision and takes no arguments.
 */
package com.zalvara.android.g.p.d.presenter

fun interface BannerProvider {
    operator fun invoke(): ResponseDTO
}

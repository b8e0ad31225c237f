/*
 * Lets the dependency graph fill the gallery activity's injected fields.
 */
package com.zalvara.android.ui.account_deletion.gallery

interface LocalGalleryInjector {

    fun inject(activity: LocalGalleryActivity)

}

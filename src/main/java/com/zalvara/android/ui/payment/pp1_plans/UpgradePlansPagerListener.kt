/*
 * Lets plan rows report a plans change and query scroll progress.
 */
package com.zalvara.android.ui.payment.pp1_plans

interface UpgradePlansPagerListener {
    fun notifyPlansChanged()
    fun getScrollProgress():Double
}

/*
 * Declares injection entry points for the PTP screen fragment and the order summary bottom sheet
 * fragment, one overload for each fragment type.
 */
package com.zalvara.android.payment.ptp.navigation

import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragment
import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPScreenFragment

interface PtpNavigator {
    fun inject(ptpFragment: PTPScreenFragment)
    fun inject(orderSummaryBottomSheetDialogFragment: OrderSummaryBottomSheetDialogFragment)
}

// Stands in for the properties that Kotlin Android Extensions generated for layout fragment_upgrade_plan_soa
// (on Fragment and Activity); see ../Views.kt.
package kotlinx.android.synthetic.main.fragment_upgrade_plan_soa

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import kotlinx.android.synthetic.syntheticView

val Activity.toolbar: Toolbar get() = syntheticView(R.id.toolbar)

/**
 * Each read searches the fragment's view again in this stub, unlike the plugin, which cached views
 * until onDestroyView cleared them.
 */
val Fragment.recyclerView_upgrade_plan: RecyclerView get() = syntheticView(R.id.recyclerView_upgrade_plan)
val Fragment.appbar_upgrade: View get() = syntheticView(R.id.appbar_upgrade)
val Fragment.textView_upgrade_title: TextView get() = syntheticView(R.id.textView_upgrade_title)
val Fragment.progress_bar: View get() = syntheticView(R.id.progress_bar)
val Fragment.layout_Ptp_Online: View get() = syntheticView(R.id.layout_Ptp_Online)
val Fragment.tv_member_message: TextView get() = syntheticView(R.id.tv_member_message)
val Fragment.tr_discount_details: View get() = syntheticView(R.id.tr_discount_details)
val Fragment.ll_final_save: View get() = syntheticView(R.id.ll_final_save)
val Fragment.tv_discount: TextView get() = syntheticView(R.id.tv_discount)
val Fragment.tv_product_price: TextView get() = syntheticView(R.id.tv_product_price)
val Fragment.tv_discount_price: TextView get() = syntheticView(R.id.tv_discount_price)
val Fragment.tv_final_save: TextView get() = syntheticView(R.id.tv_final_save)
val Fragment.tv_total_payable: TextView get() = syntheticView(R.id.tv_total_payable)
val Fragment.tv_product_name: TextView get() = syntheticView(R.id.tv_product_name)
val Fragment.btn_make_payment: View get() = syntheticView(R.id.btn_make_payment)
val Fragment.btn_cancel_order: View get() = syntheticView(R.id.btn_cancel_order)

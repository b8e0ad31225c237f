/*
 * Shows a short toast that uses a chip layout: the green layout for GREEN and the red one for any
 * other variant.
 */
package com.zalvara.android.feature.registration.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.sikhshaadi.android.R

object ToastHelper {

@SuppressLint("ShowToast")
fun showToast(context: Context,message:String,toastVariant: ToastVariant) {
    val layoutId = if (toastVariant == ToastVariant.GREEN) R.layout.toast_chip_green else R.layout.toast_chip_red
    val toast = Toast(context)
    toast.view  = LayoutInflater.from(context).inflate(
        layoutId,
        null,
        false
    );
    // The chosen layout must contain a TextView with id textView; otherwise the non-null assertion
    // throws.
    toast.view!!.findViewById<TextView>(R.id.textView)!!.text = message
    toast.duration = Toast.LENGTH_SHORT;
    toast.show();
}
}

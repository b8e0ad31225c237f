package com.zalvara.android.matchpool.options

import android.content.Context
import androidx.appcompat.app.AlertDialog

object MatchPoolUtils {

/**
 * Maps a filter key to its range-filter group.
 */
fun rangeFilterGroup(key: String): String {
    // An empty string means the key belongs to no range group, so callers must treat "" as "none".
    return when (key) {
        "height_from", "height_to" -> "height"
        "age_from", "age_to" -> "age"
        "community" -> "religion"
        "country" -> "country"
        else -> ""
    }
}

/**
 * Maps a filter key to its parent filter key.
 */
fun parentFilterKey(key: String): String {
    // Keys with a parent form chains, e.g. district to state to country and sub_caste to caste to
    // religion; "" marks a top-level key.
    return when (key) {
        "occupation" -> "industry"
        "state" -> "country"
        "district" -> "state"
        "caste" -> "religion"
        "sub_caste" -> "caste"
        "income" -> "country"
        else -> ""
    }
}

/**
 * Builds an appcompat [AlertDialog] with the given theme, lets [dialogParams] configure the
 * builder and shows it.
 */
fun showConfiguredDialog(
    context: Context,
    themeResId: Int,
    dialogParams: AlertDialog.Builder.() -> Unit
) {
    // The builder uses the caller's theme, so dialogs match the given style rather than the
    // context default.
    val mBuilder: AlertDialog.Builder =
        AlertDialog.Builder(context, themeResId)
    // The caller configures the builder before show(), so settings applied later have no effect on
    // the shown dialog.
    mBuilder.dialogParams()
    mBuilder.show()
}
}

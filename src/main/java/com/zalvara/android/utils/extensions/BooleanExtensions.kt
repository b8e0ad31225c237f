package com.zalvara.android.utils.extensions

/** "Y" for true, "N" for false or null. */
fun Boolean?.toYN(): String = if (this == true) "Y" else "N"

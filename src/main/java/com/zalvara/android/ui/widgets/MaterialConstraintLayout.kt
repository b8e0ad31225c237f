package com.zalvara.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.sikhshaadi.android.R

class MaterialConstraintLayout : ConstraintLayout {

    /**
     * Wrapping the context applies R.style.Theme_Zalvara to this view and its children, whatever
     * theme the host screen uses.
     */
    constructor(context: Context, attrs: AttributeSet) : super(
        ContextThemeWrapper(context, R.style.Theme_Zalvara),
        attrs
    )

}

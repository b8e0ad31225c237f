package com.zalvara.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import com.sikhshaadi.android.R

class MaterialLinearLayout: LinearLayout {

    /**
     * The theme wrapper makes attributes in child views resolve against R.style.Theme_Zalvara
     * instead of the host theme.
     */
    constructor(context: Context, attrs: AttributeSet) : super(ContextThemeWrapper(context, R.style.Theme_Zalvara), attrs)

}

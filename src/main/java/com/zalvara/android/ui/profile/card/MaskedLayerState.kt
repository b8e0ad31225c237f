/*
 * Posted by postMaskState with the journey's payment source under the "source" key.
 */
package com.zalvara.android.ui.profile.card

data class MaskedLayerState(val data: Map<String, String?>) : ProfileCardState() {

    override fun toString() = "ShowMaskedLayer(data=$data)"
}

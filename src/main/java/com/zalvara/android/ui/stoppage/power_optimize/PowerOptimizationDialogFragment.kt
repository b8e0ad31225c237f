package com.zalvara.android.ui.stoppage.power_optimize

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalvara.android.databinding.PowerOptimizeLayerBinding

/**
 * Asks the member to let the app run without battery optimisation, so that messages and calls
 * arrive; the host (a PowerOptimizeSettingsListener) acts on the answer.
 */
class PowerOptimizationDialogFragment : DialogFragment() {

    interface PowerOptimizeSettingsListener {
        fun onOpenSettingsClicked()

        fun onNotNowClicked(doNotShowAgain: Boolean)
    }

    private var listener: PowerOptimizeSettingsListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? PowerOptimizeSettingsListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PowerOptimizeLayerBinding.inflate(inflater, container, false)
        binding.setSettingsListener(listener)
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }
}

package com.evvitix.helpers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.melvozo.helpers.showToast

abstract class BaseFragment<B : ViewDataBinding>() : Fragment() {
    /**
     * Nullable so that onDestroyView can release the view hierarchy while the fragment lives on.
     */
    private var _binding: B? = null
    fun showToast(text: String?) {
        // A null context makes the toast call receive null; a null text shows nothing.
        text?.let { context.showToast(it) }
    }

    open val TAG = "BaseFragment"
    /**
     * Does not write anything anywhere.
     */
    protected fun log(s: String) {
        // Only reads the tag; nothing is written out.
        TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here, so binding must not be read between onDestroyView and the next
        // onCreateView.
        _binding = null
    }

    val binding: B
        // Throws if the view is not currently created.
        get() = _binding!!

    fun showSnackbar(text: String?) {
        // Needs a live view, because the root is taken from binding.
        text?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show() }
    }

    abstract fun getLayoutId(): Int
}

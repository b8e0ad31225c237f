/*
 * Shows a confirmation dialog with a user's photo, name and email before login proceeds. The
 * caller must set the details and a LoginListener before the view is created, because
 * onViewCreated reads the details only once. Clicking the title reports onConfirm and clicking the
 * container reports onCancel. Clicking the close image only dismisses the dialog.
 */
package com.zalvara.android.ui.achivement_splash

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.zalvara.android.databinding.LoginDialogBinding
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.sikhshaadi.android.R

class LoginDialog  : DialogFragment() {

    private var photoUrl = ""
    private var userName = ""
    private var userEmail = ""

    lateinit var binding: LoginDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginDialogBinding.inflate(inflater)
        // The window is made transparent and untitled, and outside touches do not cancel the
        // dialog.
        dialog?.apply {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener { dialog?.dismiss() }
        GlideApp.with(this).load(photoUrl)
            .placeholder(R.drawable.wrapped_ic_male_round_placeholder)
            .circleCrop()
            .into(binding.profileImage)


        binding.tvName.text = userName
        binding.tvEmail.text = userEmail
        binding.titleView.setOnClickListener { loginListener?.onConfirm()  }
        binding.container.setOnClickListener { loginListener?.onCancel() }

    }

    fun setUserDetails(name: String, email: String, photoUrl: String?) {
        userName = name
        userEmail = email
        // A null photo URL is stored as an empty string.
        this.photoUrl = photoUrl.orEmpty()
    }

    /**
     * With no listener set, confirm and cancel clicks do nothing.
     */
    private var loginListener: LoginListener? = null
    fun setLoginListener(loginListener: LoginListener) {
        this.loginListener = loginListener
    }

    interface LoginListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

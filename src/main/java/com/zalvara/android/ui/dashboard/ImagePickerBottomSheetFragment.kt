/*
 * Shows a bottom sheet where the user picks a photo source: camera, gallery or the facebook
 * button. The choice goes to the attaching activity if it implements PhotoSourceHost; otherwise
 * the sheet starts MyPhotosActivity for a result. Each click is guarded against double clicks,
 * delayed 500 ms, then checked for permission. The clicked view id is kept in pendingClickedId so
 * the grant callback can replay it. Arguments read in onCreate supply the first-time flag and the
 * event strings sent with every choice, and an optional PhotoSourceCallback is told of each choice
 * and each cancel.
 */
package com.zalvara.android.ui.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.databinding.ActivityPhotoBottomsheetBinding
import com.zalvara.android.ui.photo.MyPhotosActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R

class ImagePickerBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener, PermissionHelper.PermissionListener {

    /**
     * Implemented by the attaching activity; when present it handles the choice and no activity is
     * started from here.
     */
    interface PhotoSourceHost {
        fun onPhotoSourceSelected(isFirstTime: Boolean, evtReferrer: String, evtLocation: String, clickedModule: Int)
    }

    /**
     * Set through setCallback; it hears the source code before the choice is routed, and hears
     * onCancelled on cancel.
     */
    interface PhotoSourceCallback {
        fun onSourceSelected(clickedModule: Int)
        fun onCancelled()
    }

    private lateinit var binding: ActivityPhotoBottomsheetBinding
    private var isFirstTimeUser = false
    private var bottomSheetDialog: Dialog? = null
    private var host: PhotoSourceHost? = null
    private var callback: PhotoSourceCallback? = null

    private var permissionHelper: PermissionHelper? = null
    /**
     * View id waiting on a permission result, or -1 when none is waiting.
     */
    private var pendingClickedId = -1

    private var eventReferrer = ""
    private var eventLocation = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the context does not implement PhotoSourceHost, host stays null and
        // openPhotoSelection falls back to starting an activity.
        if (context is PhotoSourceHost) {
            host = context
        }
    }

    fun setCallback(callback: PhotoSourceCallback?) {
        this.callback = callback
    }

    override fun onClick(view: View) {
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        // isAdded is checked because the sheet can be dismissed or detached before the delayed
        // post runs.
        Handler().postDelayed({ if (isAdded) handleClickWithPermission(view.id) }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        arguments?.let {
            // Missing keys keep the defaults, false and empty strings; openPhotoSelection leaves
            // empty event strings out of the intent.
            isFirstTimeUser = it.getBoolean("FirstTimeUser")
            eventReferrer = it.getString("eventReferrer", "")
            eventLocation = it.getString("eventLoc", "")
        }

        // Created here so the helper exists before any button in setupDialog can be clicked.
        permissionHelper = PermissionHelper(this)
        permissionHelper?.setPermissionListener(this)
    }

    override fun onPermissionGranted(requestCode: Int) {
        // requestCode is ignored; the stored view id alone decides which source is opened.
        onSourceClicked(pendingClickedId)
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets the helper turn the system result into onPermissionGranted or its
        // rejection callback.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        bottomSheetDialog = dialog
        // The layout is inflated here rather than in onCreateView, so binding exists only after
        // the dialog is set up.
        binding = ActivityPhotoBottomsheetBinding.inflate(LayoutInflater.from(activity))
        bottomSheetDialog?.setContentView(binding.root)

        binding.camera.setOnClickListener(this)
        binding.gallery.setOnClickListener(this)
        binding.facebook.setOnClickListener(this)
        binding.close.setOnClickListener { dismiss() }
    }

    fun openPhotoSelection(isFirstTime: Boolean, evtReferrer: String, evtLocation: String, clickedModule: Int) {
        val safeHost = host
        if (safeHost != null) {
            safeHost.onPhotoSourceSelected(isFirstTime, evtReferrer, evtLocation, clickedModule)
            return
        }
        val intent = Intent(activity, MyPhotosActivity::class.java)
        intent.putExtra("IS_REGISTRATION", isFirstTime)
        if (!TextUtils.isEmpty(evtReferrer)) {
            intent.putExtra("evt_ref", evtReferrer)
        }
        if (!TextUtils.isEmpty(evtLocation)) {
            intent.putExtra("evt_loc", evtLocation)
        }
        // clickedModule is the code chosen in onSourceClicked: 0 for camera, 2 for gallery, 1 for
        // facebook.
        intent.putExtra("INTENT_SELECTION", clickedModule)
        intent.putExtra("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN", true)
        // Started from the activity, so the result for request code 200 reaches the activity, not
        // this fragment.
        activity?.startActivityForResult(intent, 200)
    }

    fun onSourceClicked(clickedId: Int) {
        // Any other id, -1 included, does nothing and leaves the sheet open.
        when (clickedId) {
            R.id.camera -> {
                callback?.onSourceSelected(0)
                openPhotoSelection(isFirstTimeUser, eventReferrer, eventLocation, 0)
                bottomSheetDialog?.dismiss()
            }

            R.id.gallery -> {
                callback?.onSourceSelected(2)
                openPhotoSelection(isFirstTimeUser, eventReferrer, eventLocation, 2)
                bottomSheetDialog?.dismiss()
            }

            R.id.facebook -> {
                callback?.onSourceSelected(1)
                openPhotoSelection(isFirstTimeUser, eventReferrer, eventLocation, 1)
                bottomSheetDialog?.dismiss()
            }
        }
    }

    fun handleClickWithPermission(clickedId: Int) {
        pendingClickedId = clickedId
        when (clickedId) {
            R.id.camera -> permissionHelper?.requestPermissions(arrayOf(Manifest.permission.CAMERA), 763)
            R.id.gallery -> permissionHelper?.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 762)
            else -> {
                pendingClickedId = -1
                onSourceClicked(clickedId)
            }
        }
    }

    fun getCallback(): PhotoSourceCallback? {
        return callback
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a cancel, such as back or a touch outside, reaches here. The close button and a
        // completed choice call dismiss, which does not call onCancelled.
        getCallback()?.onCancelled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

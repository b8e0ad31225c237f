package com.zalvara.android.feature.chat.presentation.recent_chat.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.evvitix.helpers.view.BaseFrameLayout
import com.melvozo.permissionhelper.PermissionHelper
import com.zalvara.android.databinding.MeetSettingsPermissionBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * Asks for the meet permissions above the chat lists while they are not handled. The left button
 * requests them through the permission helper that setup gives; the right one dismisses, which
 * counts as handled. A grant initialises the meet manager and records the permission as granted.
 * The view shows only while the permission state is not handled.
 */
class ZalvaraMeetPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<MeetSettingsPermissionBinding>(context, attrs, defStyleAttr), PermissionHelper.PermissionListener {

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    private var permissionHelper: PermissionHelper? = null

    private val handledObserver = Observer<Boolean> { handled ->
        visibility = if (handled) GONE else VISIBLE
    }

    init {
        if (!isInEditMode) {
            InjectorHolder.injector.inject(this)
            binding.leftButton.setOnClickListener {
                permissionHelper?.let {
                    ZalvaraMeetPermissionHandler.requestSdkPermissions(
                        permissionHelper = it,
                        permissionsListener = this
                    )
                }
            }
            binding.rightButton.setOnClickListener {
                meetPermissionState.close()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.view_zalvara_meet_permission

    /**
     * The helper that asks for the permissions; until it is given, the left button does nothing.
     */
    fun setup(permissionHelper: PermissionHelper) {
        this.permissionHelper = permissionHelper
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) meetPermissionState.meetPermissionHandled.observeForever(handledObserver)
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) meetPermissionState.meetPermissionHandled.removeObserver(handledObserver)
        super.onDetachedFromWindow()
    }

    override fun onPermissionGranted(requestCode: Int) {
        zalvaraMeetManager.initialize()
        meetPermissionState.setPermissionGranted(true)
    }

    /**
     * After repeated rejection the prompt is dismissed, as a dismissal.
     */
    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
        meetPermissionState.close()
    }
}

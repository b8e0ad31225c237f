/*
 * Sets the meet permission view's two injected properties by direct assignment, one static method
 * each. The state must be set before the view attaches, because attaching observes it, and the
 * manager must be set before a permission grant reaches the view.
 */
package com.zalvara.android.feature.chat.presentation.recent_chat.view;

import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;

/**
 * Writes the meet permission view's injected fields.
 */
public final class ZalvaraMeetPermissionViewMembersInjector {

    public static void injectMeetPermissionState(ZalvaraMeetPermissionView view, MeetPermissionState meetPermissionState) {
        view.meetPermissionState = meetPermissionState;
    }

    public static void injectZalvaraMeetManager(ZalvaraMeetPermissionView view, IZalvaraMeetManager zalvaraMeetManager) {
        view.zalvaraMeetManager = zalvaraMeetManager;
    }
}

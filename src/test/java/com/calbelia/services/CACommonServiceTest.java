/*
 * Creates CACommonService through Robolectric's ServiceController and checks what creation leaves
 * behind. The static appContext must be set to the application. Two services must have been
 * started, the token refresh handler first and then the push handler. It then calls onStartCommand
 * directly and checks for a content observer on the contacts URI.
 */
package com.calbelia.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.provider.ContactsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/** The calling SDK's common service: starts its token and push handlers and watches the contacts. */
@RunWith(RobolectricTestRunner.class)
public class CACommonServiceTest {

    @Test
    public void startsItsHandlersAndWatchesTheContacts() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<CACommonService> controller = Robolectric.buildService(CACommonService.class,
                new Intent(app, CACommonService.class)).create();
        assertSame(app, CACommonService.appContext);
        List<String> started = new ArrayList<>();
        // Drains Robolectric's queue of started services in order; null means the queue is empty.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            started.add(next.getComponent().getClassName());
        }
        // List equality checks both count and order, so an extra or reordered start fails.
        assertEquals(List.of(TokenRefreshHandler.class.getName(), PushMessageHandler.class.getName()), started);

        // START_STICKY asks the system to recreate the service after it is killed.
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(new Intent(app, CACommonService.class), 0, 1));
        assertFalse(shadowOf(app.getContentResolver()).getContentObservers(ContactsContract.Contacts.CONTENT_URI).isEmpty());
    }
}

package com.zalvara.android.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.util.List;
import backend.LocalBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric as the manifest declares it: the application, then the
 * launcher activity, or the activity named by -Dactivity=... as an explicit intent would. Prints
 * what the screen holds and which activity it starts next. The app talks to the local back end
 * (stubs/backend), which runs for the length of the start. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @Test
  public void start() throws Exception {
    try (LocalBackend backend = LocalBackend.startForApp()) {
      System.out.println("back end: " + backend.baseUrl());
      open();
    }
  }

  private void open() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("application: " + app.getClass().getName());
    Intent intent;
    String name = System.getProperty("activity", "");
    if (name.isEmpty()) {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setPackage(app.getPackageName());
      List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
      if (found.isEmpty()) {
        throw new AssertionError("The manifest declares no launcher activity");
      }
      name = found.get(0).activityInfo.name;
      intent = main.setComponent(new ComponentName(app.getPackageName(), name));
    } else {
      intent = new Intent().setComponent(new ComponentName(app.getPackageName(), name));
    }
    Class<? extends Activity> type;
    try {
      type = Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(name + " is declared in the manifest but not in the build yet");
    }
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
    Activity activity = controller.get();
    // Background work (device ids, the back end's answers) posts back to the main thread: run
    // the main looper until the screen starts another or finishes, for at most ten seconds.
    for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null
        && !activity.isFinishing(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    System.out.println("activity: " + name + (activity.isFinishing() ? " (finishing)" : ""));
    View root = activity.getWindow().getDecorView();
    assertNotNull(root);
    print(root, "  ");
    Intent next = shadowOf(activity).getNextStartedActivity();
    if (next != null && next.getComponent() != null) {
      System.out.println("starts: " + next.getComponent().getClassName());
    }
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID) {
      // An id set in code (no package byte) names no resource.
      line.append(" #").append(view.getId() >>> 24 == 0
          ? String.valueOf(view.getId()) : view.getResources().getResourceEntryName(view.getId()));
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    if (view.getContentDescription() != null) {
      line.append(" [").append(view.getContentDescription()).append(']');
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}

// Stand-in for lib.startup.core.AppStartupHelper, an SDK that no registry serves and that no file
// of the app describes beyond its one call: MyApplication hands it the application at the end of
// onCreate. It keeps the application's context; it starts nothing else.
package lib.startup.core;

import android.content.Context;

public final class AppStartupHelper {

    private static Context appContext;

    private AppStartupHelper() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
    }
}

// Stand-in for com.ca.app.App of the calling SDK (com.ca.*, served by no registry): the Application
// class that an app of the SDK extends (MyApplication). The app's code uses none of its own members.
package com.ca.app;

import android.app.Application;

public class App extends Application {
}

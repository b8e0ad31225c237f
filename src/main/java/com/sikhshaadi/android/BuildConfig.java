package com.sikhshaadi.android;

/**
 * The build's constants, as the Android build writes them for a debug build of the app's package.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}

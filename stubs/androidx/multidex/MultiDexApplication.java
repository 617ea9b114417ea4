// Stand-in for androidx.multidex.MultiDexApplication (AndroidX MultiDex): on a JVM all classes are on one
// class path, so it is a plain Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}

// Stand-in for android.support.v4.app.FragmentActivity (Android Support Library), only so that glide 3.7.0
// links; the app has no support-library activities.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}

// Stand-in for android.support.v4.app.FragmentManager (Android Support Library), only so that glide 3.7.0 links; the
// app has no support-library fragments.
package android.support.v4.app;

public class FragmentManager {
}

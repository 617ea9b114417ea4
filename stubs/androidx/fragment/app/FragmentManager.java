// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): attaches fragments to the host
// activity and puts their views into a container (used by FragmentPagerAdapter).
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    final Activity host;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** Creates the fragment once, creates its view and adds it to the container. */
    void attach(Fragment fragment, ViewGroup container) {
        fragment.host = host;
        if (!fragment.created) {
            fragment.created = true;
            fragment.onCreate(null);
        }
        if (fragment.view == null) {
            fragment.view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        }
        if (fragment.view != null && fragment.view.getParent() == null) {
            container.addView(fragment.view);
        }
    }

    /** Removes the fragment's view from its container; the fragment keeps its state. */
    void detach(Fragment fragment) {
        View view = fragment.view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.view = null;
    }
}

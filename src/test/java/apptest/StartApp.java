package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.brivetor.activity.WelcomeActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * Start command (not a test): the backend stand-in, the app's hosts pointed at it (AppTest), MyApplication and the
 * launcher WelcomeActivity under Robolectric; the host's permission dialog is answered "allow" and the screen is
 * printed. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("Permissions asked: " + Arrays.toString(request.requestedPermissions));
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        System.out.println("Screen:\n" + screenText(activity.getWindow().getDecorView()));
    }
}

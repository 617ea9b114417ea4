/*
 * Applies per-package branding to views. Each static method reads the application's package name
 * and switches on it to choose a drawable, a visibility or appended text. The only named case is
 * the app's own package, and it yields the same value as default, so every package gets identical
 * branding. A new brand would be added as another case. Callers pass in the view to change, and
 * nothing is kept between calls.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.iptv.mmhy.R;

public class BrandingUtils {

    public static void setBrandBackground(Activity activity, View view) {
        String pkgName = activity.getApplicationContext().getPackageName();
        int background_resId;
        switch (pkgName) {
            case "com.android.iptv.mmhy":
                background_resId = R.drawable.mmhy_bg;
                break;
            default:
                background_resId = R.drawable.mmhy_bg;

                break;
        }
        view.setBackgroundResource(background_resId);
    }
    public static void setContentBackground(Context context, ImageView mContentView) {
        String pkgName = context.getApplicationContext().getPackageName();
        int background_resId;
        switch (pkgName) {
            case "com.android.iptv.mmhy":
                background_resId = R.drawable.conetent_us;
                break;
            default:
                background_resId = R.drawable.conetent_us;

                break;
        }
        mContentView.setBackgroundResource(background_resId);
    }
    /**
     * GONE rather than INVISIBLE, so the view also gives up its layout space.
     */
    public static void hideBrandView(Context context, View view) {
        String pkgName = context.getApplicationContext().getPackageName();
        int visibility;
        switch (pkgName) {
            case "com.android.iptv.mmhy":
                visibility = View.GONE;
                break;
            default:
                visibility = View.GONE;

                break;
        }
        view.setVisibility(visibility);
    }
    /**
     * Appends to whatever text the view already shows, so calling this twice leaves the suffix in
     * the text twice.
     */
    public static void appendCopyright(Context context, TextView textView) {
        String pkgName = context.getApplicationContext().getPackageName();
        switch (pkgName) {
            // This case falls through to default, so it shares default's single statement.
            case "com.android.iptv.mmhy":
            default:
                textView.setText(textView.getText() + "contact@mail.example。");
                break;
        }
    }
}

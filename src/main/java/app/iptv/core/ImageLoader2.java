/*
 * Loads an image url into a view through Glide, caching all versions on disk and cross-fading in.
 * The given resource id is shown as a placeholder while loading, and any exception is swallowed.
 */
package app.iptv.core;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader2 {
    public static void loadImage(Context context , String url, ImageView imageView , int errorResId) {
        try {
            Glide.with(context).load(url).placeholder(errorResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(imageView);
        } catch (Exception e) {}
    }
}

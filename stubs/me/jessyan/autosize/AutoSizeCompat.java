// Stand-in for me.jessyan.autosize.AutoSizeCompat (AndroidAutoSize): densities are left as the platform
// sets them; it does not touch the Resources it is given.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    }
}

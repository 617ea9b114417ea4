/*
 * Holds the two launcher icon ids, consecutive ints starting at 2131492864.
 */
package com.android.jov.tv;

public final class R$mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_round = 2131492865;

        public R$mipmap() {
        }
    }

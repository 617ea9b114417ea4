/*
 * Gives three raw resources fixed int ids, from 2131558400 upward in steps of one.
 */
package com.android.jov.tv;

public final class R$raw {
        public static final int a11pmnp5zxp = 2131558400;
        public static final int profile_sample = 2131558401;
        public static final int version = 2131558402;

        public R$raw() {
        }
    }

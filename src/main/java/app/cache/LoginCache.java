/*
 * Keeps one saved login as a single line "username##password" in mmhy.txt, inside MMHYCacheFile
 * under the app's files directory. saveLoginUser overwrites that line and loadLoginUser parses it
 * back into a LoginUser. clearLoginCache deletes the file and also removes the "username" and
 * "password" SharedPrefs keys. Every read and write error is printed and swallowed.
 */
package app.cache;

import android.content.Context;
import android.text.TextUtils;

import app.config.AppConstants;
import app.config.ErrorCodes;

import app.prefs.SharedPrefs;

import com.calvemex.android.iptv.arb.film.MyApplication;
import com.calvemex.android.model.LoginUser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class LoginCache {

    public static String cacheFileName = "mmhy.txt";
    public static String androidDir = AppConstants.storageRoot + "/Android";
    /**
     * Computed once, when the class is first used, from the files directory of
     * MyApplication.getInstance().
     */
    public static String cacheDir = MyApplication.getInstance().getFilesDir().getPath() + "/MMHYCacheFile";

    // Reads "username##password" from the cache file; returns an empty user if absent or unreadable.
    public static LoginUser loadLoginUser() {
        LoginUser user = new LoginUser();
        try {
            File file = new File(cacheDir, cacheFileName);
            if (!file.exists()) {
                return user;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String content;
            try {
                // An empty file gives null here; the split below then throws, and the catch
                // returns the still-empty user.
                content = reader.readLine();
            } finally {
                reader.close();
            }
            // The -1 limit keeps trailing empty parts, so "alice##" yields ["alice", ""]. A line
            // without "##", such as "alice", fails on parts[1] before any setter runs, so the user
            // stays empty.
            String[] parts = content.split("##", -1);
            String username = parts[0];
            String password = parts[1];
            user.setUsername(username);
            user.setPassword(password);
            reader.close();
            // Reached for content "##": the file exists but both fields are empty, so the auth
            // error toast is shown.
            if (TextUtils.isEmpty(username) && TextUtils.isEmpty(password)) {
                ToastHelper.showToast(ErrorCodes.AuthErrorCodes.errorCode00402);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return user;
    }

    // Writes "username##password" to the cache file that loadLoginUser reads.
    public static void saveLoginUser(String username, String password) {
        try {
            new File(cacheDir).mkdirs();
            // The stream is opened without append, so each save replaces the previous line; mkdirs
            // above creates the directory on first save.
            FileOutputStream out = new FileOutputStream(new File(cacheDir, cacheFileName));
            try {
                out.write((username + "##" + password).getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public static void clearLoginCache(Context context) {
        SharedPrefs.remove(context, "username");
        SharedPrefs.remove(context, "password");
        File file = new File(cacheDir, cacheFileName);
        // Deletes only a regular file, so a directory with that name is left in place.
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }
}

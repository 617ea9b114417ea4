/*
 * Resolves a domain on a thread-pool worker by fetching resolveUrl plus the domain and parsing the
 * JSON reply. It takes the data of the first Answer record of type 1 and writes it into the shared
 * ApiConfig.ServerHosts.hostDefaults map. It then posts either Success or Failure to the main
 * thread. Exactly one callback runs per call.
 */
package com.brivetor.dns;

import android.os.Handler;
import android.os.Looper;

import app.cache.ThreadPoolManager;
import app.config.ApiConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Looks a domain up by DNS over HTTPS (Google's JSON API). The first IPv4 address found is kept
 * in ServerHosts.hostDefaults under the domain, so later requests go to it, and is handed to the
 * callback on the main thread.
 */
public class DNSUtility {
    /** Query URL; the domain is appended. */
    public static String resolveUrl = "https://dns.google/resolve?type=A&name=";

    public interface DNSCallback {
        void Success(String ip);

        void Failure(String error);
    }

    public static void getDnsFromGoogle(final String domain, final DNSCallback callback) {
        // Bound to the main looper, so callbacks run on the UI thread whatever thread called this
        // method.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        ThreadPoolManager.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String ip = null;
                // This default message is reported when the reply has no type 1 record. An
                // exception replaces it with the exception's message.
                String error = "no address for " + domain;
                try {
                    Request request = new Request.Builder().url(resolveUrl + domain).build();
                    Response response = new OkHttpClient().newCall(request).execute();
                    JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // getAsJsonArray returns null when the reply has no "Answer" member, for
                    // example for a name that does not exist. ip then stays null and Failure
                    // receives the default message.
                    JsonArray answers = reply.getAsJsonArray("Answer");
                    if (answers != null) {
                        for (JsonElement answer : answers) {
                            JsonObject record = answer.getAsJsonObject();
                            // Type 1 is an IPv4 address record, so other record types are skipped.
                            // For Answer = [{type:5,…},{type:1,data:A}], the loop returns A from
                            // the second entry.
                            if (record.get("type").getAsInt() == 1) {
                                ip = record.get("data").getAsString();
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catches network, parsing and missing-field errors alike. String.valueOf
                    // turns a null message into "null", so Failure never gets a null string.
                    error = String.valueOf(e.getMessage());
                }
                // Final copies let the anonymous Runnable below capture the results.
                final String address = ip;
                final String message = error;
                if (address != null) {
                    // The map is updated on the worker before the post, so by the time Success
                    // runs, later lookups already see the address.
                    ApiConfig.ServerHosts.hostDefaults.put(domain, address);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (address != null) {
                            callback.Success(address);
                        } else {
                            callback.Failure(message);
                        }
                    }
                });
            }
        });
    }
}

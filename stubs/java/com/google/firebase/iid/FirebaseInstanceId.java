// Stand-in for Firebase Instance ID (not served by a registry): a random token kept per install.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

import unnamed.TokenResult;

/**
 * The token is a random UUID kept in shared preferences, while real Firebase tokens come from its
 * servers.
 */
public final class FirebaseInstanceId {
    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static FirebaseInstanceId getInstance(Context context) {
        return new FirebaseInstanceId(context);
    }

    public Task<TokenResult> getInstanceId() {
        SharedPreferences preferences = context.getSharedPreferences("firebase_iid", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).commit();
        }
        return new Task<>(new TokenResult(token));
    }
}

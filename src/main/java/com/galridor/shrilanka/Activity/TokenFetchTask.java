/*
 * Asks Firebase Instance ID for this install's ID off the main thread. doInBackground only
 * registers a TokenSuccessListener, so the result arrives later in that listener.
 */
package com.galridor.shrilanka.Activity;

import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;

import unnamed.AppContextProvider;

public class TokenFetchTask extends AsyncTask<Void, Void, Void> {
    public final FirstActivity activity;

    public TokenFetchTask(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... v) {
        FirebaseInstanceId.getInstance(AppContextProvider.get()).getInstanceId().addOnSuccessListener(new TokenSuccessListener(this));
        return null;
    }
}

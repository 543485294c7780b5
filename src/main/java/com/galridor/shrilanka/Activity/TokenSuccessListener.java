/*
 * Runs when a token fetch succeeds. It stores the token under "device_token" in the "GCM"
 * preferences and passes it to Constants.registerToken with the fetching task's activity. A null
 * token stores and registers the fixed value "1234". A real token is stored and registered only
 * when the stored value is "1234" or empty or missing. Any other stored value leaves everything
 * unchanged. commit() writes each change synchronously.
 */
package com.galridor.shrilanka.Activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import unnamed.Constants;
import unnamed.TokenResult;

public class TokenSuccessListener implements OnSuccessListener<TokenResult> {
    public final TokenFetchTask task;

    public TokenSuccessListener(TokenFetchTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(TokenResult result) {
        String token = result.getToken();
        SharedPreferences sharedPreferences = this.task.activity.getSharedPreferences("GCM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The callback is assigned on every success, even when no branch below writes or registers
        // anything.
        Constants.registerCallback = new CallbackWrapper(this);
        // "1234" stands in for a missing token
        if (token == null){
            Constants.registerToken(this.task.activity,"1234");
            editor.putString("device_token", "1234");
            editor.commit();
        }else if(sharedPreferences.getString("device_token","").equals("1234")){
            editor.putString("device_token", token);
            editor.commit();
            Constants.registerToken(this.task.activity,token);
        }else if(sharedPreferences.getString("device_token","").equals("")){
            editor.putString("device_token", token);
            editor.commit();
            Constants.registerToken(this.task.activity,token);
        }
    }
}

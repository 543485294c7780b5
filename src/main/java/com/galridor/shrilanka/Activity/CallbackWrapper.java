/*
 * Holds a TokenSuccessListener so it can be stored as the static register callback in Constants.
 */
package com.galridor.shrilanka.Activity;

import unnamed.Constants;

public class CallbackWrapper implements Constants.RegisterCallback {
    public final TokenSuccessListener listener;

    public CallbackWrapper(TokenSuccessListener listener) {
        this.listener = listener;
    }


}

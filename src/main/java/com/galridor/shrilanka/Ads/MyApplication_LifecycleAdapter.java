/*
 * Routes lifecycle events from a LifecycleOwner to MyApplication. Only ON_START, on a call that is
 * not the on-any pass, reaches onMoveToForeground.
 */
package com.galridor.shrilanka.Ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            // If a logger is present, the call runs only when approveCall accepts
            // "onMoveToForeground" with type flag 1; if there is none, it always runs.
            if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onMoveToForeground", 1))) {
                this.app.onMoveToForeground();
            }

        }
    }
}

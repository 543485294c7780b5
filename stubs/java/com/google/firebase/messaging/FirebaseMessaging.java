// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging), with
// the shrunk members that unnamed.MessagingRunnable reaches.
package com.google.firebase.messaging;

/**
 * The messaging client: its init task reaches it through this$0 and starts its sync.
 */
public class FirebaseMessaging {
    public final Sync b = new Sync();

    /**
     * The init task of a messaging client, which it keeps in this$0.
     */
    public static class a {
        public final FirebaseMessaging this$0;

        public a(FirebaseMessaging messaging) {
            this.this$0 = messaging;
        }
    }

    /**
     * The token and topic sync; i() starts it. There is no server to sync with, so it stays
     * started.
     */
    public static class Sync {
        public boolean started;

        public void i() {
            started = true;
        }
    }
}

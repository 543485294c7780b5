/*
 * Wraps one of two jobs in a Runnable, and the constructor used fixes which one runs. Type 0 makes
 * a call through the FirebaseMessaging.a target. Type 1 copies a TopicTask's enabled flag onto
 * both parts of its TopicStateHolder.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingRunnable implements Runnable {
    // 0: FirebaseMessaging callback, 1: topic state update
    public final Object target;
    /**
     * Set only by the constructors. Any value other than 0 takes the TopicTask branch of run.
     */
    public final int type;

    public MessagingRunnable(FirebaseMessaging.a initTask) {
        this.type = 0;
        this.target = initTask;
    }

    public MessagingRunnable(TopicTask topicTask) {
        this.type = 1;
        this.target = topicTask;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((FirebaseMessaging.a) this.target).this$0.b.i();
                return;
            default:
                TopicTask topicTask = (TopicTask) this.target;
                TopicStateHolder topicStateHolder = topicTask.stateHolder;
                boolean enabled = topicTask.enabled;
                // The flag is read once from the task, so primary and secondary always receive the
                // same value.
                topicStateHolder.primary.setEnabled(enabled);
                topicStateHolder.secondary.setEnabled(enabled);
                return;
        }
    }
}

package unnamed;

/**
 * The priority of an ApiRequest in the queue.
 */
public enum Priority {
    MEDIUM
}

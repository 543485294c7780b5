package unnamed;

/**
 * Priority under the name WebListActivity uses.
 */
public final class RequestPriority {
    public static final Priority MEDIUM = Priority.MEDIUM;
}

package unnamed;

/**
 * A request to set the enabled flag of a topic's state holder.
 */
public class TopicTask {
    public final TopicStateHolder stateHolder;
    public final boolean enabled;

    public TopicTask(TopicStateHolder stateHolder, boolean enabled) {
        this.stateHolder = stateHolder;
        this.enabled = enabled;
    }
}

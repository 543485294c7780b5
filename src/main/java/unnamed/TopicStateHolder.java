package unnamed;

/**
 * Holds the two switches of a topic, which always get the same enabled flag.
 */
public class TopicStateHolder {

    /**
     * Something that can be turned on and off.
     */
    public interface Switch {
        void setEnabled(boolean enabled);
    }

    public final Switch primary;
    public final Switch secondary;

    public TopicStateHolder(Switch primary, Switch secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

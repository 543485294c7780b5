package unnamed;

/**
 * The root of the schedule graph, where path walks end.
 */
public class RootNode extends ScheduleNode {

    public RootNode() {
        super(0, 0, 0);
    }
}

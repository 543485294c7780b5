package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The in- or out-edge of a node, with its time offset and the graph items that hang on it.
 */
public class NodeEdge implements GraphItem {
    public final ScheduleNode node;
    public final long offset;
    public final List<GraphItem> dependents = new ArrayList<>();

    public NodeEdge(ScheduleNode node, long offset) {
        this.node = node;
        this.offset = offset;
    }
}

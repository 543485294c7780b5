package unnamed;

/**
 * A scheduled item with a length, entered through its in-edge and left through its out-edge.
 */
public class ScheduleNode {
    public final long nodeLength;
    public final NodeEdge nodeEdgeIn;
    public final NodeEdge nodeEdgeOut;

    public ScheduleNode(long nodeLength, long inOffset, long outOffset) {
        this.nodeLength = nodeLength;
        this.nodeEdgeIn = new NodeEdge(this, inOffset);
        this.nodeEdgeOut = new NodeEdge(this, outOffset);
    }

    public long getNodeLength() {
        return nodeLength;
    }
}

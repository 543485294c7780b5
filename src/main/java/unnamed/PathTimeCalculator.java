/*
 * Computes the smallest and largest accumulated offset reachable by walking a schedule graph from
 * a starting node edge. minPath and maxPath recurse depth-first into each NodeEdge dependent whose
 * node differs from the current edge's node, adding that edge's offset, and they stop at a
 * RootNode. When minPath arrives through a node's out edge, it crosses the node backwards by
 * subtracting its length. maxPath arrives through the in edge and crosses forwards by adding the
 * length. instanceCount is static and counts constructor calls across all instances.
 */
package unnamed;

import java.util.ArrayList;

public class PathTimeCalculator {
	
    public ScheduleNode node                       = null;
    public ArrayList<ScheduleNode> children	= new ArrayList<ScheduleNode>();
	public static int instanceCount = 0;
	
	public PathTimeCalculator( ScheduleNode node, int maxRelationshipReachable ) {
		instanceCount++;
		this.node = node;
	}
	
	    
	public final long minPath(NodeEdge nodeEdge, long sofar) {
		
		ScheduleNode otherNode = nodeEdge.node;
		if(otherNode instanceof RootNode)
			return sofar; //dead end
		
		long min = sofar;
		long newsofar;
				
		for(int i=0;i<nodeEdge.dependents.size();++i) {
			GraphItem child = nodeEdge.dependents.get(i);
			if(child instanceof NodeEdge) {
				NodeEdge ne = (NodeEdge)child;
				if(ne.node != otherNode) { //node-edge ne is going back to where we came from.
					newsofar = sofar + ne.offset; 
					min = Math.min(min,minPath(ne, newsofar));
				}
			}
		}
		if(nodeEdge == otherNode.nodeEdgeOut) {
			long nodeLength = otherNode.getNodeLength();
			NodeEdge following = otherNode.nodeEdgeIn;
			newsofar = sofar - nodeLength;
			min = Math.min(min,minPath(following,newsofar));
			// This also compares the value before the in edge's own offset. Example: sofar 10,
			// node length 4, in offset 3 gives 10 - 4 - 3 = 3.
			min = Math.min(min,newsofar - otherNode.nodeEdgeIn.offset);
		}
		return min;
	}

    public final long maxPath(NodeEdge nodeEdge, long sofar) {
		
		ScheduleNode otherNode = nodeEdge.node;
		if(otherNode instanceof RootNode)
			return sofar; //dead end
		
		long max = sofar;
		long newsofar;
				
		for(int i=0;i<nodeEdge.dependents.size();++i) {
			GraphItem child = nodeEdge.dependents.get(i);
			if(child instanceof NodeEdge) {
				NodeEdge ne = (NodeEdge)child;
				if(ne.node != otherNode) { //node-edge ne is going back to where we came from.
					newsofar = sofar + ne.offset;
					max = Math.max(max,maxPath(ne, newsofar));
				}
			}
		}
		if(nodeEdge == otherNode.nodeEdgeIn) {
			long nodeLength = otherNode.getNodeLength();
			NodeEdge following = otherNode.nodeEdgeOut;
			newsofar = sofar + nodeLength;
			max = Math.max(max,maxPath(following,newsofar));
			// Mirrors minPath. Example: sofar 10, node length 4, out offset 3 gives 10 + 4 - 3 =
			// 11 as a candidate.
			max = Math.max(max,newsofar - otherNode.nodeEdgeOut.offset);
		}
		return max;
	}

    
}

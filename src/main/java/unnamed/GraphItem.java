package unnamed;

/**
 * An item of the schedule graph; node edges are one kind of it.
 */
public interface GraphItem {
}

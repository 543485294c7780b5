package unnamed;

/**
 * Marks a row of the news list that shows the house ad configured in RemoteConfig.
 */
public class StaticAdItem {
}

/*
 * Singleton facade that hands each request to ApiRequestQueue's shared instance and holds no state
 * of its own.
 */
package unnamed;

/**
 * ApiRequestQueue under the name FirstActivity uses.
 */
public final class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public void add(ApiRequest<?> request) {
        ApiRequestQueue.getInstance().addRequest(request);
    }
}

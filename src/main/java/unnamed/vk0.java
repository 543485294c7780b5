package unnamed;

/**
 * The listener pair of an nq0 request: b gets the response body, a gets the error.
 */
public final class vk0 {

    public interface a {
        void a(j01 error);
    }

    public interface b {
        void a(Object response);
    }
}

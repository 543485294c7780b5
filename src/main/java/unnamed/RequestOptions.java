package unnamed;

/**
 * Options of an image request; DEFAULT_OPTIONS loads the image as it comes.
 */
public class RequestOptions {
    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions();
}

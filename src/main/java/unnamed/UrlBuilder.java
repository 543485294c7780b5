package unnamed;

/**
 * Constants.URL_CALL under the name FirstActivity uses.
 */
public final class UrlBuilder {

    public static String build(String path) {
        return Constants.URL_CALL(path);
    }
}

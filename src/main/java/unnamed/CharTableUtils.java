package unnamed;

/**
 * The table index behind SplashActivity.mapCharCode: a substitution code selects the table entry
 * of the same number.
 */
public final class CharTableUtils {

    public static int charIndex(int code) {
        return code;
    }
}

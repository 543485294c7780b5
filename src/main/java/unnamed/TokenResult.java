package unnamed;

/**
 * The push token that FirebaseInstanceId hands to its success listeners.
 */
public class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

package unnamed;

/**
 * An auth failure with an error code and a message.
 */
public class AuthCredentialException extends Exception {
    public final String code;

    public AuthCredentialException(String code, String message) {
        super(message);
        this.code = code;
    }
}

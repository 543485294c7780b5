/*
 * Raises multi-factor authentication failures as an AuthCredentialException built from an error
 * code and message.
 */
package unnamed;

import com.google.firebase.auth.MultiFactorResolver;

public class MultiFactorAuthException extends AuthCredentialException {
    public MultiFactorAuthException(String code, String message, MultiFactorResolver multiFactorResolver) {
        super(code, message);
    }
}

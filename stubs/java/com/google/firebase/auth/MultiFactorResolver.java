// Stand-in for com.google.firebase.auth.MultiFactorResolver (Firebase Auth); only its type is
// used, by unnamed.MultiFactorAuthException.
package com.google.firebase.auth;

/**
 * Resolves a sign-in that needs a second factor.
 */
public abstract class MultiFactorResolver {
}

// Stand-in for com.google.android.material:material (ContentViewCallback), which is served only as
// an AAR.
package com.google.android.material.snackbar;

/**
 * The content of a snackbar, as passed to the Snackbar constructor next to its view.
 */
public interface ContentViewCallback {
}

// Stand-in for androidx.recyclerview:recyclerview (LinearLayoutManager), which is served only as an
// AAR.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Places a list's items one after another, vertically or horizontally.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}

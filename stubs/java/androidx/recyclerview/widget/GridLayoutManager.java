// Stand-in for androidx.recyclerview:recyclerview (GridLayoutManager), which is served only as an
// AAR.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Places a list's items in rows of spanCount equal columns.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context, RecyclerView.VERTICAL, false);
        this.spanCount = spanCount;
    }
}

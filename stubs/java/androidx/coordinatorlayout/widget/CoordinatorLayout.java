// Stand-in for androidx.coordinatorlayout:coordinatorlayout (CoordinatorLayout), which is served
// only as an AAR.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that snackbars prefer as their parent.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

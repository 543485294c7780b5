// Stand-in for androidx.appcompat:appcompat (Toolbar), which is served only as an AAR.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The framework toolbar, so that an activity can set it as its action bar.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Contract for a popup list that is shown, dismissed and queried.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {

    void dismiss();

    boolean isShowing();

    ListView getListView();

    void show();
}

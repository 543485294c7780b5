package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galridor.shrilanka.Activity.ItemPickerDialog;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {

    @Test
    public void clickCollapsesFloatingMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatingActionsMenu menu = new FloatingActionsMenu(activity);
        View button = new View(activity);
        menu.addView(button);
        button.setOnClickListener(new FloatingMenuClickListener(menu));
        button.performClick();
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void pickingAnItemTellsListenerAndClosesDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemPickerDialog picker = new ItemPickerDialog();
        picker.adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"one", "two"});
        List<Object> picked = new ArrayList<>();
        picker.listener = (item, position) -> picked.addAll(Arrays.asList(item, position));
        picker.show(activity.getFragmentManager(), null);
        activity.getFragmentManager().executePendingTransactions();
        Dialog dialog = picker.getDialog();
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(Arrays.asList("two", 1), picked);
        assertFalse(dialog.isShowing());
    }
}

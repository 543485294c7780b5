package unnamed;

import android.os.Bundle;

/**
 * Builds the parameters of an analytics event from its id and name.
 */
public final class EventBundleFactory {

    public static Bundle create(String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        return bundle;
    }

    public static Bundle createBundle(String id, String name) {
        return create(id, name);
    }
}

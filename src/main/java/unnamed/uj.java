package unnamed;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * The request queue's response cache. a() empties it, so the next request is answered by the
 * server.
 */
public class uj extends DiskBasedCache {

    public uj(File rootDirectory) {
        super(rootDirectory);
    }

    public void a() {
        clear();
    }
}

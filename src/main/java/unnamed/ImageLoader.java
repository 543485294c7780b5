package unnamed;

import android.content.Context;

/**
 * Entry point of image loading. with, get(..).retriever and getInstance(..).glideRequests all
 * lead to the same requests for the given context.
 */
public final class ImageLoader {
    public final Requests retriever;
    public final Requests glideRequests;

    private ImageLoader(Context context) {
        retriever = new Requests(context);
        glideRequests = retriever;
    }

    public static Requests with(Context context) {
        return new Requests(context);
    }

    public static ImageLoader get(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader getInstance(Context context) {
        return new ImageLoader(context);
    }

    /**
     * Starts image requests for one context.
     */
    public static final class Requests {
        public final Context context;

        public Requests(Context context) {
            this.context = context;
        }

        public Requests retrieve(Context context) {
            return new Requests(context);
        }

        public Requests get(Context context) {
            return new Requests(context);
        }

        public ImageRequest load(Object model) {
            return new ImageRequest(context, model);
        }

        public ImageRequest loadUrl(String url) {
            return load(url);
        }

        public ImageRequest loadResource(int resId) {
            return load(resId);
        }
    }
}

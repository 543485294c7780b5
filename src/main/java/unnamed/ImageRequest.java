package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * One image for one ImageView: into() shows the placeholder at once, then the image, which is a
 * drawable, a resource, or a URL loaded through the app's request queue. A request without an
 * image (the model is not one) keeps the placeholder.
 */
public class ImageRequest {
    public final Context context;
    public final Object model;
    public int placeholderId;
    public Drawable placeholderDrawable;
    public RequestOptions options = RequestOptions.DEFAULT_OPTIONS;

    public ImageRequest(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public ImageRequest placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public ImageRequest placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        return this;
    }

    public ImageRequest withOptions(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(final ImageView view) {
        if (placeholderDrawable != null) {
            view.setImageDrawable(placeholderDrawable);
        } else if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof String) {
            ApiRequestQueue.requestQueue(context).add(new com.android.volley.toolbox.ImageRequest((String) model, view::setImageBitmap,
                    0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, error -> { }));
        }
    }
}

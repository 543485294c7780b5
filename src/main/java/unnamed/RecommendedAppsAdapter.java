/*
 * RecyclerView adapter over a caller-owned list of RecommendedApp: each row inflates
 * recommended_app_item, shows the app's name, loads its icon URL through ImageLoader with no_image
 * as placeholder, and opens the app's link in an ACTION_VIEW intent on tap.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galridor.shrilanka.R;

import java.util.ArrayList;

/**
 * Shows each recommended app's icon and name; a tap opens its link. size and kind are kept as the
 * caller passes them ((2, "1") for new updates, (4, "2") for trending); every item shows the same.
 */
public class RecommendedAppsAdapter extends RecyclerView.Adapter<RecommendedAppsAdapter.Holder> {
    public final Context context;
    /**
     * The list is held by reference, not copied; after changing it the caller must notify the
     * adapter so getItemCount and binding agree.
     */
    public final ArrayList<RecommendedApp> apps;
    public final int size;
    public final String kind;

    public RecommendedAppsAdapter(Context context, ArrayList<RecommendedApp> apps, int size, String kind) {
        this.context = context;
        this.apps = apps;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.recommended_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // app is final so the click listener captures this row's item; a recycled holder gets a
        // fresh listener on each bind, replacing the old one.
        final RecommendedApp app = apps.get(position);
        holder.name.setText(app.name);
        ImageLoader.with(context).loadUrl(app.icon).placeholder(R.drawable.no_image).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context must be an Activity, since the intent carries no FLAG_ACTIVITY_NEW_TASK;
                // startActivity throws when no installed app handles the link.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * The icon and name of one app.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            // The views are looked up once per holder here, so binding needs no findViewById.
            icon = itemView.findViewById(R.id.rec_app_icon);
            name = itemView.findViewById(R.id.rec_app_name);
        }
    }
}

/*
 * Turns the API's JSON answer into NewsItem rows on WebListActivity's shared items list, then puts
 * a two-column grid and a fresh adapter over that list. On error, the progress circle is hidden
 * and the list is left as it was.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galridor.shrilanka.Activity.WebListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts the newspapers of the API's answer into the screen's items and shows them in a two-column
 * grid. Either way the progress circle goes away.
 */
public class WebListResponseListener implements JsonResponseListener {
    public final WebListActivity activity;

    public WebListResponseListener(WebListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            JSONArray papers = response.getJSONArray("NewsPapers");
            // A missing key or an entry that is not an object throws here and ends the loop at
            // that entry, but rows added before it stay in the list.
            for (int i = 0; i < papers.length(); i++) {
                JSONObject paper = papers.getJSONObject(i);
                activity.items.add(new NewsItem(paper.getString("title"), paper.getString("url"), paper.getString("image")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This code sits outside the try, so even a malformed answer ends with a layout, an
        // adapter and a hidden progress circle.
        activity.gridLayoutManager = new GridLayoutManager(activity, 2);
        activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
        activity.newsListAdapter = new NewsListAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.newsListAdapter);
        activity.progressCircular.setVisibility(View.GONE);
    }

    @Override
    public void onError(ApiError error) {
        activity.progressCircular.setVisibility(View.GONE);
    }
}

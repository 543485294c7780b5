package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.galridor.shrilanka.Ads.MyApplication;
import com.galridor.shrilanka.Wait;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The stores, the request layers against the backend stand-in, and the process lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Object answer;
    private Object error;

    @Test
    public void remoteConfigNamesShareOneStore() {
        RemoteConfig.putString("nav_bar", "0");
        RemoteConfig.setValue("ad_check_resume", "1");
        assertEquals("0", RemoteConfig.getValue("nav_bar", "1"));
        assertEquals("1", app.getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE).getString("ad_check_resume", ""));
        assertEquals(7, RemoteConfig.getInt("position3", 7));
    }

    private void fetchNewsPapers(String apiKey) {
        ApiRequest.Builder<JSONObject> builder = new ApiRequest.Builder<>(UrlBuilder.build("/get_news_papers"));
        builder.addHeader("Apikey", apiKey);
        builder.queryParams.put("app_code", "YOUR_APP_CODE");
        ApiRequest<JSONObject> request = new ApiRequest<>(builder);
        request.callback = new JsonResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                answer = response;
            }

            @Override
            public void onError(ApiError e) {
                error = e;
            }
        };
        NetworkManager.getInstance().add(request);
        Wait.until(() -> answer != null || error != null);
    }

    @Test
    public void newsPapersNeedTheApiKeyThatRegistrationSaves() throws Exception {
        fetchNewsPapers("not-registered");
        assertNull(answer);
        assertNotNull(error);

        error = null;
        Constants.registerToken(app, "device-token-1");
        Context gcm = app;
        Wait.until(() -> !gcm.getSharedPreferences("GCM", Context.MODE_PRIVATE).getString("api_key", "").isEmpty());
        fetchNewsPapers(gcm.getSharedPreferences("GCM", Context.MODE_PRIVATE).getString("api_key", ""));
        assertTrue(((JSONObject) answer).getJSONArray("NewsPapers").length() > 0);
    }

    /** Counts the calls that MyApplication_LifecycleAdapter makes. */
    public static class CountingApplication extends MyApplication {
        int foregrounds;

        @Override
        public void onMoveToForeground() {
            foregrounds++;
        }
    }

    @Test
    @Config(application = CountingApplication.class)
    public void startingAnActivityBringsTheAppToTheForeground() {
        Robolectric.buildActivity(BaseActivity.class).setup();
        assertEquals(1, ((CountingApplication) RuntimeEnvironment.getApplication()).foregrounds);
    }
}

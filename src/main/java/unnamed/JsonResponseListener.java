package unnamed;

import org.json.JSONObject;

/**
 * Gets the JSON answer of an ApiRequest, or its error.
 */
public interface JsonResponseListener {
    void onSuccess(JSONObject response);

    void onError(ApiError error);
}

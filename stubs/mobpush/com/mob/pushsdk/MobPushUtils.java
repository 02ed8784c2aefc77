// Stand-in for MobPush's MobPushUtils: parses the push data that a notification click puts into
// the launch Intent. The stand-in returns the Intent's extras as a JSON array holding one object
// (empty array when there are no extras), which is what the caller logs.
package com.mob.pushsdk;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobPushUtils {
    private MobPushUtils() {
    }

    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        JSONArray result = new JSONArray();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return result;
        }
        JSONObject object = new JSONObject();
        for (String key : extras.keySet()) {
            try {
                Object value = extras.get(key);
                Object wrapped = JSONObject.wrap(value);
                object.put(key, wrapped != null ? wrapped : String.valueOf(value));
            } catch (JSONException e) {
                // A value JSON cannot hold (e.g. a NaN double) is left out.
            }
        }
        result.put(object);
        return result;
    }
}

// Stand-in for FlutterBoost's FlutterBoostActivity (the container activity of a Flutter page).
// No Flutter engine runs here: the activity is a plain Activity that shows in a TextView which
// page ("url") was opened and with which arguments ("urlParams"). CachedEngineIntentBuilder puts
// those, the background mode and the destroy-engine flag into the Intent. The pages share one
// cached FlutterEngine (made on first use); each container hands it to configureFlutterEngine
// when it is created, where subclasses register their plugins.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Here the container is a plain Activity that lists the page URL and its arguments as selectable
 * text, unlike FlutterBoost, whose container extends FlutterActivity and renders the Dart page in
 * a Flutter view.
 */
public class FlutterBoostActivity extends Activity {
    private static final String EXTRA_URL = "flutterboost.url";
    private static final String EXTRA_URL_PARAMS = "flutterboost.url_params";
    private static final String EXTRA_BACKGROUND_MODE = "flutterboost.background_mode";
    private static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "flutterboost.destroy_engine_with_activity";

    /**
     * This engine is created lazily by the first container that asks for it and is then kept for
     * the process, whereas FlutterBoost starts its engine during setup and caches it there.
     */
    private static FlutterEngine cachedEngine;

    /** The cached engine the pages run in. */
    protected FlutterEngine getFlutterEngine() {
        if (cachedEngine == null) {
            cachedEngine = new FlutterEngine(getApplicationContext());
        }
        return cachedEngine;
    }

    /** Called with the engine when the container is created. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlutterEngine(getFlutterEngine());
        // Only the URL and the arguments are read back here, so the builder's background mode and
        // destroy-engine flag have no effect, while FlutterActivity uses the background mode to
        // choose between an opaque and a transparent view.
        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);
        Serializable params = intent.getSerializableExtra(EXTRA_URL_PARAMS);

        StringBuilder text = new StringBuilder();
        text.append("Flutter page: ").append(url == null ? "(none)" : url).append("\n\nArguments:\n");
        if (params instanceof Map) {
            try {
                text.append(new JSONObject((Map<?, ?>) params).toString(2));
            } catch (JSONException e) {
                text.append(params);
            }
        } else {
            text.append("(none)");
        }

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        TextView textView = new TextView(this);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextIsSelectable(true);
        textView.setText(text);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
        if (url != null) {
            setTitle(url);
        }
    }

    /** Copies a value into plain serializable collections so it can travel in an Intent. */
    private static Object toSerializable(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Map) {
            HashMap<String, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), toSerializable(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof Collection) {
            ArrayList<Object> copy = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                copy.add(toSerializable(item));
            }
            return copy;
        }
        return value instanceof Serializable ? value : String.valueOf(value);
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode =
                FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String url;
        private Map<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(EXTRA_URL, url);
            if (urlParams != null) {
                intent.putExtra(EXTRA_URL_PARAMS, (Serializable) toSerializable(urlParams));
            }
            intent.putExtra(EXTRA_BACKGROUND_MODE, backgroundMode == null ? null : backgroundMode.name());
            intent.putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity);
            return intent;
        }
    }
}

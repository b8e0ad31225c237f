// Stand-in for com.google.android.gms.analytics.HitBuilders (Play services' Google Analytics, whose
// implementation no registry serves): builds the parameters of a hit under Measurement Protocol
// names (&t the hit type, &cdN the custom dimension N).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        private final Map<String, String> params = new HashMap<>();

        public ScreenViewBuilder() {
            params.put("&t", "screenview");
        }

        public ScreenViewBuilder setCustomDimension(int index, String dimension) {
            params.put("&cd" + index, dimension);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}

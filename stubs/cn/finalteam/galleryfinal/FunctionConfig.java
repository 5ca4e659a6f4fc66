// Stand-in for galleryfinal's FunctionConfig (not served): the app's switches and the selected/filtered paths.
package cn.finalteam.galleryfinal;

import java.util.ArrayList;
import java.util.List;

public class FunctionConfig {
    /** Kept as set; this picker has no editing, cropping, rotating or preview, and each pick names its own maximum. */
    boolean a, b, c, d, e, f;
    int maxSize;
    private final List<String> selected = new ArrayList<>();
    private final List<String> filter = new ArrayList<>();

    /** Paths to show as already selected. */
    public List<String> getSelectedList() {
        return selected;
    }

    /** Paths never to list. */
    public List<String> getFilterList() {
        return filter;
    }

    public static class Builder {
        private final FunctionConfig config = new FunctionConfig();

        public Builder a(boolean on) {
            config.a = on;
            return this;
        }

        public Builder b(boolean on) {
            config.b = on;
            return this;
        }

        public Builder c(boolean on) {
            config.c = on;
            return this;
        }

        public Builder d(boolean on) {
            config.d = on;
            return this;
        }

        public Builder e(boolean on) {
            config.e = on;
            return this;
        }

        public Builder f(boolean on) {
            config.f = on;
            return this;
        }

        /** The most photos one pick may return. */
        public Builder a(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public FunctionConfig build() {
            return config;
        }
    }
}

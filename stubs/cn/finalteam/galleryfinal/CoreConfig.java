// Stand-in for galleryfinal's CoreConfig (not served): what the picker is set up with.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {
    final Context context;
    final ImageLoader imageLoader;
    final FunctionConfig functionConfig;
    final PauseOnScrollListener pauseOnScrollListener;
    final boolean debug;

    private CoreConfig(Builder builder) {
        context = builder.context;
        imageLoader = builder.imageLoader;
        functionConfig = builder.functionConfig;
        pauseOnScrollListener = builder.pauseOnScrollListener;
        debug = builder.debug;
    }

    public static class Builder {
        private final Context context;
        private final ImageLoader imageLoader;
        private FunctionConfig functionConfig;
        private PauseOnScrollListener pauseOnScrollListener;
        private boolean debug;

        /**
         * The ThemeConfig argument is dropped in this stub, unlike galleryfinal, which keeps the
         * theme in the built config.
         */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig theme) {
            this.context = context.getApplicationContext();
            this.imageLoader = imageLoader;
        }

        /** Debug logging on or off. */
        public Builder a(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        public Builder setPauseOnScrollListener(PauseOnScrollListener listener) {
            this.pauseOnScrollListener = listener;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}

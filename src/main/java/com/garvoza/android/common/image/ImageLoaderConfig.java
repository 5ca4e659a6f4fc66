/*
 * Holds the placeholder and error drawable resources that ImageLoader reads for every request,
 * plus a cache key and transformation that have no getters. create makes a new builder and stores
 * it in the static instance field. Each setter changes this object but returns that static
 * instance, so setters should be chained straight after the create call that made the object.
 */
package com.garvoza.android.common.image;

import image.ImageTransformation;

public interface ImageLoaderConfig {

    class ImageLoaderConfigBuilder {
        private static ImageLoaderConfigBuilder instance;
        private int errorRes;
        private int placeholderRes;

        private ImageLoaderConfigBuilder() {
        }

        public static ImageLoaderConfigBuilder create() {
            instance = new ImageLoaderConfigBuilder();
            return instance;
        }

        public ImageLoaderConfigBuilder setPlaceholderRes(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return instance;
        }

        public int getErrorRes() {
            return errorRes;
        }

        public int getPlaceholderRes() {
            return placeholderRes;
        }

        private String cacheKey;

        public ImageLoaderConfigBuilder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return instance;
        }

        private ImageTransformation transformation;

        public ImageLoaderConfigBuilder setTransformation(ImageTransformation transformation) {
            this.transformation = transformation;
            return instance;
        }
    }

}

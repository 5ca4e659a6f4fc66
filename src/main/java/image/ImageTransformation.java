package image;

/**
 * The image transformation handed to ImageLoaderConfigBuilder.setTransformation; the builder only
 * keeps it.
 */
public class ImageTransformation {
}

/*
 * Holds the Glide RequestOptions that ImageLoader applies to a load; the private constructor
 * leaves PRESET as the only instance.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

/** Glide request options for ImageLoader. */
public final class ImageOptions {
    /** Glide's defaults. */
    public static final ImageOptions PRESET = new ImageOptions(new RequestOptions());

    final RequestOptions requestOptions;

    private ImageOptions(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
    }
}

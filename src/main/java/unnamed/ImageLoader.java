package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** Loads an image into an ImageView through Glide. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static Request with(ImageView view) {
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        return new Request(Glide.with(view));
    }

    public static final class Request {
        private final RequestManager manager;
        private RequestBuilder<Drawable> builder;

        Request(RequestManager manager) {
            this.manager = manager;
        }

        public Request load(String address) {
            // Each load() starts a new builder, dropping options applied before it, so apply
            // options after loading.
            builder = manager.load(address);
            return this;
        }

        public Request applyOptions(ImageOptions options) {
            // load() must come first, because builder is null until then.
            builder = builder.apply(options.requestOptions);
            return this;
        }

        /** Kept for its callers; Glide has no counterpart, so the load is the same either way. */
        public Request setFlag(boolean flag) {
            return this;
        }

        public void into(ImageView view) {
            // Throws if load() was never called.
            builder.into(view);
        }
    }
}

package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * Shape model that creates its drawing content.
 */
public class NamedContent implements ShapeModel {
    private final String name;
    private final int tagOffset;
    private final ShapeValue option;
    private final boolean deliverTag;

    public NamedContent(String name,
                        int tagOffset,
                        ShapeValue option,
                        boolean deliverTag) {
        this.name = name;
        this.tagOffset = tagOffset;
        this.option = option;
        this.deliverTag = deliverTag;
    }

    public String getName() {
        return name;
    }

    @Override
    public DrawContent toContent(LottieDrawable drawable, ModelLayer layer) {
        return new ShapeDrawContent(drawable, layer, this);
    }

    public boolean isEnabled() {
        return deliverTag;
    }

    public ShapeValue getOption() {
        return option;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + name + StringDecoder.decode("") + tagOffset + '}';
    }
}

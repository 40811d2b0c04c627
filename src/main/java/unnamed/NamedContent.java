package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Shape model that creates its drawing content.
 */
public class NamedContent extends ShapePath {
    private final String name;
    private final int tagOffset;
    private final AnimatableShapeValue option;
    private final boolean deliverTag;

    public NamedContent(String name,
                        int tagOffset,
                        AnimatableShapeValue option,
                        boolean deliverTag) {
        super(name, tagOffset, option, deliverTag);
        this.name = name;
        this.tagOffset = tagOffset;
        this.option = option;
        this.deliverTag = deliverTag;
    }

    public String getName() {
        return name;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new ShapeContent(drawable, layer, this);
    }

    public boolean isEnabled() {
        return deliverTag;
    }

    public AnimatableShapeValue getOption() {
        return option;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + name + StringDecoder.decode("") + tagOffset + '}';
    }
}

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
    private final int index;
    private final AnimatableShapeValue shapePath;
    private final boolean hidden;

    public NamedContent(String name,
                        int index,
                        AnimatableShapeValue shapePath,
                        boolean hidden) {
        super(name, index, shapePath, hidden);
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new ShapeContent(drawable, layer, this);
    }

    public boolean isHidden() {
        return hidden;
    }

    public AnimatableShapeValue getShapePath() {
        return shapePath;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + name + StringDecoder.decode("") + index + '}';
    }
}

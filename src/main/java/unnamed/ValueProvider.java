package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;

public interface ValueProvider {

    LottieFrameInfo lookup(String key);

    int indexOf(String key);

}

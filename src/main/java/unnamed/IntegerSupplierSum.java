package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public class IntegerSupplierSum extends LottieValueCallback<Integer> {
	public Integer requireValue(LottieFrameInfo<Integer> holder) {
		Integer value = this.value;
		if (value == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		return value;
	}
	@Override
		public Integer getValue(LottieFrameInfo<Integer> inputSupplier) {
			return MiscUtils.lerp(inputSupplier.getStartValue(), inputSupplier.getEndValue(), inputSupplier.getInterpolatedKeyframeProgress()) + requireValue(inputSupplier);
		}
}

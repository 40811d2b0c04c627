package unnamed;

public class IntegerSupplierSum extends GenericHolder<Integer> {
	public Integer requireValue(ValueHolder<Integer> holder) {
		Integer value = this.value;
		if (value == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		return value;
	}
	@Override
		public Integer resolve(ValueHolder<Integer> inputSupplier) {
			return IntMath.interpolate(inputSupplier.getStart(), inputSupplier.getEnd(), inputSupplier.getProgress()) + requireValue(inputSupplier);
		}
}

package unnamed;

import java.util.List;

public interface EventSink {
	int count();
	boolean isValid(int index);
	void reset();
	
	boolean add(ListenerAdapter callbacks);
	boolean remove(ListenerAdapter callbacks);

	void addAll(List<Integer> stack);

}

package unnamed;

public abstract class AbstractTrackListener extends ListenerAdapter {

	public AbstractTrackListener() {
		super();
	}

	public AbstractTrackListener(int index) {
		super(index);
	}

	@Override
	public void onError(Session sourceSession, Throwable error, int code,
			int sequenceNo) {
	}

	public abstract void onTrackStart(Session sourceSession, long trackLength, long durationMs);

	@Override
	public void onStart(Session sourceSession, int trackLength, int code) {
	}

	@Override
	public void onSeek(Session sourceSession, String trackId, boolean paused, int code,
					int sequenceNo) {
	}

	public abstract void onTrackProgress(Session session, long currentTimeMs, long totalDurationMs);

	@Override
	public void onProgress(Session sourceSession, int timestampMs, int code) {
	}

	public abstract void onTrackEnd(Session sourceSession, long trackLength, long durationMs);

	@Override
	public void onEnd(Session sourceSession, int trackLength, int code) {
	}

	public void onTrackSeek(Session sourceSession, String trackId, boolean paused,
			long durationMs, long timestampMs) {
	}

	public void onTrackError(Session sourceSession, Throwable error,
			int code, long sequenceNo) {
	}

}

package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for the video texture library's render surface: one GL texture, locked while it is drawn. */
public class RenderSurface {
    private final int textureId;
    private final ReentrantLock lock = new ReentrantLock();
    private boolean prepared;

    public RenderSurface(int textureId) {
        this.textureId = textureId;
    }

    public void prepare() {
        prepared = true;
    }

    public boolean isPrepared() {
        return prepared;
    }

    /** Locks the surface for drawing and gives its texture. */
    public int lock() {
        lock.lock();
        return textureId;
    }

    public void unlock() {
        if (lock.isHeldByCurrentThread()) {
            lock.unlock();
        }
    }
}

package unnamed;

/**
 * Stand-in for the video library's super-resolution engine, which is not rebuilt: it can't be
 * initialised, so the renderer draws the original frames.
 */
public class SuperResolutionProcessor {
    public boolean initWithSize(String modelPath, int mode, boolean useGpu, int width, int height) {
        return false;
    }

    public boolean init(String modelPath, int mode, boolean useGpu) {
        return false;
    }

    public void release() {
    }

    public int process(int textureId, int width, int height, float[] matrix, boolean release) {
        return -1;
    }

    public int getOutputTexture() {
        return -1;
    }
}

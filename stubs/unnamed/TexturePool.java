package unnamed;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the video texture library's pool: makes a GL texture for each surface it hands out. */
public class TexturePool {
    private final List<Integer> textures = new ArrayList<>();

    public RenderSurface acquireSurface() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textures.add(ids[0]);
        return new RenderSurface(ids[0]);
    }

    public void releaseAll() {
        for (int id : textures) {
            GLES20.glDeleteTextures(1, new int[]{id}, 0);
        }
        textures.clear();
    }
}

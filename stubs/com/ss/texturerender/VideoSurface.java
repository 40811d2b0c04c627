package com.ss.texturerender;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Stand-in for the video texture library's surface: what a video decoder draws into. Releasing it
 * gives its texture back to the renderer for reuse.
 */
public class VideoSurface extends Surface {
    private final VideoSurfaceTexture texture;

    VideoSurface(SurfaceTexture surfaceTexture, VideoSurfaceTexture texture) {
        super(surfaceTexture);
        this.texture = texture;
    }

    public VideoSurfaceTexture getVideoSurfaceTexture() {
        return texture;
    }

    @Override
    public void release() {
        super.release();
        texture.onSurfaceReleased(this);
    }
}

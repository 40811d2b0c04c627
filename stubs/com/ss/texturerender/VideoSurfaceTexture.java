/*
 * The VideoSurface and its SurfaceTexture are built lazily by getOffScreenSurface from the texture
 * name the RenderSurface hands out between lock and unlock, and releasing that VideoSurface clears
 * it, so isAlive turns false and the next call builds a fresh one. bindEGLEnv has to run before
 * createEGLWindowSurface, makeCurrent, render or the extra surfaces, because each of them passes
 * the stored display, config and context to EGL14. In this stub, release ignores force and
 * destroys only EGL surfaces, pause ignores clear, and every size getter reports 1 by 1, because
 * width and height are never reassigned.
 */
package com.ss.texturerender;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.RenderSurface;

/**
 * Stand-in for the video texture library's texture: a GL texture that a video decoder draws into
 * through its VideoSurface. A frame that arrives asks the render thread (its handler) to render it;
 * once rendered it is swapped onto the window surface. It stays alive while its surface is held;
 * released, it can be reused by the same looper.
 */
public class VideoSurfaceTexture implements SurfaceTexture.OnFrameAvailableListener, Serializable {
    private static final int MSG_RENDER = 2;
    private static final AtomicLong ids = new AtomicLong();

    private final transient RenderSurface renderSurface;
    private final transient Handler handler;
    private final transient ReentrantLock lock = new ReentrantLock();
    private final transient Map<Surface, EGLSurface> extraSurfaces = new HashMap<>();
    private final long objectId = ids.incrementAndGet();
    private final Looper owner = Looper.myLooper();
    private transient EGLContext eglContext;
    private transient EGLDisplay eglDisplay;
    private transient EGLConfig eglConfig;
    private transient EGLSurface windowSurface = EGL14.EGL_NO_SURFACE;
    private transient SurfaceTexture surfaceTexture;
    private transient VideoSurface surface;
    private volatile boolean released;
    private volatile boolean paused;
    private int width = 1;
    private int height = 1;
    private int renderedFrames;

    public VideoSurfaceTexture(RenderSurface renderSurface, Handler handler) {
        this.renderSurface = renderSurface;
        this.handler = handler;
    }

    public void bindEGLEnv(EGLContext context, EGLDisplay display, EGLConfig config) {
        eglContext = context;
        eglDisplay = display;
        eglConfig = config;
    }

    /** The surface to draw into, made when the texture is (re)used. */
    public synchronized VideoSurface getOffScreenSurface() {
        if (surface == null) {
            int texture = renderSurface.lock();
            renderSurface.unlock();
            surfaceTexture = new SurfaceTexture(texture);
            surfaceTexture.setOnFrameAvailableListener(this);
            surface = new VideoSurface(surfaceTexture, this);
        }
        return surface;
    }

    synchronized void onSurfaceReleased(VideoSurface released) {
        if (surface == released) {
            surface = null;
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        if (!released && !paused) {
            handler.obtainMessage(MSG_RENDER, this).sendToTarget();
        }
    }

    public boolean isRelease() {
        return released;
    }

    public synchronized boolean isAlive() {
        return surface != null;
    }

    public boolean couldForceRelease() {
        return true;
    }

    public boolean canReuse(Looper looper) {
        return looper == owner;
    }

    public void pause(boolean pause, boolean clear) {
        paused = pause;
    }

    public boolean isPaused() {
        return paused;
    }

    public void release(boolean force) {
        released = true;
        releaseAllExtraSurface();
        if (windowSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(eglDisplay, windowSurface);
            windowSurface = EGL14.EGL_NO_SURFACE;
        }
    }

    public boolean handleSurfaceChange(boolean current, EGLSurface fallback) {
        if (current) {
            makeCurrent();
        }
        return current;
    }

    public boolean isCurrentObject(long id) {
        return id == objectId;
    }

    public long getOjbectId() {
        return objectId;
    }

    public void makeCurrent() {
        makeCurrent(windowSurface);
    }

    public void makeCurrent(EGLSurface eglSurface) {
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
    }

    public boolean isMakeCurrent() {
        return windowSurface != EGL14.EGL_NO_SURFACE;
    }

    public boolean createEGLWindowSurface(boolean recreate, EGLSurface fallback) {
        if (surface == null) {
            return false;
        }
        windowSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, new int[]{EGL14.EGL_NONE}, 0);
        return windowSurface != EGL14.EGL_NO_SURFACE;
    }

    public RenderSurface getRenderSurface() {
        return renderSurface;
    }

    public RenderSurface getTexId() {
        return renderSurface;
    }

    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }

    public void updateTexImage() {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }

    public void render() {
        EGL14.eglSwapBuffers(eglDisplay, windowSurface);
        renderedFrames++;
    }

    public int getRenderedFrames() {
        return renderedFrames;
    }

    public void notifyRenderFrame(int state) {
    }

    public int getViewportWidth() {
        return width;
    }

    public int getViewportHeight() {
        return height;
    }

    public int getTexWidth() {
        return width;
    }

    public int getTexHeight() {
        return height;
    }

    public int getConsumerWidth(EGLSurface eglSurface) {
        return width;
    }

    public int getConsumerHeight(EGLSurface eglSurface) {
        return height;
    }

    public int getUseSr() {
        return 0;
    }

    public boolean supportProcessResolution(int width, int height) {
        return false;
    }

    public void notifySRError(int error) {
    }

    public void getTransformMatrix(float[] matrix) {
        Matrix.setIdentityM(matrix, 0);
    }

    public void eglSwapBuffer(EGLSurface eglSurface) {
        EGL14.eglSwapBuffers(eglDisplay, eglSurface);
    }

    public Map<Surface, EGLSurface> getExtraRealSurfaces() {
        return extraSurfaces;
    }

    public void initExtraSurface(Surface extra) {
        extraSurfaces.put(extra, EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, extra, new int[]{EGL14.EGL_NONE}, 0));
    }

    public void releaseExtraSurface(Surface extra) {
        EGLSurface eglSurface = extraSurfaces.remove(extra);
        if (eglSurface != null) {
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
        }
    }

    public void releaseAllExtraSurface() {
        for (EGLSurface eglSurface : extraSurfaces.values()) {
            EGL14.eglDestroySurface(eglDisplay, eglSurface);
        }
        extraSurfaces.clear();
    }
}

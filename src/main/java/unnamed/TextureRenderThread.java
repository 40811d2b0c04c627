package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.ss.texturerender.VideoSurface;
import com.ss.texturerender.VideoSurfaceTexture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@TargetApi(18)
public abstract class TextureRenderThread implements Handler.Callback {
    public static final int MSG_INIT = 1;
    public static final int MSG_RENDER = 2;
    public static final int MSG_RELEASE = 3;
    public static final int MSG_SURFACE_CHANGE = 4;
    public static final int MSG_ERROR = 6;
    public static final int MSG_STATE_CHANGED = 7;
    public static final int MSG_NOTIFY_FRAME = 8;
    public static final int MSG_REQUEST_SURFACE = 9;
    public static final int MSG_BIND_TEXTURE = 10;
    public static final int MSG_IDLE_CHECK = 11;
    public static final int MSG_INIT_SUPER_RESOLUTION = 12;
    public static final int MSG_SET_SURFACE = 13;
    public static final int MSG_CAPTURE = 14;

    public static final int MSG_EXTRA_SURFACE = 25;

    public static final int STATE_STOPPED = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_FAILED = -1;
    public static final int FRAME_NONE = 0;
    public static final int FRAME_PENDING = 1;
    public static final int FRAME_READY = 2;

    public static final int ERROR_NONE = 0;
    public static final int ERROR_SET = 1;
    public static final String KEY_SURFACE = StringDecoder.decode("");
    private static final String KEY_TEXTURE = StringDecoder.decode("");
    private static final long IDLE_TIMEOUT_MS = 120000;

    public static String TAG = StringDecoder.decode("");

    private static final int DEFAULT_CONFIG_COUNT = 4;

    private ErrorListener errorListener;
    private StateListener stateListener;
    private final Object stateLock = new Object();

    private final float[] vertexCoords = new float[]{-1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f};
    private final float[] textureCoords = new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};

    public final float[] flippedCoords = new float[]{-1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f};
    public float[] transformMatrix = new float[16];
    public Handler handler;
    public volatile Handler workHandler;
    private HandlerThread renderThread;

    public int surfaceSlotA;
    public int surfaceSlotB;
    public int surfaceSlotC;
    public int surfaceSlotD;
    public int surfaceSlotE;
    public int surfaceSlotF;
    public int surfaceSlotG;

    public volatile int state;

    private String errorMessage;
    public EGLSurface eglSurface;
    public EGLContext eglContext;
    public boolean reuseTextures;
    public int mode;
    public EGLDisplay eglDisplay;
    public long currentTextureId;
    private TexturePool texturePool;
    private List<VideoSurfaceTexture> textures;
    private Object waitLock = new Object();

    public FloatBuffer vertexBuffer;
    public FloatBuffer textureBuffer;
    public FloatBuffer flippedBuffer;

    public EGLConfig eglConfig;

    public TextureRenderThread(boolean reuseTextures, int mode) {
        AppLog.log(TAG, StringDecoder.decode(""));
        this.state = STATE_STOPPED;
        this.errorMessage = null;
        this.eglSurface = EGL14.EGL_NO_SURFACE;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        this.currentTextureId = 0;
        this.reuseTextures = reuseTextures;
        this.mode = mode;
        this.texturePool = new TexturePool();
        this.textures = new ArrayList();
        this.handler = new Handler(Looper.getMainLooper(), this);
        this.renderThread = new HandlerThread(StringDecoder.decode(""));
        this.renderThread.start();
        this.workHandler = new Handler(this.renderThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_INIT:
                        TextureRenderThread.dispatchInitialize(TextureRenderThread.this, msg.obj);
                        return;
                    case MSG_RENDER:
                        TextureRenderThread.dispatchRender(TextureRenderThread.this, (VideoSurfaceTexture) msg.obj);
                        return;
                    case MSG_RELEASE:
                        TextureRenderThread.dispatchShutdown(TextureRenderThread.this);
                        return;
                    case MSG_SURFACE_CHANGE:
                        TextureRenderThread.dispatchSurfaceChange(TextureRenderThread.this, msg);
                        return;
                    case MSG_REQUEST_SURFACE:
                        TextureRenderThread.dispatchFulfillSurfaceRequest(TextureRenderThread.this, (Message) msg.obj);
                        return;
                    case MSG_BIND_TEXTURE:
                        TextureRenderThread.dispatchBindTexture(TextureRenderThread.this, (VideoSurfaceTexture) msg.obj);
                        return;
                    case MSG_IDLE_CHECK:
                        TextureRenderThread.dispatchIdleCheck(TextureRenderThread.this);
                        return;
                    case MSG_SET_SURFACE:
                        TextureRenderThread.dispatchBlackFrame(TextureRenderThread.this, msg);
                        return;
                    case MSG_CAPTURE:
                        TextureRenderThread.dispatchCaptureFrame(TextureRenderThread.this, msg);
                        return;
                    default:
                        TextureRenderThread.this.onCustomMessage(msg);
                        return;
                }
            }
        };
        Message msg = this.workHandler.obtainMessage(MSG_INIT);
        Object waitLock = this.waitLock;
        msg.obj = waitLock;
        synchronized (waitLock) {
            msg.sendToTarget();
            try {
                this.waitLock.wait(1000);
            } catch (InterruptedException e) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
        }
        msg = this.workHandler.obtainMessage(MSG_IDLE_CHECK);
        this.workHandler.sendMessageDelayed(msg, IDLE_TIMEOUT_MS);
        AppLog.log(TAG, StringDecoder.decode(""));
    }

    private EGLDisplay initDisplay() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == null) {
            setError(ERROR_NONE, StringDecoder.decode(""));
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            setError(ERROR_NONE, StringDecoder.decode(""));
            return null;
        }
        return display;
    }

    private void checkIdle() {
        if (this.workHandler != null && !this.reuseTextures) {
            AppLog.log(TAG, StringDecoder.decode("") + this + StringDecoder.decode(""));
            synchronized (this.textures) {
                if (this.workHandler.hasMessages(8) || this.workHandler.hasMessages(9)) {
                    AppLog.log(TAG, StringDecoder.decode(""));
                    this.workHandler.sendEmptyMessageDelayed(MSG_IDLE_CHECK, IDLE_TIMEOUT_MS);
                    return;
                } else if (this.textures.size() == 0) {
                    AppLog.log(TAG, StringDecoder.decode(""));
                    stopThread();
                    return;
                } else {
                    boolean hasRunning = false;
                    for (VideoSurfaceTexture texture : this.textures) {
                        if (!texture.isRelease() && (texture.isAlive() || !texture.couldForceRelease())) {
                            hasRunning = true;
                            AppLog.log(TAG, StringDecoder.decode("") + texture);
                            break;
                        }
                    }
                    if (hasRunning) {
                        this.workHandler.sendEmptyMessageDelayed(MSG_IDLE_CHECK, IDLE_TIMEOUT_MS);
                        return;
                    }
                    AppLog.log(TAG, StringDecoder.decode(""));
                    stopThread();
                    return;
                }
            }
        }
    }

    private int[] createRgb565Attribs() {
        return new int[]{EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_RED_SIZE, 5, EGL14.EGL_GREEN_SIZE, 6, EGL14.EGL_BLUE_SIZE, 5, EGL14.EGL_NONE};
    }

    private int[] createRgba8888Attribs() {
        return new int[]{EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_NONE};
    }

    public abstract void onCustomMessage(Message message);

    public abstract void onConfigure(int i);

    public abstract void onStart();

    public abstract boolean shouldRender(VideoSurfaceTexture videoSurfaceTexture);

    public abstract void onViewportChanged(int i, int i2);

    public abstract void onPreRelease();

    public abstract void onRelease();

    private EGLContext createContext(EGLDisplay eglDisplay, EGLConfig config) {
        EGLContext ctx = EGL14.eglCreateContext(eglDisplay, config, EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        if (ctx == EGL14.EGL_NO_CONTEXT) {
            setError(ERROR_NONE, StringDecoder.decode(""));
        }
        return ctx;
    }

    private VideoSurfaceTexture acquireTexture() {
        synchronized (this.textures) {
            VideoSurfaceTexture texture = null;
            Iterator it = this.textures.iterator();
            while (it.hasNext()) {
                texture = (VideoSurfaceTexture) it.next();
                if (texture.isRelease() || texture.isAlive()) {
                    if (!this.reuseTextures) {
                        AppLog.log(TAG, StringDecoder.decode(""));
                        return null;
                    }
                } else if (texture.canReuse(Looper.myLooper())) {
                    AppLog.log(TAG, StringDecoder.decode(""));
                    texture.pause(false, false);
                    texture.getOffScreenSurface();
                    return texture;
                } else {
                    AppLog.log(TAG, StringDecoder.decode("") + texture);
                    texture.release(false);
                    it.remove();
                    texture = null;
                }
            }
            // No reusable texture: ask the render thread for a new surface; none is handed out if
            // the request fails
            texture = null;
            RenderSurface renderSurface = requestSurface();
            if (renderSurface != null) {
                texture = new VideoSurfaceTexture(renderSurface, this.workHandler);
                texture.bindEGLEnv(this.eglContext, this.eglDisplay, this.eglConfig);
                renderSurface.prepare();
                texture.getOffScreenSurface();
                this.textures.add(texture);
            }
            return texture;
        }
    }

    private RenderSurface requestSurface() {
        Message msg;
        try {
            msg = this.workHandler.obtainMessage(MSG_REQUEST_SURFACE);
        } catch (Exception e) {
            AppLog.log(TAG, StringDecoder.decode(""));
            return null;
        }
        Message waitMsg = new Message();
        msg.obj = waitMsg;
        try {
            synchronized (waitMsg) {
                this.workHandler.sendMessageAtFrontOfQueue(msg);
                waitMsg.wait(1000);
            }
        } catch (InterruptedException e2) {
            return null;
        }
        if (waitMsg.obj == null) {
            if (this.workHandler.hasMessages(MSG_REQUEST_SURFACE)) {
                this.errorMessage = StringDecoder.decode("");
            } else {
                this.errorMessage = StringDecoder.decode("");
            }
        }
        return (RenderSurface) waitMsg.obj;
    }

    public static void dispatchFulfillSurfaceRequest(TextureRenderThread thread, Message msg) {
        thread.fulfillSurfaceRequest(msg);
    }

    private void fulfillSurfaceRequest(Message msg) {
        RenderSurface surface = this.texturePool.acquireSurface();
        if (surface == null) {
            AppLog.log(TAG, StringDecoder.decode(""));
        }
        msg.obj = surface;
        synchronized (msg) {
            msg.notify();
        }
    }

    public static void dispatchInitialize(TextureRenderThread thread, Object object) {
        thread.initialize(object);
    }

    private void initialize(Object object) {
        AppLog.log(TAG, StringDecoder.decode(""));
        initEgl();
        if (this.state != -1) {
            onStart();
            if (this.state != -1) {
                setState(1, true);
                synchronized (object) {
                    object.notify();
                    AppLog.log(TAG, StringDecoder.decode(""));
                }
            }
        }
    }

    public static void dispatchRender(TextureRenderThread thread, VideoSurfaceTexture texture) {
        thread.renderTexture(texture);
    }

    private void renderFrame(VideoSurfaceTexture texture) {
        if (shouldRender(texture)) {
            texture.render();
        }
    }

    private void renderTexture(VideoSurfaceTexture texture) {
        renderFrame(texture);
    }

    public static void dispatchBindTexture(TextureRenderThread thread, VideoSurfaceTexture texture) {
        thread.bindTexture(texture);
    }

    private void bindTexture(VideoSurfaceTexture texture) {
        if (texture != null) {
            AppLog.log(TAG, StringDecoder.decode("") + texture);
            if (!texture.isCurrentObject(this.currentTextureId)) {
                texture.makeCurrent();
                this.currentTextureId = texture.getOjbectId();
                AppLog.log(TAG, StringDecoder.decode("") + this.currentTextureId);
            }
        }
    }

    public static void dispatchBlackFrame(TextureRenderThread thread, Message msg) {
        thread.showBlackFrame(msg);
    }

    private void showBlackFrame(Message msgbox) {
        AppLog.log(TAG, StringDecoder.decode(""));
        Message msg = (Message) msgbox.obj;
        if (this.state < STATE_STARTED) {
            AppLog.log(TAG, StringDecoder.decode("") + this.state);
            completeRequest(msg);
            return;
        }
        Surface surface = (Surface) msgbox.getData().getParcelable(KEY_SURFACE);
        try {
            AppLog.log(TAG, this + StringDecoder.decode("") + surface);
            EGLSurface egl = EGL14.eglCreateWindowSurface(this.eglDisplay, this.eglConfig, surface, new int[]{EGL14.EGL_NONE}, 0);
            if (egl == EGL14.EGL_NO_SURFACE) {
                AppLog.log(TAG, StringDecoder.decode("") + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                completeRequest(msg);
                return;
            } else if (EGL14.eglMakeCurrent(this.eglDisplay, egl, egl, this.eglContext)) {
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(16384);
                EGL14.eglSwapBuffers(this.eglDisplay, egl);
                EGL14.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext);
                EGL14.eglDestroySurface(this.eglDisplay, egl);
            } else {
                AppLog.log(TAG, StringDecoder.decode("") + egl);
                EGL14.eglDestroySurface(this.eglDisplay, egl);
                completeRequest(msg);
                return;
            }
        } catch (Exception e) {
            AppLog.log(TAG, StringDecoder.decode(""));
        }
        completeRequest(msg);
    }

    public static void dispatchSurfaceChange(TextureRenderThread thread, Message msg) {
        thread.handleSurfaceChange(msg);
    }

    private void handleSurfaceChange(Message msg) {
        Bundle data = msg.getData();
        if (data == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        VideoSurfaceTexture texture = (VideoSurfaceTexture) data.getSerializable(StringDecoder.decode(""));
        if (texture == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (texture.handleSurfaceChange(this.currentTextureId == 0 || texture.isCurrentObject(this.currentTextureId), this.eglSurface)) {
            this.currentTextureId = texture.getOjbectId();
            AppLog.log(TAG, StringDecoder.decode("") + this.currentTextureId);
        }
        Object notifier = msg.obj;
        if (notifier != null) {
            synchronized (notifier) {
                notifier.notify();
            }
        }
        AppLog.log(TAG, StringDecoder.decode(""));
    }

    public static void dispatchCaptureFrame(TextureRenderThread thread, Message msg) {
        thread.captureFrame(msg);
    }

    private void captureFrame(Message msgbox) {
        AppLog.log(TAG, StringDecoder.decode(""));
        Bundle data = msgbox.getData();
        if (data == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        VideoSurfaceTexture texture = (VideoSurfaceTexture) data.getSerializable(StringDecoder.decode(""));
        if (texture == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        Message msg = (Message) msgbox.obj;
        if (this.state < STATE_STARTED) {
            AppLog.log(TAG, StringDecoder.decode("") + this.state);
            completeRequest(msg);
            return;
        }
        try {
            int width = texture.getViewportWidth();
            int height = texture.getViewportHeight();
            if (width == 0 || height == 0) {
                AppLog.log(TAG, StringDecoder.decode("") + width + StringDecoder.decode("") + height);
            }
            AppLog.log(TAG, StringDecoder.decode("") + width + StringDecoder.decode("") + height);
            ByteBuffer buf = ByteBuffer.allocateDirect((width * height) * 4);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glFinish();
            GLES20.glReadPixels(0, 0, width, height, 6408, 5121, buf);
            checkGlError();
            Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            buf.rewind();
            tempBitmap.copyPixelsFromBuffer(buf);
            // GL rows start at the bottom, so flip vertically
            Matrix matrix = new Matrix();
            matrix.postScale(1.0f, -1.0f);
            msg.obj = Bitmap.createBitmap(tempBitmap, 0, 0, width, height, matrix, true);
            tempBitmap.recycle();
        } catch (Exception e) {
            AppLog.log(TAG, StringDecoder.decode("") + e.getMessage());
        }
        completeRequest(msg);
    }

    private final boolean checkGlError() {
        int error = GLES20.glGetError();
        if (error == 0) {
            return false;
        }
        AppLog.log(TAG, StringDecoder.decode("") + GLUtils.getEGLErrorString(error));
        return true;
    }

    public static void dispatchShutdown(TextureRenderThread thread) {
        thread.shutdown();
    }

    private void shutdown() {
        AppLog.log(TAG, this + StringDecoder.decode(""));
        setState(STATE_STOPPED, true);
        onPreRelease();
        releaseTextures();
        onRelease();
        releaseEgl();
        this.workHandler = null;
        AppLog.log(TAG, this + StringDecoder.decode(""));
    }

    private void releaseTextures() {
        synchronized (this.textures) {
            if (this.textures.size() > 0) {
                Iterator it = this.textures.iterator();
                while (it.hasNext()) {
                    ((VideoSurfaceTexture) it.next()).release(true);
                    it.remove();
                }
            }
            AppLog.log(TAG, StringDecoder.decode("") + this.textures.size());
            this.texturePool.releaseAll();
        }
    }

    public static void dispatchIdleCheck(TextureRenderThread thread) {
        thread.checkIdle();
    }

    public boolean setSurface(Surface surface, boolean async) {
        Message msg = this.workHandler.obtainMessage(MSG_SET_SURFACE);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SURFACE, surface);
        msg.setData(bundle);
        if (!async) {
            Message waitMsg = new Message();
            msg.obj = waitMsg;
            try {
                synchronized (waitMsg) {
                    AppLog.log(TAG, StringDecoder.decode(""));
                    this.workHandler.sendMessage(msg);
                    waitMsg.wait(1000);
                    AppLog.log(TAG, StringDecoder.decode("") + waitMsg.arg1);
                }
                if (waitMsg.arg1 < STATE_STARTED) {
                    return false;
                }
            } catch (InterruptedException e) {
                return false;
            }
        } else {
            this.workHandler.sendMessage(msg);
        }
        return true;
    }

    public void setErrorListener(ErrorListener listener) {
        AppLog.log(TAG, StringDecoder.decode("") + listener);
        this.errorListener = listener;
    }

    public void setStateListener(StateListener listener) {
        AppLog.log(TAG, StringDecoder.decode("") + listener);
        this.stateListener = listener;
    }

    public int getMode() {
        return this.mode;
    }

    public VideoSurface obtainSurface() {
        if (this.state < STATE_STARTED) {
            return null;
        }
        VideoSurfaceTexture texture = acquireTexture();
        if (texture != null) {
            return texture.getOffScreenSurface();
        }
        return null;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public int getState() {
        return this.state;
    }

    private void releaseEgl() {
        if (this.eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (this.eglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
                this.eglSurface = EGL14.EGL_NO_SURFACE;
            }
            if (this.eglContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
                this.eglContext = EGL14.EGL_NO_CONTEXT;
            }
            EGL14.eglTerminate(this.eglDisplay);
            this.eglDisplay = EGL14.EGL_NO_DISPLAY;
            AppLog.log(TAG, this + StringDecoder.decode(""));
        }
    }

    private void initEgl() {
        this.eglDisplay = initDisplay();
        if (this.eglDisplay != null) {
            this.eglConfig = chooseConfig();
            if (this.eglConfig != null) {
                this.eglContext = createContext(this.eglDisplay, this.eglConfig);
                if (this.eglContext != EGL14.EGL_NO_CONTEXT) {
                    this.eglSurface = EGL14.eglCreatePbufferSurface(this.eglDisplay, this.eglConfig, new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
                    try {
                        if (this.eglSurface == null || this.eglSurface == EGL14.EGL_NO_SURFACE) {
                            setError(ERROR_NONE, StringDecoder.decode(""));
                        }
                        if (!EGL14.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext)) {
                            setError(ERROR_NONE, StringDecoder.decode(""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        setError(ERROR_NONE, StringDecoder.decode(""));
                        return;
                    }
                    this.vertexBuffer = ByteBuffer.allocateDirect(this.vertexCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                    this.vertexBuffer.put(this.vertexCoords).position(0);
                    this.textureBuffer = ByteBuffer.allocateDirect(this.textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                    this.textureBuffer.put(this.textureCoords).position(0);
                    this.flippedBuffer = ByteBuffer.allocateDirect(this.flippedCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                    this.flippedBuffer.put(this.flippedCoords).position(0);
                }
            }
        }
    }

    private void setState(int newState, boolean notify) {
        if (this.state != newState) {
            if (this.state != STATE_FAILED || newState == STATE_STOPPED) {
                AppLog.log(TAG, StringDecoder.decode("") + this.state + StringDecoder.decode("") + newState);
                this.state = newState;
                if (notify) {
                    synchronized (this.stateLock) {
                        if (this.stateListener == null || this.handler == null) {
                            return;
                        }
                        Message msg = this.handler.obtainMessage(MSG_STATE_CHANGED);
                        msg.arg1 = newState;
                        msg.sendToTarget();
                    }
                }
            }
        }
    }

    private EGLConfig chooseConfig() {
        int[] configCount = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        // Try 8-bit channels first, then fall back to 565
        for (int[] attribs : new int[][]{createRgba8888Attribs(), createRgb565Attribs()}) {
            if (EGL14.eglChooseConfig(this.eglDisplay, attribs, 0, configs, 0, configs.length, configCount, 0) && configCount[0] > 0) {
                return configs[0];
            }
        }
        setError(ERROR_NONE, StringDecoder.decode(""));
        return null;
    }

    private final void completeRequest(Message msg) {
        if (msg != null) {
            synchronized (msg) {
                msg.arg1 = this.state;
                msg.notify();
            }
        }
    }

    public void setError(int now, String error) {
        synchronized (this.stateLock) {
            this.errorMessage = error + StringDecoder.decode("") + GLUtils.getEGLErrorString(EGL14.eglGetError());
            setState(STATE_FAILED, false);
            if (this.errorListener != null) {
                Message msg = this.handler.obtainMessage(MSG_ERROR);
                msg.arg1 = now;
                msg.obj = StringDecoder.decode("") + error + StringDecoder.decode("") + GLUtils.getEGLErrorString(EGL14.eglGetError());
                msg.sendToTarget();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ERROR:
                if (this.errorListener != null) {
                    this.errorListener.onError(msg.arg1, msg.obj.toString());
                    break;
                }
                break;
            case MSG_STATE_CHANGED:
                if (this.stateListener != null) {
                    this.stateListener.onStateChanged(msg.arg1);
                    if (msg.arg1 == STATE_STOPPED) {
                        this.handler.removeCallbacksAndMessages(null);
                        this.handler = null;
                        break;
                    }
                }
                break;
            case MSG_NOTIFY_FRAME:
                int state = msg.arg1;
                VideoSurfaceTexture texture = (VideoSurfaceTexture) msg.obj;
                if (texture != null) {
                    texture.notifyRenderFrame(state);
                    break;
                }
                break;
        }
        return true;
    }

    public void stopThread() {
        AppLog.log(TAG, this + StringDecoder.decode(""));
        synchronized (this) {
            if (this.state == STATE_STOPPED || this.workHandler == null) {
                AppLog.log(TAG, this + StringDecoder.decode(""));
                return;
            }
            AppLog.log(TAG, this + StringDecoder.decode(""));
            this.workHandler.sendEmptyMessage(MSG_RELEASE);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    this.renderThread.quitSafely();
                } else {
                    this.renderThread.quit();
                }
            } catch (Exception e) {
            }
            AppLog.log(TAG, this + StringDecoder.decode(""));
        }
    }

    public boolean isReuseTextures() {
        return this.reuseTextures;
    }

    public interface ErrorListener {
        void onError(int i, String str);
    }

    public interface FocusListener {
        void onFocusLoss();
    }

    public interface StateListener {
        void onStateChanged(int i);
    }
}

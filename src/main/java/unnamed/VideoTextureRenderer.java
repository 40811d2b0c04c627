package unnamed;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Message;
import android.view.Surface;

import com.ss.texturerender.VideoSurfaceTexture;

import java.util.Iterator;
import java.util.Map;

@TargetApi(18)
public class VideoTextureRenderer extends TextureRenderThread {
    public static final int SR_MODE_NONE = 0;
    public static final int SR_MODE_1 = 1;
    public static final int SR_MODE_2 = 2;
    public static final int SR_MODE_3 = 3;

    private static final int VERTEX_STRIDE = (3) * 4;
    private static final int TEXCOORD_STRIDE = (2) * 4;
    private static final int VERTEX_OFFSET = 0;
    private static final int TEXCOORD_OFFSET = 0;

    private final String VERTEX_SHADER = StringDecoder.decode("");

    private final String FRAGMENT_SHADER = StringDecoder.decode("");

    private  final String OES_VERTEX_SHADER = StringDecoder.decode("");

    private final String OES_FRAGMENT_SHADER = StringDecoder.decode("");

    private static VideoTextureRenderer instance;



    private int oesProgram;
    private int oesPositionHandle;
    private int oesTexCoordHandle;
    private int oesMatrixHandle;
    private int textureProgram;
    private int positionHandle;
    private int texCoordHandle;

    private boolean srErrorReported = false;
    public SuperResolutionProcessor srProcessor = null;
    public int srMode = SR_MODE_3;
    public VideoTextureRenderer(boolean debugged, int instanceId) {
        super(debugged, instanceId);
    }

    private void drawOesTexture(int textureId, VideoSurfaceTexture videoSurfaceTexture, int viewWidth, int viewHeight) {
        GLES20.glUseProgram(oesProgram);
        videoSurfaceTexture.getTransformMatrix(transformMatrix);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(oesPositionHandle, 3,
                GLES20.GL_FLOAT, false,
                VERTEX_STRIDE, vertexBuffer);
        GLES20.glEnableVertexAttribArray(oesPositionHandle);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(oesTexCoordHandle, 2, GLES20.GL_FLOAT,
                false,
                TEXCOORD_STRIDE, textureBuffer);
        GLES20.glEnableVertexAttribArray(oesTexCoordHandle);
        GLES20.glUniformMatrix4fv(oesMatrixHandle, 1, false, transformMatrix, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glDisableVertexAttribArray(oesPositionHandle);
        GLES20.glDisableVertexAttribArray(oesTexCoordHandle);
    }

    private void draw2DTexture(int textureId, int viewWidth, int viewHeight) {
        GLES20.glUseProgram(textureProgram);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT,
                false,
                TEXCOORD_STRIDE, textureBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }



    private void drawFrame(int textureId, VideoSurfaceTexture videoSurfaceTexture, boolean is2D, int viewWidth, int viewHeight) {
        if (is2D) {
            // the two sizes are handed on swapped
            draw2DTexture(textureId, viewHeight, viewWidth);
        } else {
            drawOesTexture(textureId, videoSurfaceTexture, viewHeight, viewWidth);
        }
    }

    private int getSurfaceHeight(EGLSurface eglSurface) {
        if (eglSurface == EGL14.EGL_NO_SURFACE) {
            return -1;
        }
        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, eglSurface, EGL14.EGL_HEIGHT, value, 0);
        return value[0];
    }

    private int getSurfaceWidth(EGLSurface eglSurface) {
        if (eglSurface == EGL14.EGL_NO_SURFACE) {
            return -1;
        }
        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, eglSurface, EGL14.EGL_WIDTH, value, 0);
        return value[0];
    }

    public static synchronized VideoTextureRenderer getInstance() {
        if (instance == null) {
            instance = new VideoTextureRenderer(false, 0);
        }

        if (instance != null && instance.state == STATE_FAILED) {
            return null;
        }
        return instance;
    }

    @Override
    public boolean shouldRender(VideoSurfaceTexture videoSurfaceTexture) {
        boolean success = false;

        if (videoSurfaceTexture == null) {
            AppLog.log(TAG, StringDecoder.decode(""));
            return false;
        }

        try {
            videoSurfaceTexture.lock();

            if (videoSurfaceTexture.isRelease()) {
                AppLog.log(TAG, StringDecoder.decode(""));
                return false;
            }
            videoSurfaceTexture.updateTexImage();
        } finally {
            videoSurfaceTexture.unlock();
        }

        if (videoSurfaceTexture.isPaused()) {
            AppLog.log(TAG, StringDecoder.decode("") + videoSurfaceTexture + StringDecoder.decode(""));
            return false;
        }

        if (!videoSurfaceTexture.isMakeCurrent()) {
            if (videoSurfaceTexture.getRenderSurface() == null) {
                AppLog.log(TAG, StringDecoder.decode("") + videoSurfaceTexture + StringDecoder.decode(""));
                return false;
            }
            if (!workHandler.hasMessages(MSG_SURFACE_CHANGE)) {
                AppLog.log(TAG, StringDecoder.decode("") + videoSurfaceTexture + StringDecoder.decode(""));
                boolean ret = videoSurfaceTexture.createEGLWindowSurface(false, EGL14.EGL_NO_SURFACE);
                if (!ret) {
                    AppLog.log(TAG, StringDecoder.decode("") + videoSurfaceTexture + StringDecoder.decode(""));
                    return false;
                }
            }
        }

        RenderSurface renderSurface = videoSurfaceTexture.getTexId();
        int textureId = renderSurface.lock();
        boolean use2D = false;
        if ((srMode == SR_MODE_NONE || SR_MODE_1 == srMode) && reuseTextures) {
            if (videoSurfaceTexture.getUseSr() == 1) {
                int srTextureId = processSuperResolution(textureId, videoSurfaceTexture, true);
                if (srTextureId != -1) {
                    use2D = true;
                    textureId = srTextureId;
                    AppLog.log(TAG, StringDecoder.decode(""));
                } else {
                    AppLog.log(TAG, StringDecoder.decode(""));
                }
            }
        }
        boolean needResetCurrent = false;

        Map<Surface, EGLSurface> surfacesMap = videoSurfaceTexture.getExtraRealSurfaces();
        Iterator<Map.Entry<Surface, EGLSurface>> iterator = surfacesMap.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<Surface, EGLSurface> slaveSurface = iterator.next();
            EGLSurface extraSurface = slaveSurface.getValue();
            videoSurfaceTexture.makeCurrent(extraSurface);
            int viewWidth  = videoSurfaceTexture.getConsumerHeight(extraSurface);
            int viewHeight  = videoSurfaceTexture.getConsumerWidth(extraSurface);
            drawFrame(textureId, videoSurfaceTexture, use2D, viewWidth, viewHeight);
            videoSurfaceTexture.eglSwapBuffer(extraSurface);
            needResetCurrent = true;
        }

        if (videoSurfaceTexture.isCurrentObject(currentTextureId)) {
            if (needResetCurrent) {
                videoSurfaceTexture.makeCurrent();
            }
        } else {

            if (!videoSurfaceTexture.isMakeCurrent()) {
                AppLog.log(TAG, StringDecoder.decode("") + videoSurfaceTexture + StringDecoder.decode("") + currentTextureId + StringDecoder.decode("") + videoSurfaceTexture.getOjbectId());
                renderSurface.unlock();
                return false;
            }

            AppLog.log(TAG, StringDecoder.decode("") + videoSurfaceTexture);

            videoSurfaceTexture.makeCurrent();
            currentTextureId = videoSurfaceTexture.getOjbectId();
            AppLog.log(TAG, StringDecoder.decode("") + currentTextureId);
        }

        drawFrame(textureId, videoSurfaceTexture, use2D, videoSurfaceTexture.getViewportHeight(), videoSurfaceTexture.getViewportWidth());
        renderSurface.unlock();

        if (GLES20.glGetError() == GLES20.GL_NO_ERROR) {
            success = true;
        }

        return success;
    }



    private void handleInitMessage(Message msg) {
        Bundle bundle = msg.getData();
        if (bundle == null) {
            AppLog.log(TAG, StringDecoder.decode(""));
            return;
        }

        int newMode = bundle.getInt(StringDecoder.decode(""));
        int width = bundle.getInt(StringDecoder.decode(""));
        int height = bundle.getInt(StringDecoder.decode(""));
        String path = (String) bundle.getSerializable(StringDecoder.decode(""));
        String secondConfig = (String) bundle.getSerializable(StringDecoder.decode(""));
        String thirdConfig = (String) bundle.getSerializable(StringDecoder.decode(""));

        if (path == null || path.isEmpty() || secondConfig == null || secondConfig.isEmpty() || thirdConfig == null || thirdConfig.isEmpty()) {
            AppLog.log(TAG, StringDecoder.decode(""));
            return;
        }

        if (srMode != newMode) {
            if (srProcessor != null) {
                AppLog.log(TAG, StringDecoder.decode(""));
                srProcessor.release();
                srProcessor = null;
            }
            AppLog.log(TAG, StringDecoder.decode(""));
            srProcessor = new SuperResolutionProcessor();
            if (width > 0 && height > 0) {
                if (!srProcessor.initWithSize(path, newMode, true, height, width)) {
                    srErrorReported = true;
                    AppLog.log(TAG, StringDecoder.decode(""));
                    srProcessor.release();
                    srProcessor = null;
                    return;
                }
            } else if (!srProcessor.init(path, newMode, true)) {
                srErrorReported = true;
                AppLog.log(TAG, StringDecoder.decode(""));
                srProcessor.release();
                srProcessor = null;
                return;
            }
            srMode = newMode;
            AppLog.log(TAG, StringDecoder.decode(""));
        }
    }

    private void initOesProgram() {
        int programId = ShaderProgramFactory.createProgram(ShaderProgramFactory.compileShader(GLES20.GL_VERTEX_SHADER, OES_VERTEX_SHADER),
                ShaderProgramFactory.compileShader(GLES20.GL_FRAGMENT_SHADER, OES_FRAGMENT_SHADER),
                null);
        oesProgram = programId;
        GLES20.glUseProgram(oesProgram);
        oesPositionHandle = GLES20.glGetAttribLocation(oesProgram, StringDecoder.decode(""));
        if (oesPositionHandle == -1) {
            setError(0, StringDecoder.decode(""));
            return;
        }

        oesTexCoordHandle = GLES20.glGetAttribLocation(oesProgram, StringDecoder.decode(""));
        if (oesTexCoordHandle == -1) {
            setError(0, StringDecoder.decode(""));
            return;
        }

        oesMatrixHandle = GLES20.glGetUniformLocation(oesProgram, StringDecoder.decode(""));
        if (oesMatrixHandle == -1) {
            setError(0, StringDecoder.decode(""));
        }
    }

    private void initProgram() {
        if (!reuseTextures) {
            return;
        }
        int programId = ShaderProgramFactory.createProgram(ShaderProgramFactory.compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER),
                ShaderProgramFactory.compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER),
                null);
        textureProgram = programId;
        GLES20.glUseProgram(textureProgram);
        positionHandle = GLES20.glGetAttribLocation(textureProgram, StringDecoder.decode(""));
        if (positionHandle == -1) {
            setError(0, StringDecoder.decode(""));
            return;
        }

        texCoordHandle = GLES20.glGetAttribLocation(textureProgram, StringDecoder.decode(""));
        if (texCoordHandle == -1) {
            setError(0, StringDecoder.decode(""));
        }
    }

    /**
     * 进行超分处理
     * @return  如果 return -1, 则超分失败，需要进行原帧渲染
     */
    private int processSuperResolution(int textureId, final  VideoSurfaceTexture videoSurfaceTexture, boolean release) {
        int texWidth = videoSurfaceTexture.getTexWidth();
        int texHeight = videoSurfaceTexture.getTexHeight();
        if (srProcessor == null) {
            if (srErrorReported) {
                videoSurfaceTexture.notifySRError(1);
                srErrorReported = false;
            }

            return -1;
        }

        if (!videoSurfaceTexture.supportProcessResolution(texWidth, texHeight)) {
            return -1;
        }

        videoSurfaceTexture.getTransformMatrix(transformMatrix);
        int ret = srProcessor.process(textureId, texWidth, texHeight, transformMatrix, release);
        if (ret == -1) {
            AppLog.log(TAG, StringDecoder.decode(""));
            videoSurfaceTexture.notifySRError(2);
            return -1;
        }

        return srProcessor.getOutputTexture();
    }

    public int createVertexBuffer() {
        int[] vbo = new int[1];
        GLES20.glGenBuffers(1, vbo, 0);

        if (vbo[0] == 0) {
            AppLog.log(TAG, StringDecoder.decode(""));
            return 0;
        }

        AppLog.log(TAG, StringDecoder.decode("") + vbo[0]);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, flippedCoords.length, flippedBuffer, GLES20.GL_STATIC_DRAW);
        return vbo[0];
    }

    @Override
    public void onViewportChanged(int width, int height) {
    }

    @Override
    public void onStart() {
        if (state == STATE_FAILED) {
            return;
        }

        initOesProgram();
        initProgram();
    }

    @Override
    public void onCustomMessage(Message msg) {
        switch (msg.what) {
            case MSG_INIT_SUPER_RESOLUTION:
                handleInitMessage(msg);
                break;
            case MSG_EXTRA_SURFACE:
                Bundle bundle = msg.getData();

                Surface surface = bundle.getParcelable(StringDecoder.decode(""));
                VideoSurfaceTexture surfaceTexture = (VideoSurfaceTexture) bundle.getSerializable(StringDecoder.decode(""));
                int surfaceOperation = msg.arg1;

                if (surfaceOperation == 1) {
                    surfaceTexture.initExtraSurface(surface);
                }else if(surfaceOperation == 2){
                    surfaceTexture.releaseExtraSurface(surface);
                }else if(surfaceOperation == 3){
                    surfaceTexture.releaseAllExtraSurface();
                }
                break;
        }
    }

    @Override
    public synchronized void stopThread() {
        super.stopThread();
        // getInstance reads the field under the class lock
        synchronized (VideoTextureRenderer.class) {
            instance = null;
        }
    }

    @Override
    public void onConfigure(int version) {
    }

    @Override
    public void onRelease() {
        AppLog.log(TAG, StringDecoder.decode(""));
        if (oesProgram > 0) {
            GLES20.glDeleteProgram(oesProgram);
        }

        if (textureProgram > 0) {
            GLES20.glDeleteProgram(textureProgram);
        }
    }

    @Override
    public void onPreRelease() {
        if (srProcessor != null) {
            AppLog.log(TAG, StringDecoder.decode(""));
            srProcessor.release();
            srProcessor = null;
        }
    }
}

package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.annotations.Beta;
import unnamed.StringDecoder;

/**
 * Base builder class for creating {@link GifDrawable}.
 *
 * @param <T> concrete builder type
 */
public abstract class GifSourceBuilder<T extends GifSourceBuilder<T>> {

    private ScheduledThreadPoolExecutor taskExecutor;
    private GifDrawable reusedDrawable;
    private boolean autoPlay = true;
    private GifOptions options = new GifOptions();

    private InputSource source;

    /**
     * Sets the auto play value.
     *
     * @param autoPlay auto play value
     * @return this builder
     */
    public T setAutoPlay(boolean autoPlay) {
        return setAutoPlayValue(autoPlay);
    }


    public T setTaskExecutor(ScheduledThreadPoolExecutor executor) {
        this.taskExecutor = executor;
        return self();
    }

    public T setByteArray(byte[] bytes) {
        this.source = new InputSource.ByteArraySource(bytes);
        return self();
    }

    /**
     * Sets number of rendering threads.
     *
     * @param concurrency target number of rendering threads
     * @return this builder
     */
    public T setThreadCount(int concurrency) {
        taskExecutor = new ScheduledThreadPoolExecutor(concurrency);
        return self();
    }

    /**
     * Sets the drawable that is passed on to the source on each call to {@link #build()}.
     *
     * @param reusedDrawable the drawable to reuse
     * @return this builder
     */
    public T setReusedDrawable(GifDrawable reusedDrawable) {
        this.reusedDrawable = reusedDrawable;
        return self();
    }

    /**
     * Set the {@link GifOptions} for this builder.
     * <p>
     * If this method is not supplied before {@link #build()}
     * was called, the default {@link GifOptions} are used.
     *
     * @param options the options for this builder
     * @return this builder
     */
    @Beta
    public T setOptions(@Nullable GifOptions options) {
        this.options.setFrom(options);
        return self();
    }

    public T setContentUri(ContentResolver resolver, Uri uri) {
        this.source = new InputSource.UriSource(resolver, uri);
        return self();
    }

    /**
     * Creates {@link GifDrawable} from this builder configuration.
     *
     * @return newly created drawable
     * @throws IOException if creating the drawable fails
     */
    public GifDrawable build() throws IOException {
        if (source == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return source.createGifDrawable(reusedDrawable, taskExecutor, autoPlay, options);
    }

    public abstract T self();

    /**
     * The asset name of the GIF
     *
     * @param manager the AssetManager
     * @param assetName the asset name
     * @return this builder
     */
    public T setAssetPath(AssetManager manager, String assetName) {
        this.source = new InputSource.AssetSource(manager, assetName);
        return self();
    }

    public T setFilePath(String path) {
        this.source = new InputSource.FileSource(path);
        return self();
    }

    /**
     * Sets the sample size: the frames are decoded at 1/inputBufferSize of their size.
     *
     * @param inputBufferSize the subsampling factor, between 1 and 65535
     * @return this builder
     */
    public T setInputBufferSize(@IntRange(from = 1, to = 65535) int inputBufferSize) {
        options.setInSampleSize(inputBufferSize);
        return self();
    }

    public T setFileDescriptor(FileDescriptor fd) {
        this.source = new InputSource.FileDescriptorSource(fd);
        return self();
    }

    public GifOptions getOptions() {
        return options;
    }

    public T setResourceId(Resources resources, int resourceId) {
        this.source = new InputSource.ResourcesSource(resources, resourceId);
        return self();
    }

    public T setAssetFileDescriptor(AssetFileDescriptor assetFileDescriptor) {
        this.source = new InputSource.AssetFileDescriptorSource(assetFileDescriptor);
        return self();
    }

    public ScheduledThreadPoolExecutor getTaskExecutor() {
        return taskExecutor;
    }

    public GifDrawable getReusedDrawable() {
        return reusedDrawable;
    }

    public T setInputStream(InputStream in) {
        this.source = new InputSource.InputStreamSource(in);
        return self();
    }

    public T setAutoPlayValue(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return self();
    }

    public T setByteBuffer(ByteBuffer buffer) {
        this.source = new InputSource.DirectByteBufferSource(buffer);
        return self();
    }

    public InputSource getSource() {
        return source;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public T setFile(File rewindableFile) {
        this.source = new InputSource.FileSource(rewindableFile);
        return self();
    }
}

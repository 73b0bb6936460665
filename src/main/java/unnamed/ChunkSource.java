/*
 * Declares a chunk source for media3's chunked loading: it picks the next chunk to load, is told
 * of finished and failed loads, decides on cancelling and queue size, and adjusts seek targets.
 * Queues are raw Lists.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.source.chunk.ChunkHolder;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.util.List;

public interface ChunkSource {
    void maybeThrowError();

    void release();

    /**
     * Gives its choice by filling out, not by returning it.
     */
    void getNextChunk(LoadingInfo loadingInfo, long loadPositionUs, List queue, ChunkHolder out);

    void onChunkLoadCompleted(Chunk chunk);

    boolean shouldCancelLoad(long playbackPositionUs, Chunk loadingChunk, List queue);

    boolean onChunkLoadError(Chunk chunk, boolean cancelable, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo, LoadErrorHandlingPolicy loadErrorHandlingPolicy
    );

    int getPreferredQueueSize(long playbackPositionUs, List queue);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);
}

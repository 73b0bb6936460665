package unnamed;

import java.util.List;

public interface Scheduler {
    void reset();

    void release();

    void prepare(LoadingState source, long items, List queue, ChunkSlot output);

    void removeSource(DataChunk source);

    boolean offer(long items, DataChunk source, List res);

    boolean tryCommit(DataChunk counters, boolean base, LoadErrorDetails force, RetryPolicy spans
    );

    int count(long mediaClockPositionUs, List formatHolders);

    long seekTo(long playbackTimestamp, SeekSettings startFormat);
}

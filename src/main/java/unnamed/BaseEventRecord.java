package unnamed;

import expo.modules.video.records.VideoEventPayload;

/** A video player event: its name and payload. */
public abstract class BaseEventRecord {
    public abstract VideoEventPayload getPayload();

    public abstract String getEventName();
}

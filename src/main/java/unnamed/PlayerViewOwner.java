package unnamed;

/** Owns a video view. */
public interface PlayerViewOwner {
    expo.modules.video.VideoView getVideoView();
}

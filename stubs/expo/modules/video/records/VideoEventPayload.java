// Stand-in for expo-video's VideoEventPayload: what a player event hands JS.
package expo.modules.video.records;

public interface VideoEventPayload {}

// Stand-in for expo-notifications' AndroidXNotificationsChannelsProvider: provides the notification channel managers.
package expo.modules.notifications.notifications.channels;

public class AndroidXNotificationsChannelsProvider {
  // A new provider.
  public static AndroidXNotificationsChannelsProvider create() {
    return new AndroidXNotificationsChannelsProvider();
  }
}

// Stand-in for expo-notifications' ExpoBackgroundNotificationTasksModule.
package expo.modules.notifications.notifications.background;

public class ExpoBackgroundNotificationTasksModule {
  public boolean registered;

  // Registers the module's background task.
  public static void registerTask(ExpoBackgroundNotificationTasksModule module) {
    module.registered = true;
  }
}

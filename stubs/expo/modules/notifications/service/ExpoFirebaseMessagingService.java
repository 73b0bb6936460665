// Stand-in for expo-notifications' ExpoFirebaseMessagingService.
package expo.modules.notifications.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ExpoFirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  // The service's application context.
  public static Object applicationContextOf(ExpoFirebaseMessagingService service) {
    return service.getApplicationContext();
  }
}

/*
 * Stand-in for the JPush push SDK's JCommonService, the service class an app subclasses
 * (jpush/PushService) so the SDK can run in the app's process. No push service exists here:
 * the service binds to nothing and stops itself when started.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}

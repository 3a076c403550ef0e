/*
 * Starts the ad SDK through TbManager with the given app id and reports the result as an "init"
 * event through AdEventSender. The success callback sends "onSuccess". Both the failure callback
 * and an exception thrown by the init call send "onError".
 */
package advert.init;

import android.app.Application;

import advert.AdEventSender;
import advert.logging.AdLogger;

import com.tb.mob.TbManager;
import com.tb.mob.config.TbInitConfig;

public class AdInitializer {
    public static void initialize(Application application, String appId){
        try {
            TbManager.init(application, new TbInitConfig.Builder().appId(appId).build(), new TbManager.IsInitListener() {
                @Override
                public void onSuccess() {
                    AdEventSender.send("init", "onSuccess");
                }

                @Override
                public void onFail(String message) {
                    AdEventSender.send("init", "onError");
                }
            });
        } catch (Exception e) {
            // Only this synchronous path logs a reason; the onFail callback sends the event
            // without its message.
            AdLogger.info("init onFail:" + e.toString());
            AdEventSender.send("init", "onError");
        }
    }
}

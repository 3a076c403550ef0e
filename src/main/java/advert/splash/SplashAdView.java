/*
 * Hosts a splash ad inside a Flutter platform view. The constructor creates a transparent,
 * full-width FrameLayout and a MethodChannel for this view, then loads the splash straight away.
 * The SDK is given the container to render into. Its exposure, click, failure and dismissal
 * callbacks become onShow, onClick, onError and onClose calls to Dart. Failure, dismissal and an
 * exception while starting the load all empty the container.
 */
package advert.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import advert.logging.AdLogger;

import com.tb.mob.TbManager;
import com.tb.mob.config.TbSplashConfig;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

public class SplashAdView implements PlatformView {
    final Activity activity;
    final Map<String, Object> params;
    private final FrameLayout container;
    private final MethodChannel channel;

    public SplashAdView(Activity activity, BinaryMessenger messenger, int id, Map<String, Object> params) {
        this.params = params;
        this.activity = activity;
        container = new FrameLayout(activity);
        container.setBackgroundColor(Color.TRANSPARENT);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The view id suffix keeps each splash view on its own channel; for example, id 2 gives
        // "cn.xg.advert/SplashAdView_2".
        channel = new MethodChannel(messenger, "cn.xg.advert/SplashAdView_" + id);
        loadSplash();
    }

    public void loadSplash() {
        try {
            // Clearing first means a repeated call to this public method starts from an empty
            // container.
            container.removeAllViews();
            // A missing "adId" key yields null, which goes into the config as it is.
            String adId = (String) params.get("adId");
            TbSplashConfig config = new TbSplashConfig.Builder()
                    .codeId(adId)
                    .container(container)
                    .build();
            TbManager.loadSplash(config, activity, new TbManager.SplashLoadListener() {
                @Override
                public void onExposure() {
                    channel.invokeMethod("onShow", null);
                }

                @Override
                public void onClicked() {
                    channel.invokeMethod("onClick", null);
                }

                @Override
                public void onFail(String s) {
                    channel.invokeMethod("onError", null);
                    container.removeAllViews();
                }

                @Override
                public void onDismiss() {
                    channel.invokeMethod("onClose", null);
                    container.removeAllViews();
                }
            });
        } catch (Exception e) {
            // A thrown exception is reported on this view's channel, and then the container is cleared.
            AdLogger.info("splashonError:" + e);
            channel.invokeMethod("onError", null);
            container.removeAllViews();
        }
    }

    /**
     * Flutter places this container, and the SDK draws the splash inside it.
     */
    @Override
    public View getView() {
        return container;
    }

    @Override
    public void dispose() {
    }
}

/*
 * Creates a SplashAdView for each splash platform view Flutter requests. It combines the activity
 * and messenger fixed at construction with the view id and the creation arguments.
 */
package advert.splash;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class SplashAdViewFactory extends PlatformViewFactory {
    private final Activity activity;
    private final BinaryMessenger messenger;

    public SplashAdViewFactory(Activity activity, BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.activity = activity;
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        // An argument that is not a map throws ClassCastException here. A null argument gets
        // through, and the view's lookup of "adId" then throws inside its try block, which reports
        // onError.
        Map<String, Object> params = (Map<String, Object>) args;
        return new SplashAdView(activity, messenger, id, params);
    }
}

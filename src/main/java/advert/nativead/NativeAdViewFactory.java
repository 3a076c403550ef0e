/*
 * Builds a NativeAdView for each native platform view Flutter creates. It passes the activity and
 * messenger captured at construction, plus the view id and the decoded creation arguments.
 */
package advert.nativead;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class NativeAdViewFactory extends PlatformViewFactory {
    private final Activity activity;
    private final BinaryMessenger messenger;

    public NativeAdViewFactory(Activity activity, BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.activity = activity;
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        // An argument that is not a map throws ClassCastException here. A null argument passes
        // through and then fails when the view reads its keys.
        Map<String, Object> params = (Map<String, Object>) args;
        return new NativeAdView(activity, messenger, id, params);
    }
}

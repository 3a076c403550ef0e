/*
 * Hosts a feed ad inside a Flutter platform view. The constructor builds an empty, transparent
 * LinearLayout and a MethodChannel for this view, then loads the feed at once. When the SDK
 * delivers a FeedPosition, the ad renders into the container. Later callbacks go to Dart as
 * onShow, onClick, onError and onClose, and an error or a dismissal also clears the container.
 */
package advert.nativead;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import advert.logging.AdLogger;

import com.tb.mob.TbManager;
import com.tb.mob.bean.FeedPosition;
import com.tb.mob.config.TbFeedConfig;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

public class NativeAdView implements PlatformView {
    final Activity activity;
    final Map<String, Object> params;
    private final LinearLayout container;
    private final MethodChannel channel;

    public NativeAdView(Activity activity, BinaryMessenger messenger, int id, Map<String, Object> params) {
        this.params = params;
        this.activity = activity;
        // The cast unboxes the value, so a missing "height" key throws NullPointerException.
        // Height is only logged here, and the container starts with zero height.
        int height = (int) params.get("height");
        AdLogger.info("nativeframework layout height:" + height);
        container = new LinearLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        container.setBackgroundColor(Color.TRANSPARENT);
        container.setGravity(Gravity.TOP);
        // The platform view id is added to the channel name, so each instance talks to its own
        // Dart side; for example, id 3 gives "cn.xg.advert/NativeAdView_3".
        channel = new MethodChannel(messenger, "cn.xg.advert/NativeAdView_" + id);
        loadFeed();
    }

    public void loadFeed() {
        int width = (int) params.get("width");
        int height = (int) params.get("height");
        String adId = (String) params.get("adId");
        TbManager.FeedLoadListener loadListener = new TbManager.FeedLoadListener() {
            @Override
            public void onVideoReady() {

            }

            @Override
            public void onLoad(FeedPosition feedPosition) {
                AdLogger.info("nativeonload回调成功");
                feedPosition.showFeed(activity, container);
            }

            @Override
            public void onExposure() {
                AdLogger.info("nativeonExposure回调成功");
                // onShow carries the pixel height of the first child the SDK added, so Dart can
                // size the view. With no child it sends 1 instead.
                if (container.getChildCount() > 0) {
                    channel.invokeMethod("onShow", container.getChildAt(0).getHeight());
                } else {
                    channel.invokeMethod("onShow", 1);
                }
            }

            @Override
            public void onClicked() {
                channel.invokeMethod("onClick", null);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onFail(String msg) {
                AdLogger.info("nativeonError:" + msg);
                channel.invokeMethod("onError", null);
                container.removeAllViews();
            }

            @Override
            public void onDismiss() {
                channel.invokeMethod("onClose", null);
                container.removeAllViews();
            }
        };
        // Width comes from the params, but the view height is given as 0; the rendered height
        // reaches Dart only through onShow.
        TbFeedConfig config = new TbFeedConfig.Builder()
                .codeId(adId)
                .viewWidth(width)
                .viewHigh(0)
                .build();
        TbManager.loadFeed(config, activity, loadListener);
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void dispose() {
    }
}

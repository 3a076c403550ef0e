/*
 * Bridges Dart and the ad loaders. onAttachedToEngine opens the cn.xg.advert channel, routes its
 * calls to onMethodCall and hands the same channel to AdEventSender. onAttachedToActivity then
 * registers the platform view factories. Each call is dispatched by method name to a static
 * loader, with the current activity and one argument. The engine attach must come before the
 * activity attach, because the view registrar reads the FlutterPluginBinding stored by the engine
 * attach.
 */
package advert;

import android.app.Activity;

import advert.init.AdInitializer;
import advert.interstitial.InterstitialAdLoader;
import advert.registry.AdViewRegistrar;
import advert.rewardvideo.RewardVideoAdLoader;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The class the Flutter host loads. Dart's calls on cn.xg.advert start the loads; their outcomes
 * go back as events through AdEventSender, so each call only answers success.
 */
public class AdvertPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    private FlutterPluginBinding binding;
    private MethodChannel channel;
    /**
     * Null from onDetachedFromActivity until the next attach. A call arriving then makes
     * initialize throw NullPointerException, and the loaders receive a null activity.
     */
    private Activity activity;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        this.binding = binding;
        channel = new MethodChannel(binding.getBinaryMessenger(), "cn.xg.advert");
        channel.setMethodCallHandler(this);
        // Shares this channel, so events from the loaders reach Dart on cn.xg.advert too.
        AdEventSender.setChannel(channel);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Removing the handler stops the host from routing further Dart calls to this plug-in.
        channel.setMethodCallHandler(null);
        channel = null;
        this.binding = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
        // this.binding is the engine binding from onAttachedToEngine, not the activity binding
        // passed in; it is null if the engine attach has not happened.
        AdViewRegistrar.registerViews(this.binding, activity);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // A configuration change is treated as a full detach, which drops the activity.
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Reattaching also registers the view factories again, with the new activity.
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "initialize":
                // argument gives null for an absent key. An empty appId still answers success
                // here; its failure arrives later as an init onError event.
                AdInitializer.initialize(activity.getApplication(), call.argument("appId"));
                break;
            case "loadInterstitial":
                InterstitialAdLoader.loadInterstitial(activity, call.argument("adId"));
                break;
            case "loadRewardVideo":
                RewardVideoAdLoader.loadRewardVideo(activity, call.argument("adId"));
                break;
            default:
                // Returns so that a Result is never answered twice: notImplemented here, and never
                // success as well.
                result.notImplemented();
                return;
        }
        // Answers once the load has been started, before any ad event exists.
        result.success(null);
    }
}

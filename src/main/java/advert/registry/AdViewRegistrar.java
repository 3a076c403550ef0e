/*
 * Registers the splash and native view factories with the plugin binding so Dart can create either
 * view by these type strings. Both factories share the same activity and binary messenger.
 */
package advert.registry;

import android.app.Activity;

import advert.nativead.NativeAdViewFactory;
import advert.splash.SplashAdViewFactory;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class AdViewRegistrar {
    public static void registerViews(FlutterPlugin.FlutterPluginBinding binding, Activity activity) {
        binding.getPlatformViewRegistry().registerViewFactory(
                "cn.xg.advert/SplashAdView", new SplashAdViewFactory(activity, binding.getBinaryMessenger()));
        binding.getPlatformViewRegistry().registerViewFactory(
                "cn.xg.advert/NativeAdView", new NativeAdViewFactory(activity, binding.getBinaryMessenger()));
    }

}

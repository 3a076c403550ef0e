/*
 * Plays the Flutter host for the plug-in inside a JVM test. Host implements the messenger and the
 * view registry, and attaches AdvertPlugin to itself and to a Robolectric activity. It records
 * every call the plug-in sends toward Dart as "channel method arguments". Calls into the plug-in
 * go through the handler the plug-in registered, and views are made by its registered factories
 * and then added to the activity. Work the plug-in posts to the main looper runs only in idle(),
 * so show and tap idle before returning. The run test starts one of each job from system
 * properties, defaulting to app-1 and ad-1.
 */
package advert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the plug-in as the Flutter host would and prints each call that reaches Dart:
 * mvn test -Dtest=HostExample -DappId=app-1 -DadId=ad-1 [-Dwidth=360 -Dheight=200]
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /** The host's part: a messenger that prints and records what reaches Dart, and a view registry. */
    static class Host implements BinaryMessenger, PlatformViewRegistry {
        /**
         * One entry per call, in arrival order; the tests compare the whole list.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Keyed by channel name. A null handler is stored as null, after which call throws
         * NullPointerException.
         */
        final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
        final Map<String, PlatformViewFactory> factories = new HashMap<>();
        /**
         * setup() takes the activity through create, start and resume, so it can show dialogs and
         * content views.
         */
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        /**
         * The next platform view id; it starts at 0, is never reused, and so gives channel names
         * such as SplashAdView_0.
         */
        private int viewId;

        Host() {
            AdvertPlugin plugin = new AdvertPlugin();
            // This host serves as both the messenger and the view registry of the binding.
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(this, this));
            // ActivityPluginBinding has one method, so a lambda serves. The engine attach comes
            // first, because view registration reads its binding.
            plugin.onAttachedToActivity(() -> activity);
        }

        @Override
        public void send(String channel, MethodCall call) {
            // String concatenation prints null arguments as "null", as in "onShow null".
            String line = channel + " " + call.method + " " + call.arguments;
            System.out.println(line);
            calls.add(line);
        }

        @Override
        public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
            handlers.put(channel, handler);
        }

        @Override
        public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
            // Gives true only for a new type id; a repeated id replaces the factory and gives
            // false.
            return factories.put(viewTypeId, factory) == null;
        }

        /** Calls the plug-in on cn.xg.advert as Dart does and returns its answer. */
        String call(String method, Object arguments) {
            // A one-slot array lets the anonymous Result store the answer; the slot stays null if
            // the handler never answers.
            String[] answer = new String[1];
            handlers.get("cn.xg.advert").onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    answer[0] = "success " + result;
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    answer[0] = "error " + errorCode;
                }

                @Override
                public void notImplemented() {
                    answer[0] = "notImplemented";
                }
            });
            System.out.println(method + " " + arguments + " -> " + answer[0]);
            return answer[0];
        }

        /** Creates a platform view through its registered factory and shows it in the activity. */
        View show(String viewType, Map<String, Object> args) {
            // viewId++ gives each created view a fresh id.
            View view = factories.get(viewType).create(activity, viewId++, args).getView();
            activity.addContentView(view, view.getLayoutParams());
            // Runs the work posted during creation and layout, so the events it sends are in calls
            // before this returns.
            idle();
            return view;
        }

        /** Taps a view as a person would, then lets what follows reach Dart. */
        void tap(View view) {
            // performClick runs the listener at once. Idling afterwards runs what the listener
            // posted, such as a dialog's dismiss listener, which Android delivers through a posted
            // message.
            view.performClick();
            idle();
        }

        void idle() {
            // Runs every task on the paused main looper that is due now.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void run() {
        Host host = new Host();
        // -DadId overrides the ad id for all four ad kinds; it defaults to ad-1.
        String adId = System.getProperty("adId", "ad-1");
        host.call("initialize", Map.of("appId", System.getProperty("appId", "app-1")));
        host.call("loadInterstitial", Map.of("adId", adId));
        host.call("loadRewardVideo", Map.of("adId", adId));
        host.show("cn.xg.advert/SplashAdView", Map.of("adId", adId));
        host.show("cn.xg.advert/NativeAdView", Map.of(
                "width", Integer.getInteger("width", 360), "height", Integer.getInteger("height", 200), "adId", adId));
    }
}

/*
 * Keeps one MethodChannel in a static field so any ad listener can reach Dart; setChannel must run
 * first, or send throws NullPointerException.
 */
package advert;

import io.flutter.plugin.common.MethodChannel;

/**
 * Sends ad outcomes to Dart on the plug-in's channel cn.xg.advert, given by AdvertPlugin.
 */
public class AdEventSender {
    private static MethodChannel channel;

    public static void setChannel(MethodChannel channel) {
        AdEventSender.channel = channel;
    }

    public static void send(String method, String arguments) {
        channel.invokeMethod(method, arguments);
    }
}

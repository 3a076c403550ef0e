// Stand-in for Flutter's Android embedding: the host's end of the method channels. No bytes: calls travel as objects.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Carries a call to Dart on the named channel. */
    void send(String channel, MethodCall call);

    /** Lets the host call in on the named channel; null removes the handler. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}

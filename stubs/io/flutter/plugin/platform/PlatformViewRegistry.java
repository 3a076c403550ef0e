// Stand-in for Flutter's Android embedding: where plug-ins register view factories; the host implements it.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}

// Stand-in for Flutter's Android embedding: makes the platform views of one view type.
package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.MessageCodec;

/**
 * Flutter's factory also keeps the codec for getCreateArgsCodec; this one drops it.
 */
public abstract class PlatformViewFactory {
    /** Creation args reach create() as the objects the host gave, so the codec is not used. */
    public PlatformViewFactory(MessageCodec<Object> createArgsCodec) {
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}

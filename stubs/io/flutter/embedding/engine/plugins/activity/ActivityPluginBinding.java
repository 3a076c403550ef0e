// Stand-in for Flutter's Android embedding: hands a plug-in the host's activity; the host implements it.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/**
 * Flutter's binding also offers a lifecycle and result listeners.
 */
public interface ActivityPluginBinding {
    Activity getActivity();
}

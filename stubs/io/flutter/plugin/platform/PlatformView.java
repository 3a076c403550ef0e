// Stand-in for Flutter's Android embedding: an Android view that the host shows among Flutter's.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}

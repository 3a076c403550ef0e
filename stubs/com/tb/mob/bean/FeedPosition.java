// Stand-in for the com.tb.mob ad SDK: a loaded feed ad, a placeholder block until it is shown.
package com.tb.mob.bean;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tb.mob.TbManager;
import com.tb.mob.config.TbFeedConfig;

public class FeedPosition {
    private final TbFeedConfig config;
    private final TbManager.FeedLoadListener listener;

    public FeedPosition(TbFeedConfig config, TbManager.FeedLoadListener listener) {
        this.config = config;
        this.listener = listener;
    }

    /** Adds the block to container and reports exposure once it is laid out. */
    public void showFeed(Activity activity, ViewGroup container) {
        View block = TbManager.placeholder(activity, 0xFFFB8C00, listener::onClicked, listener::onDismiss);
        int high = config.viewHigh == 0 ? config.viewWidth / 2 : config.viewHigh;
        container.addView(block, new ViewGroup.LayoutParams(config.viewWidth, high));
        block.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                block.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listener.onExposure();
            }
        });
    }
}

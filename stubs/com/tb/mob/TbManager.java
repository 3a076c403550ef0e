// Stand-in for the com.tb.mob ad SDK, an ad service not served here: each ad is a solid placeholder block
// in its kind's colour with a Close button; a tap on the block is a click, Close takes the ad away.
package com.tb.mob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.tb.mob.bean.FeedPosition;
import com.tb.mob.bean.RewardPosition;
import com.tb.mob.config.TbFeedConfig;
import com.tb.mob.config.TbInitConfig;
import com.tb.mob.config.TbInteractionConfig;
import com.tb.mob.config.TbRewardVideoConfig;
import com.tb.mob.config.TbSplashConfig;

import java.util.function.Consumer;

public class TbManager {
    private static boolean initialized;

    public static void init(Context context, TbInitConfig config, IsInitListener listener) {
        if (config.appId == null || config.appId.isEmpty()) {
            listener.onFail("appId is empty");
            return;
        }
        initialized = true;
        listener.onSuccess();
    }

    public static void loadInteraction(TbInteractionConfig config, Activity activity, InteractionLoadListener listener) {
        if (refused(config.codeId, listener::onFail)) {
            return;
        }
        showDialog(activity, 0xFF43A047, listener::onClicked, listener::onDismiss);
        listener.onExposure();
    }

    public static void loadRewardVideo(TbRewardVideoConfig config, Activity activity, RewardVideoLoadListener listener) {
        if (refused(config.codeId, listener::onFail)) {
            return;
        }
        listener.onRewardVideoCached(new RewardPosition(config.codeId, listener));
    }

    public static void playRewardVideo(Activity activity, RewardPosition position) {
        RewardVideoLoadListener listener = position.listener;
        showDialog(activity, 0xFFE53935, listener::onClick, () -> {
            listener.onRewardVerify();
            listener.onClose();
        });
        listener.onExposure(position.codeId);
    }

    public static void loadFeed(TbFeedConfig config, Activity activity, FeedLoadListener listener) {
        if (refused(config.codeId, listener::onFail)) {
            return;
        }
        listener.onLoad(new FeedPosition(config, listener));
    }

    public static void loadSplash(TbSplashConfig config, Activity activity, SplashLoadListener listener) {
        if (refused(config.codeId, listener::onFail)) {
            return;
        }
        config.container.addView(placeholder(activity, 0xFF1E88E5, listener::onClicked, listener::onDismiss));
        listener.onExposure();
    }

    /** The ad: a block in color that calls onClick when tapped; its Close button removes it, then calls onClose. */
    public static View placeholder(Context context, int color, Runnable onClick, Runnable onClose) {
        FrameLayout block = new FrameLayout(context);
        block.setBackgroundColor(color);
        block.setOnClickListener(v -> onClick.run());
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) block.getParent()).removeView(block);
            onClose.run();
        });
        block.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return block;
    }

    /** Shows the block over the activity; closing it dismisses the dialog, and any dismissal calls onDismiss. */
    private static void showDialog(Activity activity, int color, Runnable onClick, Runnable onDismiss) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder(activity, color, onClick, dialog::dismiss));
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
    }

    /** A load is refused, with its reason handed to onFail, before a successful init or without a codeId. */
    private static boolean refused(String codeId, Consumer<String> onFail) {
        String reason = !initialized ? "TbManager.init has not succeeded"
                : codeId == null || codeId.isEmpty() ? "codeId is empty" : null;
        if (reason != null) {
            onFail.accept(reason);
        }
        return reason != null;
    }

    public enum Orientation {
        VIDEO_VERTICAL
    }

    public interface IsInitListener {
        void onSuccess();

        void onFail(String message);
    }

    public interface InteractionLoadListener {
        void onVideoReady();

        void onExposure();

        void onClicked();

        void onVideoComplete();

        void onFail(String message);

        void onDismiss();
    }

    public interface RewardVideoLoadListener {
        void onRewardVideoCached(RewardPosition rewardPosition);

        void onExposure(String codeId);

        void onRewardVerify();

        void onClick();

        void onFail(String message);

        void onClose();
    }

    public interface FeedLoadListener {
        void onVideoReady();

        void onLoad(FeedPosition feedPosition);

        void onExposure();

        void onClicked();

        void onVideoComplete();

        void onFail(String message);

        void onDismiss();
    }

    public interface SplashLoadListener {
        void onExposure();

        void onClicked();

        void onFail(String message);

        void onDismiss();
    }
}

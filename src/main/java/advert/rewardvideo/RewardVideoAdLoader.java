/*
 * Loads a vertical reward video for the given ad id and plays it as soon as the SDK reports it
 * cached, so one call both loads and shows the ad. Each later callback is sent as a "rewardVideo"
 * event through AdEventSender, and reward verification is sent as "onRewardVerify:true".
 */
package advert.rewardvideo;

import android.app.Activity;

import advert.AdEventSender;
import advert.logging.AdLogger;

import com.tb.mob.TbManager;
import com.tb.mob.bean.RewardPosition;
import com.tb.mob.config.TbRewardVideoConfig;

import java.util.UUID;

public class RewardVideoAdLoader {
    public static void loadRewardVideo(Activity activity, String adId){
        TbManager.RewardVideoLoadListener loadListener = new TbManager.RewardVideoLoadListener() {
            @Override
            public void onRewardVideoCached(RewardPosition rewardPosition) {
                AdLogger.info("videoCached，调用show展示");
                // Playback starts here, with the RewardPosition the SDK handed over; nothing else
                // in this class starts it.
                TbManager.playRewardVideo(activity, rewardPosition);
                AdLogger.info("videoCached调用show完成");
            }

            @Override
            public void onExposure(String s) {
                AdLogger.info("激励视频广告加载成功，调用show展示");
                AdEventSender.send("rewardVideo", "onShow");
            }

            @Override
            public void onRewardVerify() {
                AdLogger.debug("rewardVideo onRewardVerify");
                AdEventSender.send("rewardVideo", "onRewardVerify:true");
            }

            @Override
            public void onClick() {
                AdEventSender.send("rewardVideo", "onClick");
            }

            // The SDK's failure text is logged on its own line but is not included in the event.
            @Override
            public void onFail(String message) {
                AdLogger.info("激励视频广告失败");
                AdLogger.info(message);
                AdEventSender.send("rewardVideo", "onError");
            }

            @Override
            public void onClose() {
                AdLogger.debug("rewardVideo onClose");
                AdEventSender.send("rewardVideo", "onClose");
            }
        };
        TbRewardVideoConfig config = new TbRewardVideoConfig.Builder()
                .codeId(adId)
                .userId(UUID.randomUUID().toString().replace("-", ""))
                .orientation(TbManager.Orientation.VIDEO_VERTICAL)
                .build();
        TbManager.loadRewardVideo(config, activity, loadListener);
    }

}

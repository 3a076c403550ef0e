/*
 * Requests an interstitial ad for the given ad id in the given activity and turns the SDK
 * callbacks into "interstitial" events sent through AdEventSender. Exposure becomes "onShow", a
 * click "onClick", a failure "onError" and a dismissal "onClose". The method returns as soon as
 * the load has started, so all reporting happens later in the listener.
 */
package advert.interstitial;

import android.app.Activity;

import advert.AdEventSender;
import advert.logging.AdLogger;

import com.tb.mob.TbManager;
import com.tb.mob.config.TbInteractionConfig;

public class InterstitialAdLoader {
    public static void loadInterstitial(Activity activity, String adId){
        TbManager.InteractionLoadListener loadListener = new TbManager.InteractionLoadListener() {
            // The video-ready and video-complete callbacks are left empty, so neither produces an
            // event.
            @Override
            public void onVideoReady() {
            }

            @Override
            public void onExposure() {
                AdLogger.debug("interstitialAd onShow");
                AdEventSender.send("interstitial", "onShow");
            }

            @Override
            public void onClicked() {
                AdEventSender.send("interstitial", "onClick");
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onFail(String msg) {
                AdLogger.info("interstitialAd onError:" + msg);
                AdEventSender.send("interstitial", "onError");
            }

            @Override
            public void onDismiss() {
                AdLogger.debug("interstitialAd onClose");
                AdEventSender.send("interstitial", "onClose");
            }
        };
        // The ad id becomes the config's code id, and the listener built above receives every
        // callback for this load.
        TbManager.loadInteraction(new TbInteractionConfig.Builder().codeId(adId).build(), activity, loadListener);
    }
}

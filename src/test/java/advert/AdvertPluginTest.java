/*
 * Drives AdvertPlugin through HostExample.Host under Robolectric and checks, in order, every
 * channel call that reaches Dart. Each test first runs a successful initialize, so host.calls
 * always begins with INIT and later loads are accepted. Dialog ads are found through ShadowDialog
 * and views through the host's factories. Taps go through Host.tap, which idles the main looper so
 * that posted events land before the assertions. View ids count from 0 per Host, which names the
 * per-view channels _0, _1 and _2.
 */
package advert;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Each job through AdvertPlugin as the host joins it, the SDK set up first. */
@RunWith(RobolectricTestRunner.class)
public class AdvertPluginTest {
    private static final String INIT = "cn.xg.advert init onSuccess";
    private HostExample.Host host;

    @Before
    public void start() {
        host = new HostExample.Host();
        // The initialize call is answered at once, with success and a null result.
        assertEquals("success null", host.call("initialize", Map.of("appId", "app-1")));
    }

    /** The interstitial or rewarded video block that the latest dialog shows. */
    private static ViewGroup dialogAd() {
        // setContentView puts the placeholder block inside the dialog's android.R.id.content
        // frame, so child 0 is the block and the block's own child 0 is its Close button.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(0);
    }

    @Test
    public void startRegistersBothViewsAndAnswersUnknownMethodsNotImplemented() {
        // These are exactly the two view types registered by onAttachedToActivity.
        assertEquals(Set.of("cn.xg.advert/SplashAdView", "cn.xg.advert/NativeAdView"), host.factories.keySet());
        // A method outside the switch is answered notImplemented, not success.
        assertEquals("notImplemented", host.call("showBanner", null));
    }

    @Test
    public void initializeReportsSuccessAndErrorForAnEmptyAppId() {
        // An empty appId fails init, yet the SDK stays initialized from the @Before call.
        host.call("initialize", Map.of("appId", ""));
        assertEquals(List.of(INIT, "cn.xg.advert init onError"), host.calls);
    }

    @Test
    public void interstitialReportsShowClickCloseAndErrorForAnEmptyAdId() {
        host.call("loadInterstitial", Map.of("adId", "ad-1"));
        ViewGroup ad = dialogAd();
        // A tap on the block is a click; the tap after it hits Close, which removes the block and
        // dismisses the dialog, and that dismissal gives onClose.
        host.tap(ad);
        host.tap(ad.getChildAt(0));
        host.call("loadInterstitial", Map.of("adId", ""));
        // onShow comes first because the exposure is reported right after the dialog is shown.
        assertEquals(List.of(INIT, "cn.xg.advert interstitial onShow", "cn.xg.advert interstitial onClick",
                "cn.xg.advert interstitial onClose", "cn.xg.advert interstitial onError"), host.calls);
    }

    @Test
    public void rewardVideoPlaysOnceCachedAndReportsRewardCloseAndErrorForAnEmptyAdId() {
        host.call("loadRewardVideo", Map.of("adId", "ad-1"));
        // Only Close is tapped, so no onClick appears. The dismissal gives onRewardVerify and then
        // onClose.
        host.tap(dialogAd().getChildAt(0));
        host.call("loadRewardVideo", Map.of("adId", ""));
        assertEquals(List.of(INIT, "cn.xg.advert rewardVideo onShow", "cn.xg.advert rewardVideo onRewardVerify:true",
                "cn.xg.advert rewardVideo onClose", "cn.xg.advert rewardVideo onError"), host.calls);
    }

    @Test
    public void splashViewReportsShowClickCloseOnItsOwnChannelAndEmptiesItsContainer() {
        ViewGroup view = (ViewGroup) host.show("cn.xg.advert/SplashAdView", Map.of("adId", "ad-1"));
        ViewGroup ad = (ViewGroup) view.getChildAt(0);
        host.tap(ad);
        host.tap(ad.getChildAt(0));
        // Close removed the block from the splash container, leaving it empty.
        assertEquals(0, view.getChildCount());
        host.show("cn.xg.advert/SplashAdView", Map.of("adId", ""));
        // A non-String adId also ends in onError, on the next view's channel.
        host.show("cn.xg.advert/SplashAdView", Map.of("adId", 7));
        assertEquals(List.of(INIT, "cn.xg.advert/SplashAdView_0 onShow null", "cn.xg.advert/SplashAdView_0 onClick null",
                "cn.xg.advert/SplashAdView_0 onClose null", "cn.xg.advert/SplashAdView_1 onError null",
                "cn.xg.advert/SplashAdView_2 onError null"), host.calls);
    }

    @Test
    public void feedViewReportsItsLaidOutHeightClickCloseAndErrorForAnEmptyAdId() {
        ViewGroup view = (ViewGroup) host.show("cn.xg.advert/NativeAdView",
                Map.of("width", 360, "height", 200, "adId", "ad-1"));
        ViewGroup ad = (ViewGroup) view.getChildAt(0);
        host.tap(ad);
        host.tap(ad.getChildAt(0));
        assertEquals(0, view.getChildCount());
        host.show("cn.xg.advert/NativeAdView", Map.of("width", 360, "height", 200, "adId", ""));
        // The reported 180, not the 200 passed, matches FeedPosition's block height of viewWidth /
        // 2 for a viewHigh of 0.
        assertEquals(List.of(INIT, "cn.xg.advert/NativeAdView_0 onShow 180", "cn.xg.advert/NativeAdView_0 onClick null",
                "cn.xg.advert/NativeAdView_0 onClose null", "cn.xg.advert/NativeAdView_1 onError null"), host.calls);
    }
}

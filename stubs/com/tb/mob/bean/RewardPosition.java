// Stand-in for the com.tb.mob ad SDK: a cached rewarded video, played by TbManager.playRewardVideo.
package com.tb.mob.bean;

import com.tb.mob.TbManager;

public class RewardPosition {
    public final String codeId;
    public final TbManager.RewardVideoLoadListener listener;

    public RewardPosition(String codeId, TbManager.RewardVideoLoadListener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }
}

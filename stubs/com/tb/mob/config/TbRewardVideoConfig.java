// Stand-in for the com.tb.mob ad SDK: the settings of a rewarded video load.
package com.tb.mob.config;

import com.tb.mob.TbManager;

public class TbRewardVideoConfig {
    public String codeId;

    public static class Builder {
        private final TbRewardVideoConfig config = new TbRewardVideoConfig();

        public Builder codeId(String codeId) {
            config.codeId = codeId;
            return this;
        }

        /** The placeholder plays alike for every user. */
        public Builder userId(String userId) {
            return this;
        }

        /** The placeholder plays alike in every orientation. */
        public Builder orientation(TbManager.Orientation orientation) {
            return this;
        }

        public TbRewardVideoConfig build() {
            return config;
        }
    }
}

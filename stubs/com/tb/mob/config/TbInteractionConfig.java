// Stand-in for the com.tb.mob ad SDK: the settings of an interstitial load.
package com.tb.mob.config;

public class TbInteractionConfig {
    public String codeId;

    public static class Builder {
        private final TbInteractionConfig config = new TbInteractionConfig();

        public Builder codeId(String codeId) {
            config.codeId = codeId;
            return this;
        }

        public TbInteractionConfig build() {
            return config;
        }
    }
}

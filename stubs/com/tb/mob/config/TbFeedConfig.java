// Stand-in for the com.tb.mob ad SDK: the settings of a feed load; sizes in pixels, viewHigh 0 for half the width.
package com.tb.mob.config;

public class TbFeedConfig {
    public String codeId;
    public int viewWidth;
    public int viewHigh;

    public static class Builder {
        private final TbFeedConfig config = new TbFeedConfig();

        public Builder codeId(String codeId) {
            config.codeId = codeId;
            return this;
        }

        public Builder viewWidth(int viewWidth) {
            config.viewWidth = viewWidth;
            return this;
        }

        public Builder viewHigh(int viewHigh) {
            config.viewHigh = viewHigh;
            return this;
        }

        public TbFeedConfig build() {
            return config;
        }
    }
}

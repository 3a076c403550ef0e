// Stand-in for the com.tb.mob ad SDK: the settings that TbManager.init takes.
package com.tb.mob.config;

public class TbInitConfig {
    public String appId;

    public static class Builder {
        private final TbInitConfig config = new TbInitConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TbInitConfig build() {
            return config;
        }
    }
}

// Stand-in for the com.tb.mob ad SDK: the settings of a splash load, with the container it shows in.
package com.tb.mob.config;

import android.view.ViewGroup;

public class TbSplashConfig {
    public String codeId;
    public ViewGroup container;

    public static class Builder {
        private final TbSplashConfig config = new TbSplashConfig();

        public Builder codeId(String codeId) {
            config.codeId = codeId;
            return this;
        }

        public Builder container(ViewGroup container) {
            config.container = container;
            return this;
        }

        public TbSplashConfig build() {
            return config;
        }
    }
}

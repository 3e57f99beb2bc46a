// Stand-in for etsyblur's BlurConfig (com.ms_square.etsyblur is not served): the settings a blur
// dialog is given. Nothing is blurred here, so none of them is kept.
package com.ms_square.etsyblur;

public class BlurConfig {
    public static class Builder {
        public Builder overlayColor(int overlayColor) {
            return this;
        }

        public Builder asyncPolicy(AsyncPolicy asyncPolicy) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public BlurConfig build() {
            return new BlurConfig();
        }
    }
}

// Stand-in for the Tencent GDT ads SDK (not served): how a video ad plays.
package com.qq.e.ads.cfg;

public final class VideoOption {

    /**
     * Only WIFI is defined; the SDK also has ALWAYS and NEVER.
     */
    public static final class AutoPlayPolicy {
        /** Plays by itself on Wi-Fi only. */
        public static final int WIFI = 0;

        private AutoPlayPolicy() {
        }
    }

    private final int autoPlayPolicy;
    private final boolean autoPlayMuted;

    private VideoOption(Builder builder) {
        this.autoPlayPolicy = builder.autoPlayPolicy;
        this.autoPlayMuted = builder.autoPlayMuted;
    }

    public static final class Builder {
        private int autoPlayPolicy = AutoPlayPolicy.WIFI;
        private boolean autoPlayMuted = true;

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            this.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            this.autoPlayMuted = autoPlayMuted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}

// Stand-in for the Tencent GDT ads SDK (not served): what a loaded ad holds (never handed out, as no ad is served).
package com.qq.e.comm.pi;

public interface AdData {

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }

    int getAdPatternType();

    <T> T getProperty(Class<T> type);
}

// Stand-in for the Tencent GDT ads SDK (not served): the kind of a loaded ad.
package com.qq.e.comm.constants;

public final class AdPatternType {

    public static final int NATIVE_VIDEO = 2;

    private AdPatternType() {
    }
}

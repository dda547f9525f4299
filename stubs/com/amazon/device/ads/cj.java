// Stand-in for the Amazon request settings: d() holds whether the user limits ad tracking.
package com.amazon.device.ads;

class cj {
    private final Tracking tracking = new Tracking();

    Tracking d() {
        return tracking;
    }

    static class Tracking {
        boolean limited;

        boolean c() {
            return limited;
        }
    }
}

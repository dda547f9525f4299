// Stand-in for the Amazon ad that the listener's callbacks carry.
package com.amazon.device.ads;

public interface Ad {
}

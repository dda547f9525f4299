// Stand-in for the Amazon ad properties that a loaded ad reports.
package com.amazon.device.ads;

public class AdProperties {
}

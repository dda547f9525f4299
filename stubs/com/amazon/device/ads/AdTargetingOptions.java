// Stand-in for the Amazon ad targeting options that a load takes.
package com.amazon.device.ads;

public class AdTargetingOptions {
}

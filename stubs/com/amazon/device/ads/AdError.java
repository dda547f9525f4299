// Stand-in for the Amazon ad error that a failed load reports.
package com.amazon.device.ads;

public class AdError {
}

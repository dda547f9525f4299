// Stand-in for the Adsdk ad that its listener's callbacks carry.
package com.adsdk.sdk;

public class Ad {
}

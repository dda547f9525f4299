// Stand-in for the Amazon request options that q holds.
package com.amazon.device.ads;

class cm {
}

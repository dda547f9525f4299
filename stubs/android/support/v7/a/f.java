// Stand-in for the support library's activity with an action bar, as this app calls it; hands on
// to the Android framework's Activity and its FragmentManager.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class f extends Activity {

    public FragmentManager e() {
        return new FragmentManager(getFragmentManager());
    }
}

// Stand-in for the support library's fragment manager as this app calls it; hands on to the
// Android framework's FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public z a() {
        return new z(manager.beginTransaction());
    }
}

// Stand-in for the support library's fragment transaction under the names this app calls; hands on
// to the Android framework's FragmentTransaction.
package android.support.v4.app;

public class z {
    private final android.app.FragmentTransaction transaction;

    z(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public z a(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public z b(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public z a(String backStackName) {
        transaction.addToBackStack(backStackName);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}

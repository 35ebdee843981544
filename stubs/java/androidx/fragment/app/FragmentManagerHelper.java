// Stand-in for the app helper androidx.fragment.app.FragmentManagerHelper: reaches FragmentManager's package-private state.
package androidx.fragment.app;

public final class FragmentManagerHelper {
    private FragmentManagerHelper() {
    }

    /**
     * Runs the transactions committed so far and drops the emptied slots of the fragments they
     * removed, so the manager keeps nothing of them. During another transaction the pending ones
     * are left to run in their turn.
     */
    public static void clear(FragmentManager fragmentManager) {
        try {
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
            return;
        }
        fragmentManager.getFragmentStore().burpActive();
    }
}

package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment's DialogFragment (its repository is not reachable here): the
 * platform's own DialogFragment, shown through an Activity's getFragmentManager().
 */
public class DialogFragment extends android.app.DialogFragment {
}

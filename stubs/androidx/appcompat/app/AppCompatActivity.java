package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity (its repository is not reachable here).
 */
public class AppCompatActivity extends Activity {
}

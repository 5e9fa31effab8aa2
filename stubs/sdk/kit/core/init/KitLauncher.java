package sdk.kit.core.init;

import android.content.Context;
import android.util.Log;

import com.crash.reporting.CrashReporter;

/**
 * Stand-in for the crash-reporting service's launcher: it takes the kits and reports nothing.
 */
public final class KitLauncher {

	private KitLauncher() {
		super();
	}

	public static void start(final Context context, final CrashReporter... kits) {
		Log.i("KitLauncher", "started " + kits.length + " kit(s)");
	}
}

// Stand-in for appcompat-v7's ContextThemeWrapper, which the app does not use, for the tests only: the JVM's
// verifier loads it when Glide's DrawableDecoderCompat is first linked (a placeholder or error drawable), and
// without it that link fails where ART's verifier would not. Glide then finds no AppCompatResources and falls
// back to the framework's drawable loading, as on a device without appcompat.
package android.support.v7.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}

/*
 * Inflates the real layouts through a themed context and checks that each id resolves to a view of
 * the required type. A renamed, removed or retyped view in the XML then fails here.
 */
package pellevan;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts inflate by the ids of the given R classes and hold the views their callers look up. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private static View inflate(int layout, int theme) {
        // ContextThemeWrapper applies the layout's own style, so theme attributes used in the XML
        // resolve during inflation; the null parent means no root is involved.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme)).inflate(layout, null);
    }

    private static void assertViews(View root, Class<?> type, int... ids) {
        // findViewById gives null for an absent id and isInstance(null) is false, so a missing
        // view fails like a wrong type; the message is the id in hex.
        for (int id : ids) assertTrue(Integer.toHexString(id), type.isInstance(root.findViewById(id)));
    }

    @Test
    public void consentLayoutsHoldTheViewsConsentDialogBinds() {
        // The two consent variants have different view sets: old has one button, while unity has
        // accept and ok buttons, a privacy text and an accept icon.
        View old = inflate(pellevan.saykit.R.layout.sk_consent_old, pellevan.saykit.R.style.sk_consent_old);
        assertViews(old, TextView.class, pellevan.saykit.R.id.sk_consent_button,
                pellevan.saykit.R.id.sk_consent_description, pellevan.saykit.R.id.sk_consent_title);
        View unity = inflate(pellevan.saykit.R.layout.sk_consent_unity, pellevan.saykit.R.style.sk_consent_unity);
        assertViews(unity, TextView.class, pellevan.saykit.R.id.sk_consent_title,
                pellevan.saykit.R.id.sk_consent_description, pellevan.saykit.R.id.sk_consent_button_accept,
                pellevan.saykit.R.id.sk_consent_button_ok, pellevan.saykit.R.id.sk_consent_privacy);
        // The accept icon only has to be some View.
        assertViews(unity, View.class, pellevan.saykit.R.id.sk_consent_icon_accept);
    }

    @Test
    public void catalogueLayoutHoldsTheViewsCatalogueActivityBinds() {
        View root = inflate(pellevan.shared.R.layout.sg_catalogue, pellevan.shared.R.style.sg_catalogue);
        assertViews(root, View.class, pellevan.shared.R.id.sg_close_button, pellevan.shared.R.id.sg_error_container,
                pellevan.shared.R.id.sg_logo_image, pellevan.shared.R.id.sg_progress,
                pellevan.shared.R.id.sg_reload_button);
        // Only the web view container must be a ViewGroup; the other ids need only be views.
        assertViews(root, ViewGroup.class, pellevan.shared.R.id.sg_web_view_container);
    }
}

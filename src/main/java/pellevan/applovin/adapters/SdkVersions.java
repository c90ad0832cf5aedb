/*
 * Each public getter builds a fully qualified class name and a static field name and passes them
 * to readVersion, which loads the class by name and reads the field through FieldReader. Any
 * failure on that path becomes StringKt.emptyString(). The adapter getters share one naming
 * pattern through readAdapterVersion, while getSayPromo names its own class and field.
 */
package pellevan.applovin.adapters;

import pellevan.shared.util.StringKt;

/**
 * Versions of the bundled mediation adapters and SayPromo, read by name (each adapter's BuildConfig),
 * so a network left out of the app's build gives an empty string instead of a missing class.
 */
public abstract class SdkVersions {
    private static final String ADAPTERS = "com.applovin.mediation.adapters.";

    /**
     * Catching Throwable rather than Exception means an absent class, an absent field and linkage
     * errors raised while Class.forName initializes the class all give the empty string.
     */
    private static String readVersion(String className, String fieldName) {
        try {
            return FieldReader.getStaticString(Class.forName(className), fieldName);
        } catch (Throwable e) {
            return StringKt.emptyString();
        }
    }

    /**
     * For example, "google" gives the class com.applovin.mediation.adapters.google.BuildConfig and
     * reads its VERSION_NAME field.
     */
    private static String readAdapterVersion(String network) {
        return readVersion(ADAPTERS + network + ".BuildConfig", "VERSION_NAME");
    }

    public static String getAdColony() { return readAdapterVersion("adcolony"); }

    public static String getGoogle() { return readAdapterVersion("google"); }

    public static String getAmazon() { return readAdapterVersion("amazon"); }

    public static String getBidMachine() { return readAdapterVersion("bidmachine"); }

    public static String getPangle() { return readAdapterVersion("bytedance"); }

    public static String getChartBoost() { return readAdapterVersion("chartboost"); }

    public static String getFacebook() { return readAdapterVersion("facebook"); }

    public static String getFyber() { return readAdapterVersion("fyber"); }

    public static String getInMobi() { return readAdapterVersion("inmobi"); }

    public static String getIronSource() { return readAdapterVersion("ironsource"); }

    public static String getMintegral() { return readAdapterVersion("mintegral"); }

    public static String getOgury() { return readAdapterVersion("ogury"); }

    /**
     * The '$' is the binary name of a nested class Version inside SayPromo, which Class.forName
     * needs; this class's field is versionName, not VERSION_NAME.
     */
    public static String getSayPromo() { return readVersion("pellevan.saypromo.SayPromo$Version", "versionName"); }

    public static String getSmaato() { return readAdapterVersion("smaato"); }

    public static String getUnity() { return readAdapterVersion("unity"); }

    public static String getVungle() { return readAdapterVersion("vungle"); }
}

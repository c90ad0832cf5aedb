package pellevan.applovin.adapters;

import pellevan.saypromo.SayPromo;
import pellevan.shared.util.StringKt;

/**
 * The versions of the mediation adapters bundled with the app, read by FieldReader from the static
 * VERSION field of the MAX adapter classes (named as in AdsMediator); "" when an adapter is absent.
 */
public abstract class SdkVersions {
    public static String getAdColony() {
        return read("AdColonyMediationAdapter");
    }

    public static String getGoogle() {
        return read("GoogleMediationAdapter");
    }

    public static String getAmazon() {
        return read("AmazonAdMarketplaceMediationAdapter");
    }

    public static String getBidMachine() {
        return read("BidMachineMediationAdapter");
    }

    public static String getPangle() {
        return read("ByteDanceMediationAdapter");
    }

    public static String getChartBoost() {
        return read("ChartboostMediationAdapter");
    }

    public static String getFacebook() {
        return read("FacebookMediationAdapter");
    }

    public static String getFyber() {
        return read("InneractiveMediationAdapter");
    }

    public static String getInMobi() {
        return read("InMobiMediationAdapter");
    }

    public static String getIronSource() {
        return read("IronSourceMediationAdapter");
    }

    public static String getMintegral() {
        return read("MintegralMediationAdapter");
    }

    public static String getOgury() {
        return read("OguryPresageMediationAdapter");
    }

    public static String getSmaato() {
        return read("SmaatoMediationAdapter");
    }

    public static String getUnity() {
        return read("UnityAdsMediationAdapter");
    }

    public static String getVungle() {
        return read("VungleMediationAdapter");
    }

    public static String getSayPromo() {
        return SayPromo.Version.getName();
    }

    private static String read(String adapter) {
        try {
            return FieldReader.getStaticString(Class.forName("com.applovin.mediation.adapters." + adapter), "VERSION");
        } catch (Throwable notBundled) {
            return StringKt.emptyString();
        }
    }
}

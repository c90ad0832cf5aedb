package pellevan.saypromo.core;

/**
 * Device and screen facts sent with requests and the bid token.
 */
public interface DisplayProvider {
    ScreenSize getScreenSize();
    int getSdkVersion();
    String getDeviceId();
    String getDeviceModel();
    String getDeviceManufacturer();
    String getOsVersion();
    String getPlatform();
}

package com.obleren.wisdom.chat.location.model;

/**
 * A position fix with the address the location service named for it. Codes the service does not
 * give are "0", the app's code for an unknown region.
 */
public class NimLocation {

    public static final String UNKNOWN_CODE = "0";

    /** The administrative address of the fix. */
    public static class NimAddress {
        public String provinceName;
        public String provinceCode = UNKNOWN_CODE;
        public String cityName;
        public String cityCode = UNKNOWN_CODE;
    }

    private final double latitude;
    private final double longitude;
    public final NimAddress nimAddress = new NimAddress();

    public NimLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** False for a fix without a position (0, 0 or out of range). */
    public boolean hasCoordinates() {
        return !(latitude == 0 && longitude == 0)
                && Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180;
    }

    public String getCityName() {
        return nimAddress.cityName;
    }

    public String getCityCode() {
        return nimAddress.cityCode;
    }

    public String getProvinceName() {
        return nimAddress.provinceName;
    }

    public String getProvinceCode() {
        return nimAddress.provinceCode;
    }
}

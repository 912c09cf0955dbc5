/*
 * Immutable value holder for one ad entry: three strings (code, name, package name) and four ints,
 * with equals, hashCode and toString built over all seven fields in the same order.
 */
package ads;

public final class LocalAppData {

  public final String adCode;
  public final int appDescription;
  public final int appIcon;
  public final int appName;
  public final String adName;
  public final String adPackageName;
  public final int appSmallBanner;

  /**
   * Parameters arrive in a different order from the field declarations: strings first, then the
   * icon, name, description and small-banner ints.
   */
  public LocalAppData(
      String code,
      String name,
      String packageName,
      int icon,
      int appNameDimen,
      int appDescriptionDimen,
      int appSmallBannerDimen) {
    adCode = code;
    adName = name;
    adPackageName = packageName;
    appIcon = icon;
    appName = appNameDimen;
    appDescription = appDescriptionDimen;
    appSmallBanner = appSmallBannerDimen;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocalAppData)) return false;
    LocalAppData otherData = (LocalAppData) other;
    // Strings are compared by calling equals on this object's values, so adCode, adName and
    // adPackageName must be non-null or a NullPointerException is thrown; the ints compare by
    // value.
    return adCode.equals(otherData.adCode) &&
        adName.equals(otherData.adName) &&
        adPackageName.equals(otherData.adPackageName) &&
        appIcon == otherData.appIcon &&
        appName == otherData.appName &&
        appDescription == otherData.appDescription &&
        appSmallBanner == otherData.appSmallBanner;
  }

  @Override
  public int hashCode() {
    // Folds the fields with a 31 multiplier in the same order that equals checks them, so equal
    // objects get equal hashes; int overflow wraps without error.
    int result = adCode.hashCode();
    result = 31 * result + adName.hashCode();
    result = 31 * result + adPackageName.hashCode();
    result = 31 * result + appIcon;
    result = 31 * result + appName;
    result = 31 * result + appDescription;
    result = 31 * result + appSmallBanner;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LocalAppData(");
    sb.append("adCode=").append(adCode);
    sb.append(", adName=").append(adName);
    sb.append(", adPackageName=").append(adPackageName);
    sb.append(", appIcon=").append(appIcon);
    sb.append(", appName=").append(appName);
    sb.append(", appDescription=").append(appDescription);
    sb.append(", appSmallBanner=").append(appSmallBanner);
    sb.append(")");
    return sb.toString();
  }
}

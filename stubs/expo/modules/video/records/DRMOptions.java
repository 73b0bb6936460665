// Stand-in for expo-video's DRMOptions record.
package expo.modules.video.records;

import expo.modules.video.enums.DRMType;
import java.util.Map;

public class DRMOptions {
  private DRMType type = DRMType.WIDEVINE;
  private String licenseServer;
  private Map headers;
  private boolean multiKey;

  public DRMType getType() { return type; }
  public void setType(DRMType value) { type = value; }
  public String getLicenseServer() { return licenseServer; }
  public void setLicenseServer(String value) { licenseServer = value; }
  public Map getHeaders() { return headers; }
  public void setHeaders(Map value) { headers = value; }
  public boolean getMultiKey() { return multiKey; }
  public void setMultiKey(boolean value) { multiKey = value; }
}

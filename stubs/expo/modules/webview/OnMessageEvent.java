// Stand-in for the webview module's OnMessageEvent record.
package expo.modules.webview;

public class OnMessageEvent {
  public String title = "";
  public String url = "";
  public String data = "";

  public String getTitle() { return title; }
  public String getUrl() { return url; }
  public String getData() { return data; }
}

// Stand-in for DSBridge: a WebView whose page calls the Java objects added with addJavascriptObject. The page calls
// _dsbridge.call("namespace.method", '{"data":..., "_dscbstub":"callbackName"}'); a method taking
// (arg, CompletionHandler) answers later through window[callbackName](json).
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) { this(context, null); }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) objects.put(namespace == null ? "" : namespace, object);
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String name, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                int dot = name.lastIndexOf('.');
                Object target = objects.get(dot < 0 ? "" : name.substring(0, dot));
                String methodName = name.substring(dot + 1);
                JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                Object data = args.opt("data");
                String callback = args.optString("_dscbstub", null);
                ret.put("code", -1);
                if (target == null) return ret.toString();
                for (Method m : target.getClass().getMethods()) {
                    if (!m.getName().equals(methodName) || m.getAnnotation(JavascriptInterface.class) == null) continue;
                    Class<?>[] p = m.getParameterTypes();
                    if (p.length == 2 && p[1] == CompletionHandler.class) {
                        m.invoke(target, arg(p[0], data), new Handler(callback));
                    } else if (p.length <= 1) {
                        Object value = p.length == 0 ? m.invoke(target) : m.invoke(target, arg(p[0], data));
                        if (value != null) ret.put("data", value);
                    } else continue;
                    ret.put("code", 0);
                    break;
                }
            } catch (Exception e) {
                try { ret.put("code", -1).put("data", String.valueOf(e)); } catch (Exception ignored) { }
            }
            return ret.toString();
        }
    }

    private static Object arg(Class<?> type, Object data) { return type == String.class && data != null && data != JSONObject.NULL ? String.valueOf(data) : data == JSONObject.NULL ? null : data; }

    private class Handler implements CompletionHandler<Object> {
        private final String callback;

        Handler(String callback) { this.callback = callback; }

        private void send(Object value, boolean done) {
            if (callback == null) return;
            try {
                JSONObject json = new JSONObject().put("code", 0).put("data", value);
                String js = "try{window." + callback + "(" + json + ");" + (done ? "delete window." + callback + ";" : "") + "}catch(e){}";
                post(() -> evaluateJavascript(js, null));
            } catch (Exception ignored) {
                // a value JSON can't hold is not sent
            }
        }

        @Override public void complete(Object retValue) { send(retValue, true); }
        @Override public void complete() { send(null, true); }
        @Override public void setProgressData(Object value) { send(value, false); }
    }
}

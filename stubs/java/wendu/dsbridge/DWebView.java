// Stand-in for DSBridge (wendu.dsbridge, not served): a WebView that lets the page and Java call each
// other.
// Page -> Java: objects given to addJavascriptObject are reached through the JavaScript interface
// "_dsbridge": _dsbridge.call("namespace.method", JSON.stringify({data: arg, _dscbstub: "cbName"})).
// The Java method must be public and annotated @JavascriptInterface, and take (Object) (its return value
// is the answer) or (Object, CompletionHandler) (the answer goes to window[cbName]({code, data})).
// call() returns {code, data} as JSON; code is -1 when no such method exists.
// Java -> page: page handlers are functions in window._dsf (by name) or global functions.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // DSBridge also registers its built-in "_dsb" namespace here (hasNativeMethod, dsinit and
        // others) and installs its own WebChromeClient; this stub does neither, so page calls to
        // _dsb.* come back with code -1.
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Makes the @JavascriptInterface methods of object callable from the page under namespace. */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaces.put(namespace == null ? "" : namespace, object);
        }
    }

    /** Answers whether the page has a handler of that name. */
    public void hasJavascriptMethod(String handlerName, final OnReturnValue<Boolean> existCallback) {
        evaluate("typeof (" + handlerExpression(handlerName) + ") === 'function'",
                new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object retValue) {
                        existCallback.onValue(Boolean.TRUE.equals(retValue));
                    }
                });
    }

    /** Calls a page handler with args and hands its return value to handler. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONArray jsonArgs = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                jsonArgs.put(JSONObject.wrap(arg));
            }
        }
        String script = "(function(){var f=" + handlerExpression(method) + ";"
                + "return typeof f === 'function' ? f.apply(null," + jsonArgs + ") : undefined;})()";
        // Runs at once with no queue: DSBridge holds handler calls until the page's dsbridge.js
        // reports that it is ready, and sends them through its own dispatcher. This stub evaluates
        // the handler expression directly, so a call made before the page defines the function
        // hands null to handler.
        evaluate(script, handler);
    }

    private static String handlerExpression(String name) {
        String quoted = JSONObject.quote(name);
        return "(window._dsf && window._dsf[" + quoted + "]) || window[" + quoted + "]";
    }

    /** Runs script in the page on the main thread (page calls arrive on a bridge thread). */
    private <T> void evaluate(final String script, final OnReturnValue<T> handler) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, handler == null ? null : new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        handler.onValue(DWebView.<T>fromJson(value));
                    }
                });
            }
        });
    }

    /** Turns the JSON text of a script result into a Java value (Integer, Long, Double, String, ...). */
    @SuppressWarnings("unchecked")
    private static <T> T fromJson(String json) {
        if (json == null || json.equals("null") || json.equals("undefined")) {
            return null;
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof Double && (Double) value == Math.rint((Double) value)
                    && Math.abs((Double) value) <= Integer.MAX_VALUE) {
                value = ((Double) value).intValue();
            }
            if (value == JSONObject.NULL) {
                return null;
            }
            return (T) value;
        } catch (JSONException e) {
            return (T) json;
        }
    }

    /** The object the page reaches as window._dsbridge (public: the WebView calls it by reflection). */
    public class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject result = new JSONObject();
            try {
                int dot = methodName.lastIndexOf('.');
                Object target = javaScriptNamespaces.get(dot < 0 ? "" : methodName.substring(0, dot));
                String name = methodName.substring(dot + 1);
                JSONObject args = argStr == null || argStr.isEmpty()
                        ? new JSONObject() : new JSONObject(argStr);
                Object data = args.opt("data");
                if (data == JSONObject.NULL) {
                    data = null;
                }
                final String callback = args.optString("_dscbstub", null);

                Method method = target == null ? null : find(target, name, true);
                if (method != null) {
                    method.invoke(target, data, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object retValue) {
                            if (callback != null) {
                                evaluate("window[" + JSONObject.quote(callback) + "]("
                                        + answer(0, retValue) + ")", null);
                            }
                        }
                    });
                    return answer(0, null).toString();
                }
                method = target == null ? null : find(target, name, false);
                if (method != null) {
                    return answer(0, method.invoke(target, data)).toString();
                }
                Log.w(TAG, "no Java API method " + methodName);
                result.put("code", -1);
                result.put("data", "no such method: " + methodName);
            } catch (Exception e) {
                Log.e(TAG, "call of " + methodName + " failed", e);
                try {
                    result.put("code", -1);
                    result.put("data", String.valueOf(e));
                } catch (JSONException ignored) {
                    // cannot happen with these keys
                }
            }
            return result.toString();
        }

        private Method find(Object target, String name, boolean async) {
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(name)
                        || !method.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                if (async ? types.length == 2 && types[1] == CompletionHandler.class
                        : types.length == 1) {
                    method.setAccessible(true);
                    return method;
                }
            }
            return null;
        }

        private JSONObject answer(int code, Object data) {
            JSONObject json = new JSONObject();
            try {
                json.put("code", code);
                json.put("data", JSONObject.wrap(data));
            } catch (JSONException ignored) {
                // cannot happen with these keys
            }
            return json;
        }
    }
}

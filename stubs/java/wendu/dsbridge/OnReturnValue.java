// Stand-in for DSBridge (wendu.dsbridge, not served): receives what a page handler returned.
package wendu.dsbridge;

public interface OnReturnValue<T> {

    void onValue(T retValue);
}

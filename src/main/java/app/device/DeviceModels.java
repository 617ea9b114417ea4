/*
 * Lists eighteen device model names; the array reference is final, but any caller can still
 * reassign its elements.
 */
package app.device;

public class DeviceModels {

    public static final String[] deviceModels = new String[] {
            "EVPAD-10P", "EVPAD-10S", "EVPAD-10P-999", "EVPAD-10S-999",
            "EVBOX-10MAX", "EVBOX-10MAX-888", "EPLAY-10G", "EVPAD-10P-PRO",
            "EVPAD-10P-PRO2", "EVPAD-10S-PRO", "EVPAD-10P-H999", "EVPAD-10S-H999",
            "EVPAD-10X", "MYVIUM-K8+", "EVPAD-11P", "EVPAD-11S", "EPLAY-11G", "EVBOX-11MAX"
    } ;

}

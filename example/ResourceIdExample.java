/*
 * Reads each command-line argument as an integer and prints it beside the name of whichever of six
 * listed resource ids it equals, or a fallback note when it equals none of them.
 */
import t2.ArrayRes;
import t2.BoolRes;
import t2.DrawableRes;

/**
 * Tells which resource id each number on the command line is. The case labels are the constants
 * themselves, inlined at compile time, so this only works because they are compile-time constants
 * that never repeat. Run after the build: java -cp target/classes example/ResourceIdExample.java NUMBER...
 */
public class ResourceIdExample {
    public static void main(String[] args) {
        for (String arg : args) {
            // A non-numeric argument makes Integer.parseInt throw NumberFormatException, which
            // ends the run and leaves any later arguments unprinted.
            System.out.println(arg + ": " + describe(Integer.parseInt(arg)));
        }
    }

    static String describe(int id) {
        switch (id) {
            case ArrayRes.cf_upi_priority_apps:
                return "ArrayRes.cf_upi_priority_apps";
            case BoolRes.isDeviceTablet:
                return "BoolRes.isDeviceTablet";
            case BoolRes.cf_quick_checkout_enabled:
                return "BoolRes.cf_quick_checkout_enabled";
            case DrawableRes.cf_card_vendor_visa:
                return "DrawableRes.cf_card_vendor_visa";
            case DrawableRes.ic_call_answer:
                return "DrawableRes.ic_call_answer";
            case DrawableRes.ic_call_answer_low:
                return "DrawableRes.ic_call_answer_low";
            // Ids in these classes that are not listed here, such as other DrawableRes entries,
            // land here too.
            default:
                return "matches none of the ids in this switch";
        }
    }
}

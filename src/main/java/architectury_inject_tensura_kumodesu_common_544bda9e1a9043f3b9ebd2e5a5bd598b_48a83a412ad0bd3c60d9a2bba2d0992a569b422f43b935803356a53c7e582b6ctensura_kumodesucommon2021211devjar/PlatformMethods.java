/*
 * Reports the platform target as the fixed string "fabric", with no runtime check.
 */
package architectury_inject_tensura_kumodesu_common_544bda9e1a9043f3b9ebd2e5a5bd598b_48a83a412ad0bd3c60d9a2bba2d0992a569b422f43b935803356a53c7e582b6ctensura_kumodesucommon2021211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}

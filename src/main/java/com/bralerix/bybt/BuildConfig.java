package com.bralerix.bybt;

public final class BuildConfig {

    public final static String APPLICATION_ID = "com.bralerix.bybt";

    public final static String BUILD_TYPE = "release";

    public final static boolean DEBUG = false;

    public final static String OAK = "YOUR_OAK";

    public final static String UTSVersion = "41333842444144";

    public final static int VERSION_CODE = 350;

    public final static String VERSION_NAME = "1.2";

}

package com.miralio.constants;

public class Constants {

    /** The backend; set the system property miralio.backend to point elsewhere. */
    public static final String MiraLio_Url = System.getProperty("miralio.backend", "http://localhost:8765/");

    public static final String MiraLio_UserLogin_RegisterUser = MiraLio_Url + "UserLogin/RegisterUser";

    public static final String MiraLio_Stats_ScreenDisplay = MiraLio_Url + "Stats/ScreenDisplay?";

    /** Stage mode: screens are previewed with a refresh button and nothing is counted. */
    public static boolean MiraLio_Stage = false;
}
